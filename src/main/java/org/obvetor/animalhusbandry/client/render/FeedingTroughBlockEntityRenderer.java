/*
 * Client renderer for the trough. When slot 0 holds food it draws that stack once, centred above
 * the block at half size and lit with the block's light. An empty slot draws nothing, so water
 * shows only through the block state.
 */
package org.obvetor.animalhusbandry.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;

/**
 * Draws the trough's food stack at half size on top of the block.
 */
public class FeedingTroughBlockEntityRenderer implements class_827<FeedingTroughBlockEntity> {
    private final class_918 itemRenderer;

    public FeedingTroughBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemRenderer = ctx.method_43335();
    }

    @Override
    public void method_3569(FeedingTroughBlockEntity be, float partialTick, class_4587 pose, class_4597 buffers,
            int light, int overlay) {
        class_1799 stack = be.method_5438(0);
        if (!stack.method_7960()) {
            // The push and pop around the transforms stop the translate and scale from carrying
            // over to later drawing.
            pose.method_22903();
            // Moves to the middle of the top face (x and z 0.5, y 1.0) before halving the size.
            pose.method_46416(0.5f, 1.0f, 0.5f);
            pose.method_22905(0.5f, 0.5f, 0.5f);
            itemRenderer.method_23178(stack, class_811.field_4318, light, class_4608.field_21444, pose, buffers,
                    be.method_10997(), 0);
            pose.method_22909();
        }
    }
}
