/*
 * Registers the block entity type for the feeding trough in a deferred register for the
 * animalhusbandry namespace.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create("animalhusbandry", class_7924.field_41255);

    /**
     * The supplier runs only when the register fires, and it reads ModBlocks.FEEDING_TROUGH
     * through get(), so that block must already be registered by then; the type is tied to that
     * one block.
     */
    public static final RegistrySupplier<class_2591<FeedingTroughBlockEntity>> FEEDING_TROUGH_BE =
            BLOCK_ENTITIES.register("feeding_trough",
                    () -> class_2591.class_2592.method_20528(
                            FeedingTroughBlockEntity::new,
                            ModBlocks.FEEDING_TROUGH.get()
                    ).method_11034(null)
            );
    // 이 메서드를 호출해야 실제로 등록이 완료됨

    public static void init() {
        BLOCK_ENTITIES.register();
    }
}
