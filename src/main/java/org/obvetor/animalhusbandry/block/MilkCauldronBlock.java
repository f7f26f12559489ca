/*
 * A milk cauldron that waits for a random tick and then replaces itself with the cheese cauldron's
 * default state. There is no further check, so the first such tick always completes the change.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.obvetor.animalhusbandry.registry.ModBlocks;

/**
 * A cauldron of milk that curdles into cheese on a random tick.
 */
public class MilkCauldronBlock extends class_2248 {

    public MilkCauldronBlock(class_4970.class_2251 properties) {
        super(properties.method_9640());
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        level.method_8501(pos, ModBlocks.CHEESE_CAULDRON.get().method_9564());
    }
}
