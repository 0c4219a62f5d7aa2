// Stand-in for Minecraft's PlayerInventory (class_1661): the player's 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1657 field_7546;
    /**
     * Only 36 slots; the game's inventory also holds armor and offhand.
     */
    private final class_1799[] stacks = new class_1799[36];

    public class_1661(class_1657 player) {
        field_7546 = player;
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
