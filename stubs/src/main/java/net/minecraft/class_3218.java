// Stand-in for Minecraft's ServerWorld (class_3218): a seeded random, the registry manager, and the items dropped and
// entity statuses sent in it, kept for the example and the tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    private final class_5819 random;
    private final class_5455 registryManager = new class_5455();
    public final List<class_1799> droppedStacks = new ArrayList<>();
    public final List<String> sentStatuses = new ArrayList<>();

    public class_3218(long seed) {
        random = new class_5819(seed);
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public void method_8421(class_1297 entity, byte status) {
        sentStatuses.add(entity + " " + status);
    }

    // A block broken by an entity (null for none) with what it holds: the game asks the block for its drops.
    public List<class_1799> breakBlock(class_2680 state, class_2338 pos, class_1297 breaker) {
        class_1799 tool = breaker instanceof class_1309 living ? living.method_6047() : class_1799.field_8037;
        List<class_1799> drops = class_2248.method_9609(state, this, pos, null, breaker, tool);
        droppedStacks.addAll(drops);
        return drops;
    }
}
