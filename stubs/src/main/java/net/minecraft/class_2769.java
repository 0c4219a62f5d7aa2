// Stand-in for Minecraft's Property (class_2769): the name of a block-state property.
package net.minecraft;

public record class_2769<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
