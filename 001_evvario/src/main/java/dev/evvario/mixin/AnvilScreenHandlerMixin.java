/*
 * Injects at the start of the handler's method_24928 so that a tool in slot 0 plus a randinium
 * ingot in slot 1 produces a copy of that tool with the infusion enchantment at level 1. Every
 * check that fails returns without cancelling, so the original computation runs unchanged. When
 * all checks pass, the method writes cost 5 to field_7770, sets field_7776 to 1, places the result
 * in slot 2, calls method_7623 and cancels the original method.
 */
package dev.evvario.mixin;

import dev.evvario.ModEnchantments;
import dev.evvario.ModItems;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8047;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    /**
     * Shadowed property that receives the cost of this recipe.
     */
    @Shadow @Final private class_3915 field_7770;
    @Shadow private int field_7776;

    /**
     * Java requires this constructor because the mixin extends class_4861, but mixin classes are
     * never instantiated themselves, so it only has to compile.
     */
    protected AnvilScreenHandlerMixin(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        super(type, syncId, playerInventory, context, forgingSlotsManager);
    }

    @Inject(method = "method_24928()V", at = @At("HEAD"), cancellable = true)
    private void randinium_addInfusionRecipe(CallbackInfo ci) {
        class_1735 leftSlot = this.method_7611(0);
        class_1735 rightSlot = this.method_7611(1);

        class_1799 leftStack = leftSlot.method_7677();
        class_1799 rightStack = rightSlot.method_7677();

        // If either input slot is empty, the original logic handles the result.
        if (leftStack.method_7960() || rightStack.method_7960()) return;

        // Только ванильные предметы
        String namespace = leftStack.method_7909().method_40131().method_40237().method_29177().method_12836();
        // Only a left item registered under the "minecraft" namespace can be infused; items from
        // any other namespace fall through to the original result.
        if (!namespace.equals("minecraft")) return;

        // A tool here means any stack that carries the data component field_50077, whatever its
        // item.
        boolean isTool = leftStack.method_57826(class_9334.field_50077);
        boolean isIngredient = rightStack.method_31574(ModItems.RANDINIUM_INGOT);

        // The infusion entry is looked up in the player's world registry; if it is not registered,
        // the Optional is empty and the recipe is skipped.
        class_2378<class_1887> enchRegistry = this.field_22482.method_37908().method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> infusionEntryOpt = enchRegistry.method_10223(ModEnchantments.RANDINIUM_INFUSION.method_29177());

        if (isTool && isIngredient && infusionEntryOpt.isPresent()) {
            class_6880.class_6883<class_1887> infusionEntry = infusionEntryOpt.get();
            
            int currentLevel = class_1890.method_8225(infusionEntry, leftStack);

            // A tool that already has any infusion level gets no new result from this hook; the
            // original handler decides instead.
            if (currentLevel > 0) {
                return;
            }

            // Works on a copy so that the stack still sitting in slot 0 is not enchanted before
            // the result is taken.
            class_1799 outputStack = leftStack.method_7972();
            
            class_1890.method_57531(outputStack, builder -> builder.method_57550(infusionEntry, 1));

            int cost = 5;
            this.field_7770.method_17404(cost);
            this.field_7776 = 1;
            this.method_7611(2).method_53512(outputStack);

            // Runs here because ci.cancel() skips the rest of the original method.
            this.method_7623();
            ci.cancel();
        }
    }
}
