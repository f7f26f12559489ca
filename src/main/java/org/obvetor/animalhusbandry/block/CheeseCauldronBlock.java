/*
 * Using a finished cheese cauldron on the server puts one cheese into the player's inventory and
 * sets the block back to an empty cauldron. The client makes no change and only returns a result.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.obvetor.animalhusbandry.registry.ModItems;

/**
 * Using it hands out the cheese and leaves an empty cauldron.
 */
public class CheeseCauldronBlock extends class_2248 {

    public CheeseCauldronBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // Inventory and block are only changed on the server side, and both sides return a result
        // built from the side flag.
        if (!level.method_8608()) {
            player.method_31548().method_7398(new class_1799(ModItems.CHEESE.get()));
            level.method_8501(pos, class_2246.field_10593.method_9564());
        }
        return class_1269.method_29236(level.method_8608());
    }
}
