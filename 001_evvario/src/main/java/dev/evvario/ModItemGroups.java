/*
 * Registers one creative item group under RANDINIUM_GROUP, with a translated title, a raw
 * randinium icon and a fixed list of fifteen mod items. Both the icon and the entries are lambdas
 * that read ModItems fields when they run, so those fields must already be set by then.
 * Randinium.onInitialize calls ModItems.registerModItems before registerItemGroups to make sure of
 * that.
 */
package dev.evvario;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {
    public static final class_5321<class_1761> RANDINIUM_GROUP = class_5321.method_29179(class_7924.field_44688,
            class_2960.method_60655(Randinium.MOD_ID, "randinium"));



    public static void registerItemGroups(){
        class_2378.method_39197(class_7923.field_44687, RANDINIUM_GROUP, FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemgroup.randinium"))
                .method_47320(() -> new class_1799(ModItems.RAW_RANDINIUM))
                .method_47317((displayContext, entries) -> {
                    // The order of these calls is the display order: first raw material, ingot and
                    // rod, then the stable ingot and rod, then the plain tools, then the stable
                    // tools.
                    entries.method_45421(ModItems.RAW_RANDINIUM);
                    entries.method_45421(ModItems.RANDINIUM_INGOT);
                    entries.method_45421(ModItems.RANDINIUM_ROD);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_INGOT);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_ROD);
                    entries.method_45421(ModItems.RANDINIUM_PICKAXE);
                    entries.method_45421(ModItems.RANDINIUM_AXE);
                    entries.method_45421(ModItems.RANDINIUM_SHOVEL);
                    entries.method_45421(ModItems.RANDINIUM_SWORD);
                    entries.method_45421(ModItems.RANDINIUM_HOE);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_PICKAXE);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_AXE);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_SHOVEL);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_SWORD);
                    entries.method_45421(ModItems.STABLE_RANDINIUM_HOE);
                })
                .method_47324());
    }
}
