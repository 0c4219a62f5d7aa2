// Stand-in for Minecraft's PlayerEntity (class_1657): an inventory whose first slot is the main hand, and item cooldowns.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 itemCooldownManager = new class_1796();

    protected class_1657(class_3218 world, String name) {
        super(world, name, 20.0f);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(0);
    }
}
