/*
 * Checks the Randinium mod: item registration and settings, tab order, the weighted drop pools and
 * the Fortune formula, block and mob drops, and anvil infusion. The helpers share
 * RandiniumExample's WORLD and PLAYER and set the player's slot 0 to the item under test before
 * each attempt. Random outcomes are sampled by tries, which runs an attempt 20 times, and
 * mostStacks takes the largest drop list of those tries. fixedRandom pins the float roll so that
 * pool boundaries can be hit exactly. The loader is started once, before any test reads the
 * registry.
 */
package dev.evvario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1706;
import net.minecraft.class_1743;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RandiniumTest {
    static final class_2680 STONE = class_2246.STONE.method_9564();

    @BeforeAll
    static void start() {
        FabricLoader.getInstance().start();
    }

    // A random whose floats are always the given value.
    static class_5819 fixedRandom(float value) {
        // Only method_43057 is overridden; every other call falls through to the base class_5819
        // built with 0.
        return new class_5819(0) {
            @Override
            public float method_43057() {
                return value;
            }
        };
    }

    static class_1799 enchanted(class_1792 item, class_5321<class_1887> key, int level) {
        class_1799 stack = new class_1799(item);
        class_1890.method_57531(stack, builder -> builder.method_57550(RandiniumExample.WORLD.method_30349()
                .method_30530(class_7924.field_41265).method_10223(key.method_29177()).orElseThrow(), level));
        return stack;
    }

    // Each list is what one of 20 tries gave.
    static List<List<class_1799>> tries(Supplier<List<class_1799>> attempt) {
        // Twenty is the sample size that every random assertion below relies on. toList keeps the
        // tries in order, so get(0) is the first try.
        return IntStream.range(0, 20).mapToObj(i -> attempt.get()).toList();
    }

    static List<List<class_1799>> breaks(class_1799 tool, class_2680 state) {
        return tries(() -> {
            RandiniumExample.PLAYER.method_31548().method_5447(0, tool);
            return RandiniumExample.WORLD.breakBlock(state, null, RandiniumExample.PLAYER);
        });
    }

    static List<List<class_1799>> kills(class_1799 weapon, boolean byPlayer, class_5321<class_8110> type) {
        return tries(() -> {
            RandiniumExample.PLAYER.method_31548().method_5447(0, weapon);
            // droppedStacks is one list shared by every try, so it is cleared before each kill and
            // copied after it. Returned as is, all 20 entries would be the same list, left holding
            // only the last kill's drops.
            RandiniumExample.WORLD.droppedStacks.clear();
            new class_1309(RandiniumExample.WORLD, "Zombie", 20.0f, class_1802.ROTTEN_FLESH)
                    .damage(RandiniumExample.WORLD, new class_1282(type, byPlayer ? RandiniumExample.PLAYER : null), 100.0f);
            return new ArrayList<>(RandiniumExample.WORLD.droppedStacks);
        });
    }

    /**
     * Largest drop-list size among the tries. The result is 0 only when no try dropped anything,
     * since tries always holds 20 lists.
     */
    static int mostStacks(List<List<class_1799>> tries) {
        return tries.stream().mapToInt(List::size).max().orElse(0);
    }

    @Test
    void registersTheItemsWithTheirSettings() {
        List<class_1792> items = new ArrayList<>();
        class_7923.field_41178.forEach(item -> {
            // Counts only the items whose key's method_12836 part is "randinium", checked against
            // the 15 entries that the tab test lists.
            if (item.method_40131().method_40237().method_29177().method_12836().equals("randinium")) {
                items.add(item);
            }
        });
        assertEquals(15, items.size());
        assertEquals("randinium:stable_randinium_hoe", ModItems.STABLE_RANDINIUM_HOE.toString());
        assertEquals(class_1814.field_8907, ModItems.RAW_RANDINIUM.settings.rarity);
        assertEquals(class_1814.field_8903, ModItems.STABLE_RANDINIUM_SWORD.settings.rarity);
        assertTrue(ModItems.RANDINIUM_PICKAXE.settings.fireproof && !ModItems.RANDINIUM_INGOT.settings.fireproof);
        assertEquals(ModToolMaterial.STABLE_RANDINIUM, ModItems.STABLE_RANDINIUM_PICKAXE.settings.material);
        assertEquals(class_3481.field_33715, ModItems.RANDINIUM_PICKAXE.settings.mineable);
        assertInstanceOf(class_1743.class, ModItems.RANDINIUM_AXE);
        assertEquals(800, ModItems.RANDINIUM_HOE.settings.material.durability());
    }

    @Test
    void tabListsTheItemsInOrder() {
        class_1761 tab = class_7923.field_44687.method_10223(Randinium.id("randinium")).orElseThrow().value();
        // The icon is raw randinium. The order is the five materials, then the five plain tools,
        // then the five stable ones, each set in pickaxe, axe, shovel, sword, hoe order.
        assertEquals(ModItems.RAW_RANDINIUM, tab.getIcon().method_7909());
        List<class_1792> entries = tab.getDisplayStacks(new class_1761.class_8128(false)).stream().map(class_1799::method_7909).toList();
        assertEquals(List.of(ModItems.RAW_RANDINIUM, ModItems.RANDINIUM_INGOT, ModItems.RANDINIUM_ROD, ModItems.STABLE_RANDINIUM_INGOT,
                ModItems.STABLE_RANDINIUM_ROD, ModItems.RANDINIUM_PICKAXE, ModItems.RANDINIUM_AXE, ModItems.RANDINIUM_SHOVEL,
                ModItems.RANDINIUM_SWORD, ModItems.RANDINIUM_HOE, ModItems.STABLE_RANDINIUM_PICKAXE, ModItems.STABLE_RANDINIUM_AXE,
                ModItems.STABLE_RANDINIUM_SHOVEL, ModItems.STABLE_RANDINIUM_SWORD, ModItems.STABLE_RANDINIUM_HOE), entries);
    }

    @Test
    void dropPoolsFollowTheirWeights() {
        // Over 2000 draws from seed 7, the infused general pool may give no mod item except raw
        // randinium. The AFK-farm pool never gives an item whose id starts with
        // randinium:randinium.
        class_5819 random = new class_5819(7);
        for (int i = 0; i < 2000; i++) {
            class_1792 item = RandomDropManager.getRandomItemStack(random, true).method_7909();
            assertTrue(item == ModItems.RAW_RANDINIUM || !item.toString().startsWith("randinium:"), item.toString());
            assertTrue(!RandomDropManager.getAfkFarmRandomItemStack(random).method_7909().toString().startsWith("randinium:randinium"));
        }
        // 20 pool items: a roll of 0.02 lands in raw randinium's 0.7 with infusion, past its 0.3 without.
        assertEquals(ModItems.RAW_RANDINIUM, RandomDropManager.getRandomItemStack(fixedRandom(0.02f), true).method_7909());
        assertEquals(class_1802.field_8162, RandomDropManager.getRandomItemStack(fixedRandom(0.02f), false).method_7909());
        // In the AFK-farm pool, a roll near 0 picks raw randinium and a roll near 1 picks rotten
        // flesh.
        assertEquals(ModItems.RAW_RANDINIUM, RandomDropManager.getAfkFarmRandomItemStack(fixedRandom(0.01f)).method_7909());
        assertEquals(class_1802.ROTTEN_FLESH, RandomDropManager.getAfkFarmRandomItemStack(fixedRandom(0.999f)).method_7909());
        // At level 0 one call gives 1. At level 3 the 500 rolls must span exactly 1 to 4, so both
        // ends have to turn up in the sample.
        assertEquals(1, RandomDropManager.applyFortuneOreFormula(random, 0));
        List<Integer> quantities = IntStream.range(0, 500).map(i -> RandomDropManager.applyFortuneOreFormula(random, 3)).boxed().toList();
        assertEquals(1, quantities.stream().mapToInt(i -> i).min().orElseThrow());
        assertEquals(4, quantities.stream().mapToInt(i -> i).max().orElseThrow());
    }

    @Test
    void brokenBlocksDropByTheMixinRules() {
        List<class_1799> cobblestone = List.of(new class_1799(class_1802.COBBLESTONE));
        RandiniumExample.PLAYER.method_31548().method_5447(0, new class_1799(ModItems.RANDINIUM_PICKAXE));
        // A mob, not a player, breaking stone with the randinium pickaxe gets plain cobblestone
        // only. The comparison goes through toString on both lists.
        class_1309 mob = new class_1309(RandiniumExample.WORLD, "Zombie", 20.0f);
        mob.setMainHand(new class_1799(ModItems.RANDINIUM_PICKAXE));
        assertEquals(cobblestone.toString(), RandiniumExample.WORLD.breakBlock(STONE, null, mob).toString());
        assertEquals(List.of(), RandiniumExample.WORLD.breakBlock(class_2246.RED_BED.method_9564().with(class_2741.field_12533, class_2756.field_12609), null, RandiniumExample.PLAYER));
        // Only the first try is checked: the stable pickaxe on stone gives cobblestone only.
        assertEquals(cobblestone.toString(), breaks(new class_1799(ModItems.STABLE_RANDINIUM_PICKAXE), STONE).get(0).toString());
        // Maxima over 20 tries: stable pickaxe on dirt 1, randinium shovel on stone 0 in every
        // try, randinium pickaxe on stone and randinium hoe on field_10214 4, randinium pickaxe on
        // dirt 1. Each equality also needs that maximum to appear in at least one try.
        assertEquals(1, mostStacks(breaks(new class_1799(ModItems.STABLE_RANDINIUM_PICKAXE), class_2246.DIRT.method_9564())));
        assertEquals(0, mostStacks(breaks(new class_1799(ModItems.RANDINIUM_SHOVEL), STONE)));
        assertEquals(4, mostStacks(breaks(new class_1799(ModItems.RANDINIUM_PICKAXE), STONE)));
        assertEquals(4, mostStacks(breaks(new class_1799(ModItems.RANDINIUM_HOE), class_2246.field_10214.method_9564())));
        assertEquals(1, mostStacks(breaks(new class_1799(ModItems.RANDINIUM_PICKAXE), class_2246.DIRT.method_9564())));
        // Infusion level 1 raises the most to 5, one more than the plain pickaxe's 4 on the same
        // stone.
        assertEquals(5, mostStacks(breaks(enchanted(ModItems.RANDINIUM_PICKAXE, ModEnchantments.RANDINIUM_INFUSION, 1), STONE)));
        // Fortune III on diamond ore keeps one stack per break, but its count reaches 4, the top
        // of the formula's range at level 3 above.
        List<List<class_1799>> fortune = breaks(enchanted(class_1802.field_8403, class_1893.field_9130, 3), class_2246.DIAMOND_ORE.method_9564());
        assertEquals(1, mostStacks(fortune));
        assertEquals(4, fortune.stream().flatMap(List::stream).mapToInt(class_1799::method_7947).max().orElseThrow());
    }

    @Test
    void killedMobsDropByTheMixinRules() {
        String rottenFlesh = List.of(new class_1799(class_1802.ROTTEN_FLESH)).toString();
        // The stable sword in the player's hands and a field_42326 hit with no attacker both give
        // only rotten flesh on the first try. The randinium sword reaches 4 stacks, the infused
        // axe 5, and lava with no attacker at most 1.
        assertEquals(rottenFlesh, kills(new class_1799(ModItems.STABLE_RANDINIUM_SWORD), true, class_8111.field_42336).get(0).toString());
        assertEquals(rottenFlesh, kills(class_1799.field_8037, false, class_8111.field_42326).get(0).toString());
        assertEquals(4, mostStacks(kills(new class_1799(ModItems.RANDINIUM_SWORD), true, class_8111.field_42336)));
        assertEquals(5, mostStacks(kills(enchanted(ModItems.RANDINIUM_AXE, ModEnchantments.RANDINIUM_INFUSION, 1), true, class_8111.field_42336)));
        assertEquals(1, mostStacks(kills(class_1799.field_8037, false, class_8111.field_42341)));
        // Looting gives 1 to 4 of one item: one stack, or copies of an unstackable one.
        for (List<class_1799> drops : kills(enchanted(class_1802.field_8802, class_1893.field_9110, 3), true, class_8111.field_42336)) {
            int total = drops.stream().mapToInt(class_1799::method_7947).sum();
            assertTrue(total <= 4 && drops.stream().map(class_1799::method_7909).distinct().count() <= 1, drops.toString());
            assertTrue(drops.size() <= 1 || drops.get(0).method_7914() == 1, drops.toString());
        }
    }

    @Test
    void anvilInfusesVanillaToolsOnly() {
        // The ingot stays in slot 1 for the whole test, so each left item below is paired with it.
        class_1706 anvil = new class_1706(1, RandiniumExample.PLAYER.method_31548(), null);
        anvil.method_7611(1).method_7673(new class_1799(ModItems.RANDINIUM_INGOT));
        anvil.method_7611(0).method_7673(new class_1799(class_1802.field_8403));
        assertEquals("1 minecraft:iron_pickaxe [randinium:randinium_infusion 1]", anvil.method_7611(2).method_7677().toString());
        assertEquals(5, anvil.getLevelCost());
        // List.of evaluates its arguments before the loop touches slot 0, so the second entry is
        // the infused pickaxe just produced. A randinium tool, an already-infused tool and a
        // diamond must each leave no result and a cost of 0.
        for (class_1799 left : List.of(new class_1799(ModItems.RANDINIUM_PICKAXE), anvil.method_7611(2).method_7677(), new class_1799(class_1802.DIAMOND))) {
            anvil.method_7611(0).method_7673(left);
            assertTrue(anvil.method_7611(2).method_7677().method_7960() && anvil.getLevelCost() == 0, left.toString());
        }
    }
}
