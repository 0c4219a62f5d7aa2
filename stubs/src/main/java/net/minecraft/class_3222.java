// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server, ticked with the server.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    public class_3218 method_51469() {
        return method_37908();
    }

    public void method_5773() {
        method_7357().method_7903();
    }
}
