/*
 * Reads the cooldown from a .properties file in the Fabric config directory and keeps it in a
 * public static field, converted from seconds to ticks at 20 per second. When the file is absent,
 * it writes one holding the default of 30 seconds instead of reading it.
 */
package dev.evvario;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class TotemConfig {
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve(TotemPlus.MOD_ID + ".properties");

    /**
     * The 600 default equals 30 seconds times 20. It stays in effect when the file is missing or
     * fails to load or parse, because the assignment below runs only after a successful parse.
     */
    public static int TOTEM_COOLDOWN_TICKS = 600;

    public static void loadConfig() {
        Properties properties = new Properties();

        if (CONFIG_PATH.toFile().exists()) {
            try (FileInputStream in = new FileInputStream(CONFIG_PATH.toFile())) {
                properties.load(in);

                int cooldownSeconds = Integer.parseInt(properties.getProperty("totem-cooldown-seconds", "30"));

                // The value is not range-checked. For example, 45 seconds stores 900 ticks.
                TOTEM_COOLDOWN_TICKS = cooldownSeconds * 20;
            } catch (IOException | NumberFormatException e) {
                TotemPlus.LOGGER.error("Error while loading TotemPlus configuration!", e);
            }
        } else {
            // Crear configuración por defecto
            properties.setProperty("totem-cooldown-seconds", "30");
            // The field keeps its initial 600 here, which matches the 30 seconds being written.
            saveConfig(properties);
        }
    }

    /**
     * Replaces the file with the given properties under a header line. A failure is only logged,
     * so loading finishes either way.
     */
    private static void saveConfig(Properties properties) {
        try (FileOutputStream out = new FileOutputStream(CONFIG_PATH.toFile())) {
            properties.store(out, "TotemPlus Configuration");
        } catch (IOException e) {
            TotemPlus.LOGGER.error("Error while saving TotemPlus configuration!", e);
        }
    }
}
