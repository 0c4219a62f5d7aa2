/*
 * Replaces the drop list that method_9609 returns when a player breaks a block, and leaves the
 * original drops for any other entity. The checks run in a fixed order: the bed-half rule, then
 * stable randinium tools, then the harvest requirement, and finally the random drops. Random drops
 * come from RandomDropManager, and a set number of slots is filled with items of one shared
 * quantity. Fortune can raise that quantity, and infusion can add a slot. Any branch that sets a
 * return value stops the original method.
 */
package dev.evvario.mixin;

import dev.evvario.ModEnchantments;
import dev.evvario.ModItems;
import dev.evvario.RandomDropManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public class BlockMixin {

    @Inject(method = "method_9609(Lnet/minecraft/class_2680;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_2586;Lnet/minecraft/class_1297;Lnet/minecraft/class_1799;)Ljava/util/List;",
            at = @At("HEAD"), cancellable = true)
    private static void randinium_randomizeBlockDrops(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool, CallbackInfoReturnable<List<class_1799>> cir) {
        // A null entity also fails this test, so only player breaks are altered.
        if (!(entity instanceof class_1657)) return;

        // Разрешаем выпадение только с одной половины кровати
        if (state.method_28498(class_2741.field_12533) && state.method_11654(class_2741.field_12533) == class_2756.field_12609) {
            cir.setReturnValue(Collections.emptyList());
            return;
        }

        class_1792 toolItem = tool.method_7909();
        // This stays false for every item other than the eight randinium tools, so those items
        // always take the random path below.
        boolean isToolUsedCorrectly = false;

        if (toolItem == ModItems.RANDINIUM_PICKAXE || toolItem == ModItems.STABLE_RANDINIUM_PICKAXE) {
            isToolUsedCorrectly = state.method_26164(class_3481.field_33715);
        } else if (toolItem == ModItems.RANDINIUM_AXE || toolItem == ModItems.STABLE_RANDINIUM_AXE) {
            isToolUsedCorrectly = state.method_26164(class_3481.field_33713);
        } else if (toolItem == ModItems.RANDINIUM_HOE || toolItem == ModItems.STABLE_RANDINIUM_HOE) {
            // The hoe counts as correct on tag field_33714, on three more tags, and on four
            // specific blocks.
            isToolUsedCorrectly = state.method_26164(class_3481.field_33714) || state.method_26164(class_3481.field_20341) || state.method_26164(class_3481.field_20342) || state.method_26164(class_3481.field_20339)
                               || state.method_27852(class_2246.field_10479) || state.method_27852(class_2246.field_10214) || state.method_27852(class_2246.field_10112) || state.method_27852(class_2246.field_10313);
        } else if (toolItem == ModItems.RANDINIUM_SHOVEL || toolItem == ModItems.STABLE_RANDINIUM_SHOVEL) {
            isToolUsedCorrectly = state.method_26164(class_3481.field_33716);
        }

        boolean isStableTool = (toolItem == ModItems.STABLE_RANDINIUM_PICKAXE ||
                                toolItem == ModItems.STABLE_RANDINIUM_AXE ||
                                toolItem == ModItems.STABLE_RANDINIUM_SHOVEL ||
                                toolItem == ModItems.STABLE_RANDINIUM_HOE);

        // ЛОГИКА СТАБИЛЬНОГО ИНСТРУМЕНТА
        if (isStableTool) {
            if (isToolUsedCorrectly) return; // Пусть падает родной лут
            
            List<class_1799> randomDrops = new ArrayList<>();
            // Стабильный инструмент дропает 1 случайный предмет, если инструмент выбран НЕ правильно
            class_1799 drop = RandomDropManager.getRandomItemStack(world.method_8409(), false);
            // An empty stack from the manager is skipped, so the returned list can be empty and
            // then nothing drops.
            if (!drop.method_7960()) randomDrops.add(drop);
            
            cir.setReturnValue(randomDrops);
            return;
        }

        // ЛОГИКА ОСТАЛЬНЫХ ИНСТРУМЕНТОВ
        if (state.method_29291() && !tool.method_7951(state)) {
            cir.setReturnValue(Collections.emptyList());
            return;
        }

        // Example: a plain randinium pickaxe on a block in tag field_33715 fills 4 slots. The same
        // pickaxe on a block outside that tag fills 1, and any other item also fills 1.
        int baseDropSlots = 1;
        if ((tool.method_7909() == ModItems.RANDINIUM_PICKAXE || tool.method_7909() == ModItems.RANDINIUM_AXE || tool.method_7909() == ModItems.RANDINIUM_SHOVEL || tool.method_7909() == ModItems.RANDINIUM_HOE) && isToolUsedCorrectly) {
            baseDropSlots = 4;
        }

        class_2378<class_1887> enchRegistry = world.method_30349().method_30530(class_7924.field_41265);
        
        // Fortune is read only for the randinium pickaxe and six vanilla items, so other tools
        // keep 0 even when enchanted.
        int fortuneLevel = 0;
        // Удача не работает с мечом, топором, лопатой и мотыгой
        if (tool.method_7909() == ModItems.RANDINIUM_PICKAXE || 
            tool.method_7909() == class_1802.field_8377 || tool.method_7909() == class_1802.field_8335 || tool.method_7909() == class_1802.field_8403 || tool.method_7909() == class_1802.field_8387 ||
            tool.method_7909() == class_1802.field_22024 || tool.method_7909() == class_1802.field_8647) {
            fortuneLevel = enchRegistry.method_10223(class_1893.field_9130.method_29177())
                    .map(entry -> class_1890.method_8225(entry, tool)).orElse(0);
        }

        // Infusion is read for any held item.
        int infusionLevel = enchRegistry.method_10223(ModEnchantments.RANDINIUM_INFUSION.method_29177())
                .map(entry -> class_1890.method_8225(entry, tool)).orElse(0);

        List<class_1799> randomDrops = new ArrayList<>();
        boolean hasInfusion = infusionLevel > 0;

        // There is a 50% chance of one extra slot, so an infused randinium pickaxe used correctly
        // fills either 4 or 5 slots.
        if (hasInfusion && world.method_8409().method_43057() < 0.5f) {
            baseDropSlots += 1;
        }

        int quantity = 1;
        if (fortuneLevel > 0) {
            // Fortune changes the quantity only on blocks in tag field_33715; on other blocks the
            // quantity stays 1.
            boolean isFortunableBlock = state.method_26164(class_3481.field_33715);
            if (isFortunableBlock) {
                quantity = RandomDropManager.applyFortuneOreFormula(world.method_8409(), fortuneLevel);
            }
        }

        for (int i = 0; i < baseDropSlots; i++) {
            class_1799 drop = RandomDropManager.getRandomItemStack(world.method_8409(), hasInfusion);
            
            if (!drop.method_7960()) {
                // Every slot gets the same quantity, replacing the count that the manager
                // returned; for example, 4 slots with quantity 2 give four stacks of 2.
                drop.method_7939(quantity);
                randomDrops.add(drop);
            }
        }
        cir.setReturnValue(randomDrops);
    }
}
