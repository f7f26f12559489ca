/*
 * Gives each cow a texture path built from its genetic color and pattern. At the head of the
 * renderer's texture method it reads the attached AnimalGenetics and, when both values are set,
 * sets the return value, which skips the original lookup.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_1430;
import net.minecraft.class_2960;
import net.minecraft.class_884;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_884.class)
public class CowRendererMixin {

    @Inject(
            method = "method_3895(Lnet/minecraft/class_1430;)Lnet/minecraft/class_2960;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onGetTextureLocation(class_1430 cow, CallbackInfoReturnable<class_2960> cir) {

        // 1. 엔티티가 null이면 종료
        if (cow == null) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(cow);

        // Returning without setting a value leaves the call uncancelled, so the original texture
        // is used.
        if (genetics.primaryColor == null || genetics.pattern == null) {
            return;
        }

        String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
        String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

        // A cow with color "Black" and pattern "Solid" maps to
        // textures/entity/cow/cow_black_solid.png in the animalhusbandry namespace.
        class_2960 customTexture = class_2960.method_60655("animalhusbandry", "textures/entity/cow/cow_" + color + "_" + pattern + ".png");
        cir.setReturnValue(customTexture);
    }
}
