/*
 * Injects into method_6007 of class_1296 to make genetics speed up how fast babies grow. On the
 * non-client side, for a class_1429 with a negative age and initialized genetics, each call rolls
 * once and adds 1 to the age when the roll is below growthRate. The glutton trait multiplies that
 * rate by 1.5. Normal aging still runs afterwards, so this only adds extra progress.
 */
package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1296;
import net.minecraft.class_1429;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1296.class)
public abstract class AgeableMobMixin {

    /**
     * Shadowing binds these to the target class's own age getter and setter so the injected code
     * can read and write the age directly.
     */
    @Shadow
    public abstract int method_5618();

    @Shadow
    public abstract void method_5614(int age);

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void animalhusbandry$accelerateGrowth(CallbackInfo ci) {
        class_1296 mob = (class_1296) (Object) this;
        if (!mob.method_37908().method_8608() && mob instanceof class_1429 animal) {
            
            // Only speed up growing if the animal is actually a baby
            if (this.method_5618() < 0) {
                AnimalGenetics genetics = ModAttachments.getGenetics(animal);
                
                if (genetics != null && genetics.isInitialized) {
                    float actualGrowthRate = genetics.growthRate;
                    if ("glutton".equals(genetics.trait)) {
                        actualGrowthRate *= 1.5f;
                    }
                    
                    // Probability check based on growth rate
                    // A rate of 1.0 or more means a 100% chance to advance every tick
                    if (mob.method_59922().method_43057() < actualGrowthRate) {
                        // Adding 1 moves a negative age toward 0. With growthRate 0.5, this
                        // happens on about half of the calls, and a glutton at 0.7 reaches 1.05,
                        // so every call advances. Once the age reaches 0 the age check above stops
                        // further boosts.
                        this.method_5614(this.method_5618() + 1);
                    }
                }
            }
        }
    }
}
