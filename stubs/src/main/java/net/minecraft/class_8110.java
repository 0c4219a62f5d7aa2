// Stand-in for Minecraft's DamageType (class_8110): the kind of a damage source, named by its key in class_8111.
package net.minecraft;

public record class_8110(String messageId) {
}
