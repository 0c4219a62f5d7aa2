/*
 * Holds the mod's one shared settings object, stored as pretty-printed JSON in whitelist-plus.json
 * in the loader's config directory. load replaces INSTANCE from that file, or with a fresh default
 * object when the file is missing, empty, unreadable or malformed, and then calls save. As a
 * result, the file always holds the values now in memory, including defaults that Gson keeps for
 * fields absent from the JSON.
 */
package dev.evvario;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

public class WhitelistPlusConfig {
    /**
     * Public and mutable: load assigns a new object here, so readers should fetch INSTANCE on each
     * use instead of keeping a reference.
     */
    public static WhitelistPlusConfig INSTANCE = new WhitelistPlusConfig();
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "whitelist-plus.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * In this string, #rrggbb sets the colour of the text after it, and & is turned into a section
     * sign by the formatter in the mixin.
     */
    public String whitelistMessage = "#c7170aYou are not whitelisted on this server.\n#000000Please contact an administrator for access.";

    public static void load() {
        if (CONFIG_FILE.exists()) {
            try(FileReader reader = new FileReader(CONFIG_FILE)) {
                INSTANCE = GSON.fromJson(reader, WhitelistPlusConfig.class);
                // Gson returns null for an empty file, so this falls back to defaults.
                if(INSTANCE == null) {
                    INSTANCE = new WhitelistPlusConfig();
                }
            } catch(IOException | JsonParseException e) {
                WhitelistPlus.LOGGER.error("Error", e);
                INSTANCE = new WhitelistPlusConfig();
            }
        } else {
            INSTANCE = new WhitelistPlusConfig();
        }
        save();
    }
    public static void save() {
        // Overwrites the whole file; a write failure is only logged and INSTANCE is left as it
        // was.
        try(FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(INSTANCE, writer);
        } catch(IOException e) {
            WhitelistPlus.LOGGER.error("Error", e);
        }
    }
}
