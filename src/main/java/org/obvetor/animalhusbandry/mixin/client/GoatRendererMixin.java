/*
 * Points the goat renderer's texture lookup at a texture chosen by genetics. The injected method
 * reads the attached AnimalGenetics. A goat with both color and pattern set gets a lowercased path
 * in the animalhusbandry namespace as the return value, while any other goat falls through to the
 * original method.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_2960;
import net.minecraft.class_6053;
import net.minecraft.class_6256;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6256.class)
public class GoatRendererMixin {

    /**
     * 색상과 패턴이 정해진 개체는 커스텀 텍스처를 사용합니다.
     */
    @Inject(
            method = "method_35800(Lnet/minecraft/class_6053;)Lnet/minecraft/class_2960;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onGetTextureLocation(class_6053 goat, CallbackInfoReturnable<class_2960> cir) {
        if (goat == null) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(goat);

        // If either value is missing, no path can be formed, so the call is left uncancelled and
        // the original texture is used.
        if (genetics.primaryColor == null || genetics.pattern == null) {
            return;
        }

        String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
        String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

        // For example, "White" and "Plain" give textures/entity/goat/goat_white_plain.png.
        class_2960 customTexture = class_2960.method_60655("animalhusbandry", "textures/entity/goat/goat_" + color + "_" + pattern + ".png");
        cir.setReturnValue(customTexture);
    }
}
