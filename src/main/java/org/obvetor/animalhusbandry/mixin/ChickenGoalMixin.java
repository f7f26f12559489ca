/*
 * Gives every chicken, right after construction, a MoveToTroughGoal at priority 3 with speed 1.2
 * and range 16, reaching the goal selector through the MobMixin accessor.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1428;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1428.class)
public abstract class ChickenGoalMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
        ((MobMixin) (Object) this)
                .animalhusbandry$getGoalSelector().method_6277(3, new MoveToTroughGoal((class_1428) (Object) this, 1.2D, 16));
    }

}
