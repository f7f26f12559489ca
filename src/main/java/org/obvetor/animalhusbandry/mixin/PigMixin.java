/*
 * For pig instances only, this code registers trough and truffle goals at construction, and a
 * method_5958 head hook applies the mud_roller and forager traits. The hook runs on the server
 * once per 100 values of field_6012 and reads the block under the pig. It then changes the care
 * record and writes it back once if either trait changed it.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.obvetor.animalhusbandry.ai.MoveToTroughGoal;
import org.obvetor.animalhusbandry.ai.PigTruffleHuntGoal;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class PigMixin {

	@Inject(method = "<init>", at = @At("TAIL"))
	private void animalhusbandry$addTroughGoal(CallbackInfo ci) {
		// The mixin applies to every class_1429, so this check limits the goals to pigs. The
		// trough goal gets priority 3 and the truffle goal gets 4.
		if ((Object) this instanceof class_1452 pig) {
			((MobMixin) (Object) this).animalhusbandry$getGoalSelector()
					.method_6277(3, new MoveToTroughGoal(pig, 1.2, 16));
			((MobMixin) (Object) this).animalhusbandry$getGoalSelector()
					.method_6277(4, new PigTruffleHuntGoal(pig));
		}
	}

	@Inject(method = "method_5958", at = @At("HEAD"))
	private void animalhusbandry$pigTraitTick(CallbackInfo ci) {
		if (!((Object) this instanceof class_1452 pig))
			return;
		if (pig.method_37908().method_8608())
			return;

		if (pig.field_6012 % 100 != 0)
			return;

		AnimalGenetics genetics = ModAttachments.getGenetics(pig);
		AnimalCareData care = ModAttachments.getCareData(pig);
		if (genetics == null || care == null || !genetics.isInitialized)
			return;

		// needsSave gathers changes from both traits, so setCareData runs at most once per check
		// and not at all when nothing changed.
		boolean needsSave = false;
		// The block under the pig is read once and shared by both trait checks and their particle
		// effects.
		class_2680 stateBelow = pig.method_37908().method_8320(pig.method_24515().method_10074());

		// Mud Roller Trait
		if ("mud_roller".equals(genetics.trait)) {
			if (stateBelow.method_27852(class_2246.field_37576) || stateBelow.method_27852(class_2246.field_10566)
					|| stateBelow.method_27852(class_2246.field_10253)) {
				// Natural groom & higher happiness
				if (care.daysSinceGroomed > 0) {
					care.daysSinceGroomed = 0;
					needsSave = true;
				}
				if (care.happiness < 100) {
					// For example, happiness 99 becomes min(100, 101) = 100, and the guard above
					// skips the write once it is already 100.
					care.happiness = Math.min(100, care.happiness + 2);
					needsSave = true;
				}
				// Spawn particles
				if (pig.method_37908() instanceof class_3218 serverLevel) {
					serverLevel.method_14199(
							new class_2388(class_2398.field_11217, stateBelow),
							pig.method_23317(), pig.method_23318() + 0.5, pig.method_23321(),
							5, 0.3, 0.3, 0.3, 0.05);
				}
			}
		}

		// Forager Trait
		if ("forager".equals(genetics.trait)) {
			if (stateBelow.method_27852(class_2246.field_10219) || stateBelow.method_27852(class_2246.field_10520)
					|| stateBelow.method_27852(class_2246.field_10402)) {
				// Chance to find food and be fed
				if (pig.method_59922().method_43057() < 0.15f) { // 15% chance per 100 ticks
					// A successful roll counts only when daysSinceFed is above 0, so an already
					// fed pig neither saves nor shows particles.
					if (care.daysSinceFed > 0) {
						care.daysSinceFed = 0;
						needsSave = true;
						// Spawn particles
						if (pig.method_37908() instanceof class_3218 serverLevel) {
							serverLevel.method_14199(
									new class_2388(class_2398.field_11217, stateBelow), // Use block below for particles
									pig.method_23317(), pig.method_23318() + 0.2, pig.method_23321(),
									10, 0.2, 0.1, 0.2, 0.05);
						}
					}
				}
			}
		}

		if (needsSave) {
			ModAttachments.setCareData(pig, care);
		}
	}
}
