/*
 * Swaps in class_1799.field_8037 for a disabled stack wherever class_1309.method_6095 calls
 * method_5998, so that method never sees the disabled stack; other stacks pass through unchanged.
 */
package org.lorlania.brickitem.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.lorlania.brickitem.BrickItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Redirect(method = "method_6095", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_5998(Lnet/minecraft/class_1268;)Lnet/minecraft/class_1799;"))
    public class_1799 Brickitem$getItemInHand(class_1309 instance, class_1268 interactionHand) {
        // The original call still runs first, so the check sees the real stack.
        var val = instance.method_5998(interactionHand);
        return BrickItem.isDisabled(val) ? class_1799.field_8037 : val;
    }

}
