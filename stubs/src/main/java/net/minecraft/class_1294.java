// Stand-in for Minecraft's StatusEffects (class_1294): the effects that a totem gives.
package net.minecraft;

public class class_1294 {
    public static final class_2960 field_5924 = class_2960.method_60655("minecraft", "regeneration");
    public static final class_2960 field_5898 = class_2960.method_60655("minecraft", "absorption");
    public static final class_2960 field_5918 = class_2960.method_60655("minecraft", "fire_resistance");
}
