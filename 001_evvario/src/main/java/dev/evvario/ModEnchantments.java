/*
 * Declares one key for the randinium infusion enchantment; of() builds each key from the fixed
 * "randinium" namespace plus the given name.
 */
package dev.evvario;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModEnchantments {
    public static final class_5321<class_1887> RANDINIUM_INFUSION = of("randinium_infusion");


    private static class_5321<class_1887> of(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("randinium", name));
    }
}
