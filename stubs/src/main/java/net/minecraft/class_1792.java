// Stand-in for Minecraft's Item (class_1792) and Item.Settings (class_1793): an item keeps the settings it was built with.
package net.minecraft;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return class_7923.field_41178.entryOf(this);
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public String toString() {
        return method_40131().method_40237().method_29177().toString();
    }

    public static class class_1793 {
        public class_1814 rarity = class_1814.field_8906;
        public boolean fireproof;
        public int maxCount = 64;
        // The tool component: its material, the blocks it mines (null for a sword) and its attack numbers.
        public class_9886 material;
        public class_6862<class_2248> mineable;
        public float attackDamage;
        public float attackSpeed;

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            // Sword settings get no mineable tag here, while the game's sword tool still mines
            // cobwebs and sword-efficient blocks.
            return tool(material, null, attackDamage, attackSpeed);
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool(material, class_3481.field_33715, attackDamage, attackSpeed);
        }

        public class_1793 tool(class_9886 material, class_6862<class_2248> mineable, float attackDamage, float attackSpeed) {
            this.material = material;
            this.mineable = mineable;
            this.attackDamage = material.attackDamageBonus() + attackDamage;
            this.attackSpeed = attackSpeed;
            // Only the stack size changes here; the game also sets durability from the material.
            this.maxCount = 1;
            return this;
        }
    }
}
