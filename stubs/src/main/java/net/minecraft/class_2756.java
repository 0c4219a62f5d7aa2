// Stand-in for Minecraft's two-block half (class_2756): field_12609 the upper half, field_12607 the lower one.
package net.minecraft;

public enum class_2756 {
    field_12609, field_12607
}
