/*
 * Creates and registers every mod item at startup, storing each in a public static field that
 * stays null until registerModItems runs. registerItem turns a name into a key under
 * Randinium.MOD_ID and passes the key, a constructor function and a settings object to the game's
 * registration helper; the item that helper returns becomes the field value. Material items use
 * the plain item constructor, while tools combine a ModToolMaterial value with two attack numbers.
 * ModItemGroups and RandomDropManager both read these fields, which is why Randinium.onInitialize
 * calls registerModItems first.
 */
package dev.evvario;

import java.util.function.Function;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1821;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * These fields are not final because registerModItems assigns them; any read before that call
     * sees null.
     */
    public static class_1792 RAW_RANDINIUM;
    public static class_1792 RANDINIUM_INGOT;
    public static class_1792 RANDINIUM_ROD;
    /**
     * Each stable item's settings use class_1814.field_8903, where the matching plain item uses
     * class_1814.field_8907.
     */
    public static class_1792 STABLE_RANDINIUM_INGOT;
    public static class_1792 STABLE_RANDINIUM_ROD;

    //Randinium tools
    public static class_1792 RANDINIUM_PICKAXE;
    /**
     * RandomDropManager.initialize lists all ten tool fields, plus the ingots and rods, as items
     * to leave out of its drop pools.
     */
    public static class_1792 RANDINIUM_AXE;
    public static class_1792 RANDINIUM_SHOVEL;
    public static class_1792 RANDINIUM_SWORD;
    public static class_1792 RANDINIUM_HOE;

    //Stable randinium tools
    public static class_1792 STABLE_RANDINIUM_PICKAXE;
    public static class_1792 STABLE_RANDINIUM_AXE;
    public static class_1792 STABLE_RANDINIUM_SHOVEL;
    public static class_1792 STABLE_RANDINIUM_SWORD;
    public static class_1792 STABLE_RANDINIUM_HOE;


    /**
     * The function and the settings go to the registration helper together, so a tool can supply
     * its own constructor while every item still gets a key built from MOD_ID and the name.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> function, class_1792.class_1793 settings){
        final class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Randinium.MOD_ID, name));
        return class_1802.method_51348(registryKey, function, settings);
    }
    /**
     * Swords and pickaxes pass class_1792::new and put the material and numbers into the settings,
     * for example (3, -2.4f) for swords. Axes, shovels and hoes instead pass a lambda that calls a
     * tool class constructor with the material, two numbers and the settings: (5, -3) for axes,
     * (1.5f, -3) for shovels and (-4, 0) for hoes.
     */
    public static void registerModItems(){
        Randinium.LOGGER.info("Registering Mod Items for " + Randinium.MOD_ID);

        // The five material items use the plain constructor, and only the settings value differs
        // between them.
        RAW_RANDINIUM = registerItem("raw_randinium", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8907));
        RANDINIUM_INGOT = registerItem("randinium_ingot", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8907));
        RANDINIUM_ROD = registerItem("randinium_rod", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8907));
        STABLE_RANDINIUM_INGOT = registerItem("stable_randinium_ingot", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8903));
        STABLE_RANDINIUM_ROD = registerItem("stable_randinium_rod", class_1792::new, new class_1792.class_1793().method_7894(class_1814.field_8903));

        //Regular Tools

        // swords
        RANDINIUM_SWORD = registerItem("randinium_sword", class_1792::new, new class_1792.class_1793()
                .method_66333(ModToolMaterial.RANDINIUM, 3, -2.4f)
                .method_7894(class_1814.field_8907)
                .method_24359()
        );

        // Pickaxes
        RANDINIUM_PICKAXE = registerItem("randinium_pickaxe", class_1792::new, new class_1792.class_1793()
                .method_66330(ModToolMaterial.RANDINIUM, 1.5f, -2.8f)
                .method_7894(class_1814.field_8907)
                .method_24359()
        );

        // Axes
        RANDINIUM_AXE = registerItem("randinium_axe", (class_1792.class_1793 settings) ->
                new class_1743(ModToolMaterial.RANDINIUM, 5, -3, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8907)
                        .method_24359()
        );

        // Shovels
        RANDINIUM_SHOVEL = registerItem("randinium_shovel", (class_1792.class_1793 settings) ->
                new class_1821(ModToolMaterial.RANDINIUM, 1.5f, -3, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8907)
                        .method_24359()
        );

        // Hoes
        RANDINIUM_HOE = registerItem("randinium_hoe",(class_1792.class_1793 settings) ->
                new class_1794(ModToolMaterial.RANDINIUM, -4, 0, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8907)
                        .method_24359()
        );

        //Stable Randinium Tools

        // swords
        STABLE_RANDINIUM_SWORD = registerItem("stable_randinium_sword", class_1792::new, new class_1792.class_1793()
                .method_66333(ModToolMaterial.STABLE_RANDINIUM, 3, -2.4f)
                .method_7894(class_1814.field_8903)
                .method_24359()
        );

        // Pickaxes
        STABLE_RANDINIUM_PICKAXE = registerItem("stable_randinium_pickaxe", class_1792::new, new class_1792.class_1793()
                .method_66330(ModToolMaterial.STABLE_RANDINIUM, 1.5f, -2.8f)
                .method_7894(class_1814.field_8903)
                .method_24359()
        );

        // Axes
        STABLE_RANDINIUM_AXE = registerItem("stable_randinium_axe", (class_1792.class_1793 settings) ->
                new class_1743(ModToolMaterial.STABLE_RANDINIUM, 5, -3, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8903)
                        .method_24359()
        );

        // Shovels
        STABLE_RANDINIUM_SHOVEL = registerItem("stable_randinium_shovel", (class_1792.class_1793 settings) ->
                new class_1821(ModToolMaterial.STABLE_RANDINIUM, 1.5f, -3, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8903)
                        .method_24359()
        );

        // Hoes
        STABLE_RANDINIUM_HOE = registerItem("stable_randinium_hoe",(class_1792.class_1793 settings) ->
                new class_1794(ModToolMaterial.STABLE_RANDINIUM, -4, 0, settings),
                new class_1792.class_1793()
                        .method_7894(class_1814.field_8903)
                        .method_24359()
        );
    }
}
