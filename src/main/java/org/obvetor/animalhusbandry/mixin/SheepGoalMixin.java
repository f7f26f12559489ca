/*
 * Appends a MoveToTroughGoal with priority 3 and arguments 1.2 and 16 to every class_1472 after
 * its constructor finishes, using the same MobMixin accessor as the goat mixin.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1472;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public abstract class SheepGoalMixin {

	@Inject(method = "<init>", at = @At("TAIL"))
	private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
		((MobMixin) (Object) this).animalhusbandry$getGoalSelector().method_6277(3, new MoveToTroughGoal(
				(class_1472) (Object) this, 1.2, 16));
	}
}
