/*
 * Intercepts method_16077 when an entity dies, and replaces its drops with random items from
 * RandomDropManager in two cases. The first is a player kill, unless the player holds a stable
 * randinium sword or axe. The second is a death not caused by a player whose damage source matches
 * one of the types in isEnvironmentalFarmDamage. Qualifying stacks are gathered in a list, spawned
 * through method_5775, and then the original method is cancelled. In every other case the method
 * returns without cancelling and the original drops happen.
 */
package dev.evvario.mixin;

import dev.evvario.ModEnchantments;
import dev.evvario.ModItems;
import dev.evvario.RandomDropManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "method_16077(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;Z)V", at = @At("HEAD"), cancellable = true)
    private void randinium_randomizeMobDrops(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // Stacks collected here are spawned only if shouldApplyRandomDrops is set further down.
        List<class_1799> dropsToSpawn = new ArrayList<>();
        
        boolean shouldApplyRandomDrops = false;

        if (causedByPlayer) {
            class_1297 attacker = damageSource.method_5529();
            // If causedByPlayer is true but method_5529 does not yield a class_1657, the flag
            // stays false and the original drops happen.
            if (attacker instanceof class_1657 player) {
                class_1799 tool = player.method_6047();
                class_1792 toolItem = tool.method_7909();

                if (toolItem == ModItems.STABLE_RANDINIUM_SWORD || toolItem == ModItems.STABLE_RANDINIUM_AXE) {
                    return; // Стабильное оружие — честный ванильный лут
                }

                shouldApplyRandomDrops = true;
                // Unlike the block hook, this one has no correct-target check: a plain randinium
                // sword or axe always fills 4 slots, and everything else fills 1.
                int baseDropSlots = 1;
                
                // Обычный Рандиниум меч/топор дает 4 слота ресурсов
                if (toolItem == ModItems.RANDINIUM_SWORD || toolItem == ModItems.RANDINIUM_AXE) {
                    baseDropSlots = 4;
                }

                class_2378<class_1887> enchRegistry = world.method_30349().method_30530(class_7924.field_41265);
                
                // Добыча учитывается только если в руке меч
                int lootingLevel = 0;
                // Looting is read only for the randinium sword and six vanilla items; any other
                // held item gets quantity 1.
                if (toolItem == ModItems.RANDINIUM_SWORD || 
                    toolItem == class_1802.field_8802 || toolItem == class_1802.field_8528 || toolItem == class_1802.field_8845 || toolItem == class_1802.field_8371 ||
                    toolItem == class_1802.field_22022 || toolItem == class_1802.field_8091) {
                    lootingLevel = enchRegistry.method_10223(class_1893.field_9110.method_29177())
                            .map(entry -> class_1890.method_8225(entry, tool)).orElse(0);
                }

                int infusionLevel = enchRegistry.method_10223(ModEnchantments.RANDINIUM_INFUSION.method_29177())
                        .map(entry -> class_1890.method_8225(entry, tool)).orElse(0);

                boolean hasInfusion = infusionLevel > 0;

                if (hasInfusion && world.method_8409().method_43057() < 0.5f) {
                    baseDropSlots += 1;
                }

                int quantity = 1;
                if (lootingLevel > 0) {
                    // The quantity is 1 plus a random int drawn with bound lootingLevel + 1, so
                    // looting 3 gives a quantity from 1 to 4.
                    quantity += world.method_8409().method_43048(lootingLevel + 1);
                }

                for (int i = 0; i < baseDropSlots; i++) {
                    class_1799 rawDrop = RandomDropManager.getRandomItemStack(world.method_8409(), hasInfusion);
                    
                    if (!rawDrop.method_7960()) {
                        // Items whose maximum stack size is 1 are copied quantity times instead of
                        // given a count, so with quantity 3 they drop as three separate stacks.
                        // The raw stack itself is never added.
                        if (rawDrop.method_7914() == 1) {
                            for (int j = 0; j < quantity; j++) {
                                dropsToSpawn.add(rawDrop.method_7972());
                            }
                        } else {
                            rawDrop.method_7939(quantity);
                            dropsToSpawn.add(rawDrop);
                        }
                    }
                }
            }
        }
        else {
            // For deaths not caused by a player, only matching damage types give a single fallback
            // item; any other source leaves the original drops.
            if (this.isEnvironmentalFarmDamage(damageSource)) {
                shouldApplyRandomDrops = true;
                class_1799 fallbackDrop = RandomDropManager.getAfkFarmRandomItemStack(world.method_8409());
                if (!fallbackDrop.method_7960()) {
                    dropsToSpawn.add(fallbackDrop);
                }
            }
        }

        // Once the flag is set, the original drops are cancelled even if every random stack came
        // back empty, and then the entity drops nothing.
        if (shouldApplyRandomDrops) {
            class_1309 livingEntity = (class_1309) (Object) this;
            for (class_1799 stackToDrop : dropsToSpawn) {
                livingEntity.method_5775(world, stackToDrop);
            }
            ci.cancel();
        }
    }

    /**
     * Returns true when the source matches any of the listed damage type keys through
     * method_49708. Adding or removing a key changes which non-player deaths receive the fallback
     * drop instead of the original loot.
     */
    private boolean isEnvironmentalFarmDamage(class_1282 source) {
        return source.method_49708(class_8111.field_42335) ||
               source.method_49708(class_8111.field_51566) ||
               source.method_49708(class_8111.field_42337) ||
               source.method_49708(class_8111.field_42338) ||
               source.method_49708(class_8111.field_42339) ||
               source.method_49708(class_8111.field_42340) ||
               source.method_49708(class_8111.field_42341) ||
               source.method_49708(class_8111.field_42342) ||
               source.method_49708(class_8111.field_42343) ||
               source.method_49708(class_8111.field_42344) ||
               source.method_49708(class_8111.field_42345) ||
               source.method_49708(class_8111.field_42346) ||
               source.method_49708(class_8111.field_42347) ||
               source.method_49708(class_8111.field_42348) ||
               source.method_49708(class_8111.field_42349) ||
               source.method_49708(class_8111.field_42350) ||
               source.method_49708(class_8111.field_42352) ||
               source.method_49708(class_8111.field_42353) ||
               source.method_49708(class_8111.field_42354) ||
               source.method_49708(class_8111.field_42355) ||
               source.method_49708(class_8111.field_42356) ||
               source.method_49708(class_8111.field_42357) ||
               source.method_49708(class_8111.field_42358) ||
               source.method_49708(class_8111.field_42359) ||
               source.method_49708(class_8111.field_42360) ||
               source.method_49708(class_8111.field_42320) ||
               source.method_49708(class_8111.field_42321) ||
               source.method_49708(class_8111.field_42322) ||
               source.method_49708(class_8111.field_42323) ||
               source.method_49708(class_8111.field_47736) ||
               source.method_49708(class_8111.field_42324) ||
               source.method_49708(class_8111.field_42325) ||
               source.method_49708(class_8111.field_42328) ||
               source.method_49708(class_8111.field_42330) ||
               source.method_49708(class_8111.field_42331) ||
               source.method_49708(class_8111.field_42332) ||
               source.method_49708(class_8111.field_42334);
    }
}
