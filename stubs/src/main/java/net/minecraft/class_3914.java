// Stand-in for Minecraft's ScreenHandlerContext (class_3914): where a screen handler was opened.
package net.minecraft;

public interface class_3914 {
}
