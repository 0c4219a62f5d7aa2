// Stand-in for Minecraft's DamageSource (class_1282): a damage type and the entity that attacked, if any.
package net.minecraft;

import java.util.Set;

public record class_1282(class_5321<class_8110> type, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.equals(key);
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return class_8103.MEMBERS.getOrDefault(tag, Set.of()).contains(type);
    }
}
