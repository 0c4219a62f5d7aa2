/*
 * Injects at the head of class_1309's method_6095. For a class_3222 whose method_7357 tracker
 * still holds the class_1802.field_8288 item, setting the return value to false cancels the
 * original body. Other entities, and players without that entry, run the original code.
 */
package dev.evvario.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "method_6095(Lnet/minecraft/class_1282;)Z", at = @At("HEAD"), cancellable = true)
    private void checkTotemCooldownOnUse(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        if ((Object)this instanceof class_3222 player) {
            if (player.method_7357().method_7904(class_1802.field_8288.method_7854())) {
                cir.setReturnValue(false);
            }
        }
    }

}
