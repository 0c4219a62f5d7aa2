/*
 * Mod entry point: it loads the config, then registers a Fabric ALLOW_DAMAGE handler. For a
 * class_3222 taking damage that would bring method_6032 to zero or below, the handler spends one
 * class_1802.field_8288 item from the inventory instead of letting the hit land, unless the source
 * matches an excluded tag or type or the item is already on the player's method_7357 tracker. A
 * rescue sets health to 1, adds three effects, passes status byte 35 to the world, starts the
 * configured tracker entry and cancels the damage.
 */
package dev.evvario;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotemPlus implements ModInitializer {
    public static final String MOD_ID = "totem-plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The config loads before the handler is registered, so TOTEM_COOLDOWN_TICKS is set before
        // any event can read it.
        TotemConfig.loadConfig();

        registerDamageCallback();
    }

    private void registerDamageCallback() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((livingEntity, source, amount) -> {
            if (livingEntity instanceof class_3222 player) {
                // Non-lethal hits pass through unchanged: 5 health and 4 damage leaves 1. An
                // exactly lethal hit (5 and 5) goes on to the checks below.
                if (player.method_6032() - amount > 0) {
                    return true;
                }

                // A source matching any of these three tags or the one damage type skips the
                // rescue, and the damage goes through.
                if (source.method_48789(class_8103.field_42242) ||
                        source.method_48789(class_8103.field_42243) ||
                        source.method_48789(class_8103.field_42244) ||
                        source.method_49708(class_8111.field_42347)) {
                    return true;
                }

                // While the item is still on the tracker, the lethal hit proceeds.
                if (player.method_7357().method_7904(class_1802.field_8288.method_7854())) {
                    return true;
                }

                class_1799 totemStack = findTotem(player);

                if (totemStack.method_7960()) {
                    return true;
                }

                // Decrements the stack returned by findTotem, so a stack of one becomes empty.
                totemStack.method_7934(1);

                player.method_6033(1.0F);
                player.method_6012();
                player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
                player.method_6092(new class_1293(class_1294.field_5898, 100, 1));
                player.method_6092(new class_1293(class_1294.field_5918, 800, 0));

                player.method_51469().method_8421(player, (byte) 35);
                // Registering the entry after the rescue makes the check above refuse another
                // rescue until TOTEM_COOLDOWN_TICKS have passed.
                player.method_7357().method_62835(class_1802.field_8288.method_7854(), TotemConfig.TOTEM_COOLDOWN_TICKS);

                // Returning false cancels this damage, so the player stays at 1 health.
                return false;
            }
            return true;
        });
    }

    /**
     * Scans slots 0 to method_5439() minus 1 in order and returns the first matching stack. If
     * none match, it returns class_1799.field_8037, which the caller detects with method_7960.
     */
    private class_1799 findTotem(class_3222 player) {
        class_1661 inventory = player.method_31548();

        // Buscar en el inventario
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_31574(class_1802.field_8288)) {
                return stack;
            }
        }

        return class_1799.field_8037;
    }
}
