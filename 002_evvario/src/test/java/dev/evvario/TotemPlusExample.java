/*
 * Runs TotemPlus for reading. It writes a 3-second cooldown before start(), so the file is in
 * place when the entrypoints run, and puts two totems in slot 9. Health, totems left, cooldown and
 * effect count are printed after each hit. The test reads 4 seconds as 80 ticks. Here a 5-point
 * hit leaves 15, and the first lethal hit is stopped at 1 with one totem left and 60 ticks of
 * cooldown. The second lethal hit comes while the cooldown runs and leaves -99. After health is
 * reset to 20 and 60 ticks pass, the next lethal hit is stopped again.
 */
package dev.evvario;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

/**
 * Starts TotemPlus as the server would, with a 3-second cooldown, then hits a player who carries two totems in the
 * inventory, not in a hand, and prints health, totems left and cooldown after each hit.
 */
public class TotemPlusExample {
    static final class_3218 WORLD = new class_3218(1);
    static final class_3222 PLAYER = new class_3222(WORLD, "Steve");
    /**
     * The totems-left count is read from this stack placed in slot 9.
     */
    static final class_1799 TOTEMS = new class_1799(class_1802.field_8288, 2);

    public static void main(String[] args) throws IOException {
        Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("totem-plus.properties"), "totem-cooldown-seconds=3\n");
        FabricLoader.getInstance().start();
        PLAYER.method_31548().method_5447(9, TOTEMS);

        hit("a non-lethal hit", 5.0f);
        hit("a lethal hit", 100.0f);
        hit("a second lethal hit in a row", 100.0f);
        PLAYER.method_6033(20.0f);
        for (int tick = 0; tick < TotemConfig.TOTEM_COOLDOWN_TICKS; tick++) {
            PLAYER.method_5773();
        }
        System.out.println("Steve respawns and the server ticks " + TotemConfig.TOTEM_COOLDOWN_TICKS + " times");
        hit("a lethal hit after the cooldown", 100.0f);
        System.out.println("Statuses sent: " + WORLD.sentStatuses);
    }

    static void hit(String what, float amount) {
        PLAYER.damage(WORLD, new class_1282(class_8111.field_42326, null), amount);
        System.out.println("After " + what + ": health " + PLAYER.method_6032() + ", totems left " + TOTEMS.method_7947()
                + ", cooldown " + PLAYER.method_7357().remainingTicks(class_1802.field_8288.method_7854()) + " ticks, "
                + PLAYER.statusEffects.size() + " effects");
    }
}
