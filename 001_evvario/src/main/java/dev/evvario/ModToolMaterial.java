/*
 * Defines two tool materials that are identical except for the second argument, 800 versus 2031,
 * and the item tag each one takes from ModItemTags.
 */
package dev.evvario;

import net.minecraft.class_3481;
import net.minecraft.class_9886;

public class ModToolMaterial {
    public static final class_9886 RANDINIUM = new class_9886(class_3481.field_49925, 800, 9.0f,
            4.0f, 15, ModItemTags.RANDINIUM_TOOL_MATERIALS
    );

    public static final class_9886 STABLE_RANDINIUM = new class_9886(class_3481.field_49925, 2031, 9.0f,
            4.0f, 15, ModItemTags.STABLE_RANDINIUM_TOOL_MATERIALS
    );
}
