// Stand-in for Minecraft's AnvilScreenHandler (class_1706): its own result combines two stacks of one item.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    private int field_7776;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(new class_3917<>(), syncId, playerInventory, context, new class_8047(2));
    }

    public int getLevelCost() {
        return field_7770.method_17407();
    }

    @Override
    public void method_24928() {
        class_1799 left = method_7611(0).method_7677();
        class_1799 right = method_7611(1).method_7677();
        boolean combine = !left.method_7960() && right.method_31574(left.method_7909());
        class_1799 result = combine ? left.method_7972() : class_1799.field_8037;
        // Unlike the game, two equal levels don't rise by one, and the cost is a fixed 2.
        if (combine) {
            right.enchantments.forEach((enchantment, level) -> result.enchantments.merge(enchantment, level, Math::max));
        }
        field_7770.method_17404(combine ? 2 : 0);
        field_7776 = 0;
        method_7611(2).method_53512(result);
        method_7623();
    }
}
