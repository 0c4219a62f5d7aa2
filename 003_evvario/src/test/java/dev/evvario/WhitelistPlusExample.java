package dev.evvario;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11560;
import net.minecraft.class_2561;
import net.minecraft.class_3324;

/**
 * Starts WhitelistPlus as the server would, with a message of two colours and an '&' code, then lets a whitelisted
 * and an unknown player join.
 */
public class WhitelistPlusExample {
    public static void main(String[] args) throws IOException {
        Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("whitelist-plus.json"),
                "{\"whitelistMessage\": \"#55ff55Members &lonly#ff5555 - ask an admin.\"}");
        FabricLoader.getInstance().start();

        class_3324 playerManager = new class_3324();
        playerManager.addToWhitelist("Alex");
        for (String name : List.of("Alex", "Steve")) {
            class_2561 reason = playerManager.method_14586(InetSocketAddress.createUnresolved("localhost", 25565), new class_11560(name));
            System.out.println(name + ": " + (reason == null ? "joined" : "refused with \"" + reason + "\""));
        }
    }
}
