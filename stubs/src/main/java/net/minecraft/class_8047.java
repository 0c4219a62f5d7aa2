// Stand-in for Minecraft's ForgingSlotsManager (class_8047): how many input slots a forging screen has.
package net.minecraft;

public record class_8047(int inputCount) {
}
