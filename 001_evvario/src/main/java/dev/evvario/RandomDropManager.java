package dev.evvario;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class RandomDropManager {

    /**
     * Each key is the running weight total after its item, so ceilingEntry(roll) finds the item
     * whose band covers roll. For example, three items have keys 1, 2 and 3, and a roll of 1.4
     * picks the second item.
     */
    private static final TreeMap<Float, class_1792> WEIGHTED_ITEM_POOL = new TreeMap<>();
    private static float TOTAL_WEIGHT = 0.0f;

    private static final float RAW_RANDINIUM_DEFAULT_WEIGHT = 0.3f;

    private static final float RAW_RANDINIUM_INFUSION_WEIGHT = 0.7f;

    private static final float NORMAL_ITEM_WEIGHT = 1.0f;

    private static final List<class_1792> AFK_FARM_OTHER_ITEMS_POOL = new ArrayList<>();

    private static final float RAW_RANDINIUM_AFK_WEIGHT = 0.3f;
    private static float TOTAL_AFK_WEIGHT = 0.0f;

    /**
     * Call this once, after items are registered. Totals and lists only grow, so a second call
     * duplicates every entry, and items registered later never enter the pools.
     */
    public static void initialize(){
        List<class_1792> itemsToExclude = List.of(

                ModItems.RANDINIUM_INGOT, ModItems.RANDINIUM_ROD,
                ModItems.STABLE_RANDINIUM_INGOT, ModItems.STABLE_RANDINIUM_ROD,

                ModItems.RANDINIUM_PICKAXE, ModItems.RANDINIUM_AXE,
                ModItems.RANDINIUM_SHOVEL, ModItems.RANDINIUM_SWORD,
                ModItems.RANDINIUM_HOE,

                ModItems.STABLE_RANDINIUM_PICKAXE, ModItems.STABLE_RANDINIUM_AXE,
                ModItems.STABLE_RANDINIUM_SHOVEL, ModItems.STABLE_RANDINIUM_SWORD,
                ModItems.STABLE_RANDINIUM_HOE

        );

        for (class_1792 item : class_7923.field_41178){
            if (itemsToExclude.contains(item)){
                continue;
            }

            // Raw randinium stays out of both lists. Its weight is added only to the AFK total,
            // while getRandomItemStack adds its own weight on each call.
            if (item.equals(ModItems.RAW_RANDINIUM)){
                TOTAL_AFK_WEIGHT += RAW_RANDINIUM_AFK_WEIGHT;
                continue; // Skip adding it to the normal pool
            }

            AFK_FARM_OTHER_ITEMS_POOL.add(item);
            TOTAL_AFK_WEIGHT += NORMAL_ITEM_WEIGHT;

            TOTAL_WEIGHT += NORMAL_ITEM_WEIGHT;
            WEIGHTED_ITEM_POOL.put(TOTAL_WEIGHT, item);
        }
    }

    public static class_1799 getRandomItemStack(class_5819 random, boolean hasInfusion){
        float randiniumWeight = hasInfusion ? RAW_RANDINIUM_INFUSION_WEIGHT : RAW_RANDINIUM_DEFAULT_WEIGHT;

        // The total weight is the sum of all other items plus the randinium weight
        float currentTotalWeight = TOTAL_WEIGHT + randiniumWeight;
        float roll = random.method_43057() * currentTotalWeight;

        // Raw randinium owns the first randiniumWeight of the range. With 1000 other items its
        // chance is 0.7/1000.7, about 0.07%, with infusion and 0.3/1000.3, about 0.03%, without.
        if (roll < randiniumWeight) {
            return new class_1799(ModItems.RAW_RANDINIUM);
        }

        roll -= randiniumWeight;

        // The shift above lines the roll up with the cumulative keys.
        Map.Entry<Float, class_1792> entry = WEIGHTED_ITEM_POOL.ceilingEntry(roll);
        if (entry != null){
            return new class_1799(entry.getValue());
        }

        // Reached only when no key is at or above the roll.
        return class_1799.field_8037;
    }

    public static class_1799 getAfkFarmRandomItemStack(class_5819 random) {
        // Safety check: if the total weight is 0 or less, return an empty stack.
        // This covers the case where no items were added to the pool.
        if (TOTAL_AFK_WEIGHT <= 0.0f) {
            return class_1799.field_8037;
        }

        // Randinium takes [0, 0.3) and the other items follow, shifted by 0.3. For example, a roll
        // of 2.75 gives 2.45 and then index 2.
        float roll = random.method_43057() * TOTAL_AFK_WEIGHT;

        // 1. Check if the roll falls within Randinium's weight range
        // Randinium occupies the first segment of the range [0, RAW_RANDINIUM_AFK_WEIGHT)
        if (roll < RAW_RANDINIUM_AFK_WEIGHT) {
            // Raw Randinium only contributed to the total weight if the total weight
            // is bigger than the sum of the other items (each weighing 1.0f).
            boolean rawRandiniumIsInPool = TOTAL_AFK_WEIGHT > AFK_FARM_OTHER_ITEMS_POOL.size();

            if (rawRandiniumIsInPool) {
                return new class_1799(ModItems.RAW_RANDINIUM);
            }
        }

        // Adjust the roll to account for Randinium's weight
        float otherItemsRoll = roll - RAW_RANDINIUM_AFK_WEIGHT;

        // 2. Calculate the index by floor-ing the remaining roll
        // Each item in AFK_FARM_OTHER_ITEMS_POOL has a weight of 1.0f.
        int index = (int) Math.floor(otherItemsRoll);

        // Safety check: Ensure the index is within the bounds of the list.
        if (index >= 0 && index < AFK_FARM_OTHER_ITEMS_POOL.size()) {
            // When randinium is absent but the roll is below 0.3, the index is -1 and the code
            // drops to the fallback below.
            return new class_1799(AFK_FARM_OTHER_ITEMS_POOL.get(index));
        }

        // Fallback to a random item if the index was out of bounds
        if (!AFK_FARM_OTHER_ITEMS_POOL.isEmpty()) {
            // The fallback picks uniformly from the list.
            return new class_1799(AFK_FARM_OTHER_ITEMS_POOL.get(random.method_43048(AFK_FARM_OTHER_ITEMS_POOL.size())));
        }

        return class_1799.field_8037;
    }

    public static int applyFortuneOreFormula(class_5819 random, int fortuneLevel){
        if (fortuneLevel <= 0) {
            return 1;
        }

        // The bound is fortuneLevel + 2, which is 5 at level 3; rolls 0 and 1 keep a single drop.
        int roll = random.method_43048(fortuneLevel + 2);

        if (roll < 2) {
            return 1;
        }

        // The flattened random value, giving a result between 2 and fortuneLevel + 1
        // This formula makes the number of drops from 2 up to (fortuneLevel + 1)
        // equally probable (flattened distribution).
        return random.method_43048(fortuneLevel + 1 - 2 + 1) + 2;
    }
}
