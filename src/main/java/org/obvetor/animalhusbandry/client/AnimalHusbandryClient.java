/*
 * Registers a colour handler for FEEDING_TROUGH that tints layer 0 with class_1163.method_4961
 * only when CONTENT is 2 and both level and pos are present.
 */
package org.obvetor.animalhusbandry.client;

import dev.architectury.registry.client.rendering.ColorHandlerRegistry;

import net.minecraft.class_1163;

import org.obvetor.animalhusbandry.block.FeedingTroughBlock;
import org.obvetor.animalhusbandry.registry.ModBlocks;

public class AnimalHusbandryClient {
    public static void registerBlockColors() {
        ColorHandlerRegistry.registerBlockColors((state, level, pos, tintIndex) -> {
            if (state.method_11654(FeedingTroughBlock.CONTENT) == 2 && level != null && pos != null && tintIndex == 0) {
                return class_1163.method_4961(level, pos);
            }
            // In every other case the handler returns 0xFFFFFFFF, with all ARGB channels at full.
            return 0xFFFFFFFF;
        }, ModBlocks.FEEDING_TROUGH);
    }
}
