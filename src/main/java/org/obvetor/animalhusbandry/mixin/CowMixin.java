package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1430;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Injected at the head so that a cancelled call never reaches the vanilla interaction. Any other
 * item falls through unchanged. A domesticated cow refuses the bucket once today's milkings are
 * used up.
 */
@Mixin(class_1430.class)
public class CowMixin {

    // Premium cows answer a bucket with a sound half of the time, skipping the vanilla interaction
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$premiumMilking(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1430 cow = (class_1430) (Object) this;
        class_1799 itemStack = player.method_5998(hand);

        if (itemStack.method_31574(class_1802.field_8550)) { // Bucket
            AnimalGenetics genetics = ModAttachments.getGenetics(cow);
            if (genetics != null && "premium".equals(genetics.trait)) {
                // Only the server rolls: the client always cancels and takes the outcome from it.
                if (cow.method_37908().method_8608() || cow.method_59922().method_43057() < 0.5f) {
                    cow.method_5783(class_3417.field_14780, 1.0f, 1.0f);
                    // Setting the return value cancels the call. The result is picked from the
                    // level's client flag, so both sides report the same outcome.
                    cir.setReturnValue(class_1269.method_29236(cow.method_37908().field_9236));
                }
            }

            // Daily milk limit of a domesticated adult, counted as the magnifying glass shows it
            AnimalCareData care = ModAttachments.getCareData(cow);
            if (!cir.isCancelled() && care.isDomesticated && !cow.method_6109()) {
                long currentDay = cow.method_37908().method_8532() / 24000L;
                int milksToday = (currentDay > care.lastMilkedTime / 24000L) ? 0 : care.timesMilkedToday;
                int maxMilks = 1 + (int) (genetics.producYield * 3.0f * care.getYieldMultiplier());
                if (milksToday >= maxMilks) {
                    cir.setReturnValue(class_1269.field_5814); // No milk left today
                } else if (!cow.method_37908().method_8608()) {
                    care.timesMilkedToday = milksToday + 1;
                    care.lastMilkedTime = cow.method_37908().method_8532();
                    ModAttachments.setCareData(cow, care);
                }
            }
        }
    }
}
