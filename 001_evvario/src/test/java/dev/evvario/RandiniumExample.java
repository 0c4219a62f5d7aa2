/*
 * Runs the Randinium mod end to end for a human to read. It starts the loader, prints the item
 * registry and the mod's tab, breaks five block states, kills three zombies and fills an anvil,
 * and prints the drops or the anvil result each time. Every action goes through the one WORLD and
 * PLAYER, which RandiniumTest also reuses. breakBlock and kill put the tool or weapon into slot 0
 * of that player's inventory first, because neither world call takes the item as an argument. kill
 * clears WORLD.droppedStacks first, so each printed line holds only that zombie's drops.
 */
package dev.evvario;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1706;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

/**
 * Starts Randinium as the server would, then breaks blocks, kills mobs and uses an anvil on the stand-in world, and
 * prints what came back.
 */
public class RandiniumExample {
    static final class_3218 WORLD = new class_3218(7);
    static final class_3222 PLAYER = new class_3222(WORLD, "Steve");

    public static void main(String[] args) {
        // Runs the mods' entrypoints once. The tab lookup below ends in orElseThrow, so it needs
        // whatever registration they do to have happened before it.
        FabricLoader.getInstance().start();
        List<class_1792> items = new ArrayList<>();
        class_7923.field_41178.forEach(items::add);
        System.out.println("Item registry: " + items);
        class_1761 tab = class_7923.field_44687.method_10223(Randinium.id("randinium")).orElseThrow().value();
        System.out.println("Tab " + tab.getDisplayName() + ", icon " + tab.getIcon() + ": " + tab.getDisplayStacks(new class_1761.class_8128(false)));

        // The pairs contrast the plain and stable pickaxe on the same stone, the stable one on
        // dirt, a Fortune III pickaxe on ore, and a bed's upper half, which RandiniumTest expects
        // to drop nothing.
        breakBlock("randinium pickaxe on stone", new class_1799(ModItems.RANDINIUM_PICKAXE), class_2246.STONE.method_9564());
        breakBlock("stable pickaxe on stone", new class_1799(ModItems.STABLE_RANDINIUM_PICKAXE), class_2246.STONE.method_9564());
        breakBlock("stable pickaxe on dirt", new class_1799(ModItems.STABLE_RANDINIUM_PICKAXE), class_2246.DIRT.method_9564());
        breakBlock("iron pickaxe with fortune III on diamond ore", enchant(new class_1799(class_1802.field_8403), class_1893.field_9130, 3), class_2246.DIAMOND_ORE.method_9564());
        breakBlock("randinium pickaxe on a bed's upper half", new class_1799(ModItems.RANDINIUM_PICKAXE), class_2246.RED_BED.method_9564().with(class_2741.field_12533, class_2756.field_12609));

        // The attacker is PLAYER for both sword kills and null for lava, the case RandiniumTest
        // expects to give at most one stack.
        kill("zombie killed with a randinium sword", new class_1799(ModItems.RANDINIUM_SWORD), class_8111.field_42336, PLAYER);
        kill("zombie killed with a stable sword", new class_1799(ModItems.STABLE_RANDINIUM_SWORD), class_8111.field_42336, PLAYER);
        kill("zombie killed by lava", class_1799.field_8037, class_8111.field_42341, null);

        // Slot 0 takes the left input and slot 1 the right, and slot 2 is read as the result.
        // RandiniumTest expects an iron pickaxe with infusion level 1 at a cost of 5.
        class_1706 anvil = new class_1706(1, PLAYER.method_31548(), null);
        anvil.method_7611(0).method_7673(new class_1799(class_1802.field_8403));
        anvil.method_7611(1).method_7673(new class_1799(ModItems.RANDINIUM_INGOT));
        System.out.println("Anvil, iron pickaxe + randinium ingot: " + anvil.method_7611(2).method_7677() + ", cost " + anvil.getLevelCost());
    }

    /**
     * Looks the key up in the world's enchantment registry and adds it at the given level to this
     * same stack, which it returns so the call can sit inline. orElseThrow fails on a key that is
     * not registered.
     */
    static class_1799 enchant(class_1799 stack, class_5321<class_1887> enchantment, int level) {
        class_1890.method_57531(stack, builder -> builder.method_57550(
                WORLD.method_30349().method_30530(class_7924.field_41265).method_10223(enchantment.method_29177()).orElseThrow(), level));
        return stack;
    }

    static void breakBlock(String what, class_1799 tool, class_2680 state) {
        PLAYER.method_31548().method_5447(0, tool);
        // The position is only passed along; RandiniumTest calls breakBlock with null there.
        System.out.println("Broke " + state + " with " + what + ": " + WORLD.breakBlock(state, new class_2338(0, 64, 0), PLAYER));
    }

    static void kill(String what, class_1799 weapon, class_5321<class_8110> damageType, class_3222 attacker) {
        PLAYER.method_31548().method_5447(0, weapon);
        WORLD.droppedStacks.clear();
        // The 100-point hit far exceeds the zombie's 20.0f, so each call is meant to kill it and
        // fill droppedStacks.
        new class_1309(WORLD, "Zombie", 20.0f, class_1802.ROTTEN_FLESH).damage(WORLD, new class_1282(damageType, attacker), 100.0f);
        System.out.println("Drops of a " + what + ": " + WORLD.droppedStacks);
    }
}
