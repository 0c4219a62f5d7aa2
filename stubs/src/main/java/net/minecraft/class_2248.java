// Stand-in for Minecraft's Block (class_2248): its tags, whether it needs the right tool, and the item it drops.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    private final String name;
    final class_1792 drop;
    final boolean requiresTool;
    final Set<class_6862<class_2248>> tags;

    @SafeVarargs
    public class_2248(String name, class_1792 drop, boolean requiresTool, class_6862<class_2248>... tags) {
        this.name = name;
        this.drop = drop;
        this.requiresTool = requiresTool;
        this.tags = Set.of(tags);
    }

    public class_2680 method_9564() {
        return new class_2680(this, Map.of());
    }

    // The game asks this for a broken block's drops; its own answer is the block's item, if it has one.
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_1792 drop = state.method_26204().drop;
        return drop == null ? List.of() : List.of(new class_1799(drop));
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
