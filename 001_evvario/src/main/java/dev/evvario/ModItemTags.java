/*
 * Declares two item tag keys in the "randinium" namespace, one for each tool material;
 * ModToolMaterial passes each tag to its matching material.
 */
package dev.evvario;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModItemTags {
    //Tool Materials
    public static final class_6862<class_1792> RANDINIUM_TOOL_MATERIALS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("randinium", "randinium_tool_materials"));
    public static final class_6862<class_1792> STABLE_RANDINIUM_TOOL_MATERIALS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("randinium", "stable_randinium_tool_materials"));
}
