/*
 * Redirects the first call to class_2561.method_43471 inside class_3324.method_14586. When the
 * requested key is the not-whitelisted disconnect key, it returns a component built from the
 * configured whitelistMessage; any other key goes to the original call. The message is split at
 * #rrggbb markers, and each chunk gets that colour. The text of each chunk is wrapped as a JSON
 * string and decoded through class_8824.field_46597, after & has been rewritten to the section
 * sign. Parse failures give plain text instead of throwing.
 */
package dev.evvario.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import dev.evvario.WhitelistPlusConfig;

import net.minecraft.class_2561;
import net.minecraft.class_3324;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_8824;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    @Redirect(method = "method_14586(Ljava/net/SocketAddress;Lnet/minecraft/class_11560;)Lnet/minecraft/class_2561;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2561;method_43471(Ljava/lang/String;)Lnet/minecraft/class_5250;", ordinal = 0))
    private class_5250 replaceWhitelistMessage(String key) {
        if(key.equals("multiplayer.disconnect.not_whitelisted")) {
            // Read on every call, so replacing INSTANCE affects later rejections.
            String customMessage = WhitelistPlusConfig.INSTANCE.whitelistMessage;
            return formatTextWithColor(customMessage);
        }
        return class_2561.method_43471(key);
    }

    private static class_5250 formatTextWithColor(String text) {

        // Any literal & in the message is converted too.
        String legacyFormattedText = text.replace('&', '§');
        
        class_5250 mainText = class_2561.method_43470("");

        // Split before each "#rrggbb" so every part starts with its own colour code
        String[] parts = legacyFormattedText.split("(?=#([0-9a-fA-F]{6}))");
        
        // For the default message, this gives two parts: "#c7170aYou are not whitelisted on this
        // server.\n" and "#000000Please contact an administrator for access.".
        for (String part : parts) {
            if (part.startsWith("#") && part.length() >= 7) {
                try {

                    String hexColor = part.substring(0, 7);
                    String content = part.substring(7);

                    // Parses the six digits after #, e.g. c7170a gives 0xC7170A, which is
                    // 13047562.
                    class_5251 color = class_5251.method_27717(Integer.parseInt(hexColor.substring(1), 16));

                    class_5250 colorText = parseLegacyText(content);

                    mainText.method_10852(colorText.method_27694(style -> style.method_27703(color)));
                } catch (Exception e) {

                    // Reached when a part starts with # but the next six characters are not hex,
                    // e.g. a leading "#hello!". The whole part, hash included, is kept without
                    // colour.
                    class_5250 legacyText = parseLegacyText(part);
                    mainText.method_10852(legacyText);
                }
            } else {

                // Text before the first marker, or a message with no marker, keeps the default
                // style.
                class_5250 legacyText = parseLegacyText(part);
                mainText.method_10852(legacyText);
            }
        }
        
        return mainText;
    }
    

    private static class_5250 parseLegacyText(String text) {
        if (text == null || text.isEmpty()) {
            return class_2561.method_43470("");
        }
        
        try {

            // Backslashes must be escaped before quotes: a"b gives "a\"b", but the reverse order
            // would give "a\\"b", which is not valid JSON.
            String jsonText = "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";

            JsonElement jsonElement = JsonParser.parseString(jsonText);

            DataResult<class_2561> result = class_8824.field_46597.parse(JsonOps.INSTANCE, jsonElement);
            // If decoding yields no result, the chunk becomes empty and disappears from the
            // message.
            return (class_5250) result.result().orElse(class_2561.method_43470(""));
        } catch (Exception e) {

            // Removes each section sign and the character after it, e.g. "§cHi" becomes "Hi".
            return class_2561.method_43470(text.replaceAll("§.", ""));
        }
    }
}
