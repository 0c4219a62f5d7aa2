/*
 * Tests WhitelistPlus: loading and rewriting whitelist-plus.json, refusing only players who are
 * not whitelisted, and turning #rrggbb and & codes into the refusal text. All tests share the
 * static WhitelistPlusConfig.INSTANCE, whose message both refusal() and the load test overwrite. A
 * test that depends on the message therefore sets it itself.
 */
package dev.evvario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11560;
import net.minecraft.class_3324;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class WhitelistPlusTest {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("whitelist-plus.json");
    /**
     * Read from a fresh object rather than INSTANCE, which the tests overwrite.
     */
    static final String DEFAULT_MESSAGE = new WhitelistPlusConfig().whitelistMessage;

    @BeforeAll
    static void start() {
        FabricLoader.getInstance().start();
    }

    static String refusal(String message) {
        WhitelistPlusConfig.INSTANCE.whitelistMessage = message;
        // String.valueOf turns a null result, a player let in, into "null". The null address is
        // only passed along.
        return String.valueOf(new class_3324().method_14586(null, new class_11560("Steve")));
    }

    @Test
    void configIsLoadedAndWrittenBack() throws IOException {
        Files.writeString(CONFIG, "{\"whitelistMessage\": \"Members only\"}");
        WhitelistPlusConfig.load();
        assertEquals("Members only", WhitelistPlusConfig.INSTANCE.whitelistMessage);
        // An empty file, truncated JSON and a missing file each fall back to the default message.
        // The file is then rewritten as two-space-indented JSON, with newlines escaped as
        // backslash-n.
        for (String empty : new String[] {"", "{\"whitelistMessage\": \"Members only\"", null}) {
            if (empty == null) {
                Files.delete(CONFIG);
            } else {
                Files.writeString(CONFIG, empty);
            }
            WhitelistPlusConfig.load();
            assertEquals(DEFAULT_MESSAGE, WhitelistPlusConfig.INSTANCE.whitelistMessage);
            assertEquals("{\n  \"whitelistMessage\": \"" + DEFAULT_MESSAGE.replace("\n", "\\n") + "\"\n}", Files.readString(CONFIG));
        }
    }

    @Test
    void onlyPlayersNotWhitelistedAreRefused() {
        class_3324 playerManager = new class_3324();
        playerManager.addToWhitelist("Alex");
        assertNull(playerManager.method_14586(null, new class_11560("Alex")));
        // Reset because other tests leave INSTANCE holding their own message.
        WhitelistPlusConfig.INSTANCE.whitelistMessage = DEFAULT_MESSAGE;
        assertEquals("[#c7170a]You are not whitelisted on this server.\n[#000000]Please contact an administrator for access.",
                playerManager.method_14586(null, new class_11560("Steve")).toString());
    }

    /**
     * A six-digit #code becomes a [#rrggbb] marker ahead of the text it colours, and &l becomes
     * §l. A four-digit or non-hex code stays as typed, quotes and backslashes pass unchanged, and
     * '' is an empty message giving an empty refusal.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "Hi #ff0000&lthere|Hi [#ff0000]§lthere",
            "#ff00Hi #00ff00you|#ff00Hi [#00ff00]you",
            "#zzzzzzHi|#zzzzzzHi",
            "Say \"hi\" \\o/|Say \"hi\" \\o/",
            "''|''"})
    void messageIsFormatted(String message, String refusal) {
        assertEquals(refusal, refusal(message));
    }
}
