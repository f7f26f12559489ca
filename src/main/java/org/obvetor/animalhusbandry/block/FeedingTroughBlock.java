/*
 * The trough block keeps its contents in a block entity and mirrors them in the CONTENT property.
 * On the server, using it with a water bucket fills the water level, and any other held item goes
 * into the single food slot. After a change it marks the entity dirty and calls updateVisualState
 * so the block state follows. When a different block replaces it, the stored items drop into the
 * world.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * Holds one stack of food and up to three servings of water for animals to take.
 */
public class FeedingTroughBlock extends class_2248 implements class_2343 {
    // 0 empty, 1 food, 2 water
    public static final class_2758 CONTENT = class_2758.method_11867("content", 0, 2);

    public FeedingTroughBlock(class_4970.class_2251 properties) {
        super(properties);
        // A new trough starts at CONTENT 0, which is the empty look.
        this.method_9590(this.method_9564().method_11657(CONTENT, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CONTENT);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FeedingTroughBlockEntity(pos, state);
    }

    // The food drops when the trough gives way to another block
    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Blocks are compared rather than states, so the CONTENT changes made by updateVisualState
        // keep the food in place.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof FeedingTroughBlockEntity trough) {
            class_1264.method_5451(level, pos, trough);
        }
        super.method_9536(state, level, pos, newState, moved);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // An empty hand falls through to the block's default interaction and inserts nothing.
        if (stack.method_7960()) return class_9062.field_47731; // PASS_TO_DEFAULT_BLOCK_INTERACTION
        // The client returns here, so every change to food or water happens on the server only.
        if (level.method_8608()) return class_9062.method_55644(true);

        // The cast relies on the entity created by method_10123 being present at pos.
        FeedingTroughBlockEntity trough = (FeedingTroughBlockEntity) level.method_8321(pos);
        boolean creative = player.method_31549().field_7477;

        if (stack.method_31574(class_1802.field_8705)) {
            // A water bucket fills the trough completely
            trough.waterLevel = FeedingTroughBlockEntity.MAX_WATER;
            // In survival the held stack is replaced in the same hand by a new stack; in creative
            // the held stack stays as it was.
            if (!creative) {
                player.method_6122(hand, new class_1799(class_1802.field_8550));
            }
        } else {
            // Any other item merges into the food slot
            class_1799 slot = trough.method_5438(0);
            // An empty slot takes a copy of the whole held stack. A survival player's stack is
            // then shrunk by its full count, while creative keeps it.
            if (slot.method_7960()) {
                trough.method_5447(0, stack.method_7972());
                if (!creative) stack.method_7934(stack.method_7947());
            } else if (slot.method_31574(stack.method_7909())) {
                // Only what fits is moved. With 40 in the slot, a max stack size of 64 and 30
                // held, min(30, 64 - 40) = 24 move and 6 stay in the hand.
                int moved = Math.min(stack.method_7947(), stack.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                if (!creative) stack.method_7934(moved);
            } else {
                // An item different from the one in the slot is refused and passes to the default
                // interaction with nothing changed.
                return class_9062.field_47731;
            }
        }

        // Marking the entity dirty and then updating the state saves the change and switches
        // CONTENT, for example to 1 once food is in.
        trough.method_5431();
        trough.updateVisualState();
        return class_9062.field_47728; // SUCCESS
    }
}
