// Stand-in for Minecraft's Slot (class_1735): one stack of a screen handler, which hears when it is set.
package net.minecraft;

public class class_1735 {
    private final class_4861 handler;
    private final int index;
    private class_1799 stack = class_1799.field_8037;

    class_1735(class_4861 handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    public class_1799 method_7677() {
        return stack;
    }

    public void method_7673(class_1799 stack) {
        this.stack = stack;
        handler.onSlotChanged(index);
    }

    public void method_53512(class_1799 stack) {
        this.stack = stack;
    }
}
