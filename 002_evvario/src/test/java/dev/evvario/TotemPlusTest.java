/*
 * Tests TotemPlus on players: config creation and the conversion to ticks, a totem anywhere in the
 * inventory stopping a lethal hit, the hits it lets through, and the cooldown after a save. Each
 * test builds fresh players through playerWithTotem, so inventories and cooldowns don't carry
 * over. The tests share WORLD and the static TotemConfig.TOTEM_COOLDOWN_TICKS, which the config
 * test changes. The others compare against that field, not a number, so they hold whichever config
 * loaded last.
 */
package dev.evvario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TotemPlusTest {
    static final class_3218 WORLD = new class_3218(1);
    static final class_1282 MOB_ATTACK = new class_1282(class_8111.field_42326, null);

    @BeforeAll
    static void start() {
        FabricLoader.getInstance().start();
    }

    // A player with one totem in an inventory slot that is not a hand.
    static class_3222 playerWithTotem() {
        class_3222 player = new class_3222(WORLD, "Steve");
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8288));
        return player;
    }

    @Test
    void configIsCreatedWhenMissingAndReadInTicks() throws IOException {
        Path config = FabricLoader.getInstance().getConfigDir().resolve("totem-plus.properties");
        // Deleting the file first makes loadConfig write the default of 30 seconds. A file of 4
        // seconds then loads as 80 ticks, 20 per second.
        Files.deleteIfExists(config);
        TotemConfig.loadConfig();
        assertTrue(Files.readString(config).contains("totem-cooldown-seconds=30"));
        Files.writeString(config, "totem-cooldown-seconds=4\n");
        TotemConfig.loadConfig();
        assertEquals(80, TotemConfig.TOTEM_COOLDOWN_TICKS);
    }

    @Test
    void totemInTheInventorySavesFromALethalHit() {
        class_3222 player = playerWithTotem();
        // damage returns false when the totem stops the hit. The slot-9 totem is used up, health
        // stays at 1, three effects are applied, the world records status 35 for Steve, and the
        // cooldown starts at its full length.
        assertFalse(player.damage(WORLD, MOB_ATTACK, 100.0f));
        assertTrue(player.method_31548().method_5438(9).method_7960());
        assertEquals(1.0f, player.method_6032());
        assertEquals(3, player.statusEffects.size());
        assertTrue(WORLD.sentStatuses.contains("Steve 35"));
        assertEquals(TotemConfig.TOTEM_COOLDOWN_TICKS, player.method_7357().remainingTicks(class_1802.field_8288.method_7854()));
    }

    @Test
    void otherHitsPassThrough() {
        class_3222 hurt = playerWithTotem();
        assertTrue(hurt.damage(WORLD, MOB_ATTACK, 5.0f));
        assertEquals(15.0f, hurt.method_6032());

        class_3222 inTheVoid = playerWithTotem();
        assertTrue(inTheVoid.damage(WORLD, new class_1282(class_8111.field_42347, null), 100.0f));
        // Damage of type field_42347 is not stopped even when lethal: 20 - 100 = -80.
        assertEquals(-80.0f, inTheVoid.method_6032());

        class_3222 coolingDown = playerWithTotem();
        // The first lethal hit uses one totem and starts the cooldown, so the second hit gets
        // through despite the totem in slot 10: 1 - 100 = -99.
        coolingDown.method_31548().method_5447(10, new class_1799(class_1802.field_8288));
        coolingDown.damage(WORLD, MOB_ATTACK, 100.0f);
        assertTrue(coolingDown.damage(WORLD, MOB_ATTACK, 100.0f));
        assertEquals(-99.0f, coolingDown.method_6032());

        assertTrue(new class_3222(WORLD, "Alex").damage(WORLD, MOB_ATTACK, 100.0f));
        // For a mob the call still returns true, so unlike a player's save the hit is not
        // cancelled, yet its health ends at 1 with the totem in its main hand.
        class_1309 mob = new class_1309(WORLD, "Zombie", 20.0f);
        mob.setMainHand(new class_1799(class_1802.field_8288));
        assertTrue(mob.damage(WORLD, MOB_ATTACK, 100.0f));
        assertEquals(1.0f, mob.method_6032());
    }

    @Test
    void cooldownStopsTheTotemInTheHand() {
        class_3222 player = playerWithTotem();
        // After a save, even a totem in slot 0 does not help while the cooldown runs: health drops
        // to -99 and the main-hand stack is left in place. Once the full cooldown has been ticked
        // and health reset to 20, the next lethal hit is stopped again.
        player.damage(WORLD, MOB_ATTACK, 100.0f);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8288));
        player.damage(WORLD, MOB_ATTACK, 100.0f);
        assertEquals(-99.0f, player.method_6032());
        assertFalse(player.method_6047().method_7960());
        for (int tick = 0; tick < TotemConfig.TOTEM_COOLDOWN_TICKS; tick++) {
            player.method_5773();
        }
        player.method_6033(20.0f);
        assertFalse(player.damage(WORLD, MOB_ATTACK, 100.0f));
        assertEquals(1.0f, player.method_6032());
    }
}
