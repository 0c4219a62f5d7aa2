// Stand-in for Minecraft's LivingEntity (class_1309): health, a main hand, status effects and its own loot, with the
// game's damage path: Fabric API's ALLOW_DAMAGE, lower health, at zero the totem, else death and loot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private float health;
    private class_1799 mainHand = class_1799.field_8037;
    private final List<class_1792> loot;
    public final List<class_1293> statusEffects = new ArrayList<>();

    public class_1309(class_3218 world, String name, float health, class_1792... loot) {
        super(world, name);
        this.health = health;
        this.loot = List.of(loot);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void setMainHand(class_1799 stack) {
        mainHand = stack;
    }

    public boolean method_6012() {
        boolean had = !statusEffects.isEmpty();
        statusEffects.clear();
        return had;
    }

    public boolean method_6092(class_1293 effect) {
        return statusEffects.add(effect);
    }

    public boolean damage(class_3218 world, class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        health -= amount;
        if (health <= 0 && !method_6095(source)) {
            method_16077(world, source, source.method_5529() instanceof class_1657);
        }
        return true;
    }

    // The game's own totem: one held in the main hand is used up and leaves the entity at 1 health.
    private boolean method_6095(class_1282 source) {
        class_1799 hand = method_6047();
        if (!hand.method_31574(class_1802.field_8288)) {
            return false;
        }
        hand.method_7934(1);
        health = 1.0f;
        return true;
    }

    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        for (class_1792 item : loot) {
            method_5775(world, new class_1799(item));
        }
    }
}
