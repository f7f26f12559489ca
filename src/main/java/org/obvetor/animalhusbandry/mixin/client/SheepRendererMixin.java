/*
 * Replaces the texture chosen for a sheep with one named after its genetic color and pattern. The
 * injected code reads the attached AnimalGenetics and supplies its own texture only when they are
 * initialized and both values are set; otherwise it returns without a value, and the renderer's
 * own lookup runs.
 */
package org.obvetor.animalhusbandry.mixin.client;

import java.util.Locale;

import net.minecraft.class_1472;
import net.minecraft.class_2960;
import net.minecraft.class_941;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_941.class)
public class SheepRendererMixin {

    /**
     * Injected at the head and cancellable, so setting a return value skips the original method
     * body.
     */
    @Inject(
            method = "method_4106(Lnet/minecraft/class_1472;)Lnet/minecraft/class_2960;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onGetTextureLocation(class_1472 sheep, CallbackInfoReturnable<class_2960> cir) {

        // 1. 엔티티가 null이면 종료
        if (sheep == null) return;

        AnimalGenetics genetics = ModAttachments.getGenetics(sheep);

        // Genetics that are absent or not yet initialized fall through, leaving the original
        // texture in place.
        if (genetics != null && genetics.isInitialized) {

            // 2. [안전장치] 색상이나 패턴이 null일 경우 빨간 에러등 대신 원래 텍스처를 반환
            if (genetics.primaryColor == null || genetics.pattern == null) {
                return; // 기존 텍스처 사용 (메서드 안 막음)
            }

            String color = genetics.primaryColor.toLowerCase(Locale.ROOT);
            String pattern = genetics.pattern.toLowerCase(Locale.ROOT);

            // For example, color "Gray" and pattern "Plain" give
            // textures/entity/sheep/sheep_gray_plain.png.
            class_2960 customTexture = class_2960.method_60655("animalhusbandry", "textures/entity/sheep/sheep_" + color + "_" + pattern + ".png");

            // 텍스처 반환 (메서드 실행 차단 및 결과값 조작)
            cir.setReturnValue(customTexture);
        }
    }
}
