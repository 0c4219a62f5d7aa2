// Stand-in for Minecraft's PlayerConfigEntry (class_11560): a player joining, by name.
package net.minecraft;

public record class_11560(String name) {
}
