// Stand-in for Minecraft's Enchantment (class_1887), read from data/<namespace>/enchantment/<name>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_1887(JsonElement description, int maxLevel) {
    public static class_1887 fromJson(JsonObject json) {
        return new class_1887(json.get("description"), json.get("max_level").getAsInt());
    }
}
