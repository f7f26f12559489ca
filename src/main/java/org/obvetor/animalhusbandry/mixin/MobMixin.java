package org.obvetor.animalhusbandry.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the protected goal selector so the goal mixins can add goals.
 */
@Mixin(class_1308.class)
public interface MobMixin {
    @Accessor("field_6201")
    class_1355 animalhusbandry$getGoalSelector();
}
