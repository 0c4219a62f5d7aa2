/*
 * Mod entry point that, when the loader initializes it, loads the JSON config so the shared
 * settings instance is filled and written back to disk.
 */
package dev.evvario;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WhitelistPlus implements ModInitializer {
    public static final String MOD_ID = "whitelist-plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(WhitelistPlus.MOD_ID);

    @Override
    public void onInitialize() {
        WhitelistPlusConfig.load();
    }
}
