// Stand-in for Minecraft's DataComponentTypes (class_9334): the tool component, held by items built as tools.
package net.minecraft;

public class class_9334 {
    public static final class_2960 field_50077 = class_2960.method_60655("minecraft", "tool");
}
