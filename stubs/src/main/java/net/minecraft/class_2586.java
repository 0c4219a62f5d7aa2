// Stand-in for Minecraft's BlockEntity (class_2586): the data a block keeps beside its state; no stand-in block has one.
package net.minecraft;

public abstract class class_2586 {
}
