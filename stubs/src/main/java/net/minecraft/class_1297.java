// Stand-in for Minecraft's Entity (class_1297): a named entity in a world.
package net.minecraft;

public class class_1297 {
    private final class_3218 world;
    private final String name;

    public class_1297(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    public class_3218 method_37908() {
        return world;
    }

    public void method_5775(class_3218 world, class_1799 stack) {
        world.droppedStacks.add(stack);
    }

    @Override
    public String toString() {
        return name;
    }
}
