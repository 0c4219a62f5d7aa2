// Stand-in for Minecraft's PlayerManager (class_3324): the whitelist and the check of a joining player.
package net.minecraft;

import java.net.SocketAddress;
import java.util.HashSet;
import java.util.Set;

public class class_3324 {
    private final Set<String> whitelist = new HashSet<>();

    public void addToWhitelist(String name) {
        whitelist.add(name);
    }

    // The reason a player may not join, or null when they may.
    public class_2561 method_14586(SocketAddress address, class_11560 player) {
        if (!whitelist.contains(player.name())) {
            return class_2561.method_43471("multiplayer.disconnect.not_whitelisted");
        }
        return null;
    }
}
