// Stand-in for Minecraft's ForgingScreenHandler (class_4861): input slots and a result slot; changing an input
// recomputes the result.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4861 {
    protected final class_1657 field_22482;
    private final int inputCount;
    private final List<class_1735> slots = new ArrayList<>();
    public List<class_1799> sentStacks = List.of();

    protected class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        field_22482 = playerInventory.field_7546;
        inputCount = forgingSlotsManager.inputCount();
        for (int i = 0; i <= inputCount; i++) {
            slots.add(new class_1735(this, i));
        }
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    // Sends the slots to the client; the stand-in keeps what it sent.
    public void method_7623() {
        sentStacks = slots.stream().map(slot -> slot.method_7677().method_7972()).toList();
    }

    void onSlotChanged(int index) {
        if (index < inputCount) {
            method_24928();
        }
    }

    public abstract void method_24928();
}
