// Stand-in for Minecraft's EnchantmentHelper (class_1890): enchantment levels stored on a stack.
package net.minecraft;

import java.util.Map;
import java.util.function.Consumer;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static void method_57531(class_1799 stack, Consumer<Builder> applier) {
        applier.accept(new Builder(stack.enchantments));
    }

    // Stands in for ItemEnchantmentsComponent.Builder: sets levels on the stack being changed.
    public record Builder(Map<class_6880<class_1887>, Integer> levels) {
        public void method_57550(class_6880<class_1887> enchantment, int level) {
            levels.put(enchantment, level);
        }
    }
}
