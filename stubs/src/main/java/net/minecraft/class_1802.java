// Stand-in for Minecraft's Items (class_1802): registers items, and holds the vanilla items that the mods and the host use.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    /**
     * Every vanilla pickaxe and sword here shares this one material, while the game gives each
     * tier its own.
     */
    private static final class_9886 VANILLA_TOOLS = new class_9886(class_3481.field_49925, 250, 6.0f, 2.0f, 14, null);

    public static final class_1792 field_8162 = vanilla("air", new class_1792.class_1793());
    public static final class_1792 field_8288 = vanilla("totem_of_undying", new class_1792.class_1793().method_7894(class_1814.field_8907));
    public static final class_1792 field_8647 = vanilla("wooden_pickaxe", pickaxe());
    public static final class_1792 field_8387 = vanilla("stone_pickaxe", pickaxe());
    public static final class_1792 field_8403 = vanilla("iron_pickaxe", pickaxe());
    public static final class_1792 field_8335 = vanilla("golden_pickaxe", pickaxe());
    public static final class_1792 field_8377 = vanilla("diamond_pickaxe", pickaxe());
    /**
     * Netherite items here are not fireproof, unlike the game's.
     */
    public static final class_1792 field_22024 = vanilla("netherite_pickaxe", pickaxe());
    public static final class_1792 field_8091 = vanilla("wooden_sword", sword());
    public static final class_1792 field_8528 = vanilla("stone_sword", sword());
    public static final class_1792 field_8371 = vanilla("iron_sword", sword());
    public static final class_1792 field_8845 = vanilla("golden_sword", sword());
    public static final class_1792 field_8802 = vanilla("diamond_sword", sword());
    public static final class_1792 field_22022 = vanilla("netherite_sword", sword());
    public static final class_1792 COBBLESTONE = vanilla("cobblestone", new class_1792.class_1793());
    public static final class_1792 DIAMOND = vanilla("diamond", new class_1792.class_1793());
    public static final class_1792 DIRT = vanilla("dirt", new class_1792.class_1793());
    public static final class_1792 OAK_LOG = vanilla("oak_log", new class_1792.class_1793());
    public static final class_1792 RED_BED = vanilla("red_bed", new class_1792.class_1793());
    public static final class_1792 ROTTEN_FLESH = vanilla("rotten_flesh", new class_1792.class_1793());

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        // The key is not set on the settings before the factory runs, as the game does.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings));
    }

    private static class_1792 vanilla(String name, class_1792.class_1793 settings) {
        return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)), class_1792::new, settings);
    }

    private static class_1792.class_1793 pickaxe() {
        return new class_1792.class_1793().method_66330(VANILLA_TOOLS, 1.0f, -2.8f);
    }

    private static class_1792.class_1793 sword() {
        return new class_1792.class_1793().method_66333(VANILLA_TOOLS, 3.0f, -2.4f);
    }
}
