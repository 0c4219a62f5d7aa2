/*
 * Entry point that registers the items, then the item group listing them, then builds the
 * RandomDropManager pools from the item registry. The order matters because the List.of call in
 * those pools rejects null ModItems fields. id() prefixes a path with MOD_ID.
 */
package dev.evvario;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Randinium implements ModInitializer {
    public static final String MOD_ID = "randinium";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();


        RandomDropManager.initialize();
        LOGGER.info("Randinium Mod Initialized!");
    }

    public static class_2960 id(String path){
        return class_2960.method_60655(MOD_ID, path);
    }

}
