/*
 * Appends a MoveToTroughGoal with priority 3 and arguments 1.2 and 16 to every class_6053 after
 * its constructor finishes, reaching the goal selector through the MobMixin accessor.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_6053;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_6053.class)
public abstract class GoatGoalMixin {

	@Inject(method = "<init>", at = @At("TAIL"))
	private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
		((MobMixin) (Object) this).animalhusbandry$getGoalSelector().method_6277(3, new MoveToTroughGoal(
				(class_6053) (Object) this, 1.2, 16));
	}
}
