// Stand-in for Minecraft's ScreenHandlerType (class_3917): the kind of a screen handler.
package net.minecraft;

public class class_3917<T> {
}
