// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and the enchantment levels on it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return item.settings.maxCount;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_57826(class_2960 component) {
        return component.equals(class_9334.field_50077) && item.settings.material != null;
    }

    // A tool drops a block that its mineable tag holds, unless its material's incorrect tag holds it too.
    public boolean method_7951(class_2680 state) {
        class_1792.class_1793 tool = item.settings;
        return tool.mineable != null && state.method_26164(tool.mineable)
                && !state.method_26164(tool.material.incorrectBlocksForDrops());
    }

    public class_1799 method_7972() {
        // An empty stack is copied as a new stack here, while the game's copy returns the shared
        // empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        // Enchantment levels are printed too, which the game's toString leaves out.
        StringBuilder text = new StringBuilder(method_7947() + " " + method_7909());
        enchantments.forEach((entry, level) -> text.append(" [").append(((class_6880.class_6883<class_1887>) entry).key().method_29177()).append(' ').append(level).append(']'));
        return text.toString();
    }
}
