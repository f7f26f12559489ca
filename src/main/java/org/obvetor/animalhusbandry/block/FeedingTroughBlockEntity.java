/*
 * Block entity behind the feeding trough: a one-item list plus an integer water level, exposed as
 * a one-slot inventory. Callers change the items or waterLevel directly and then call
 * updateVisualState, which writes CONTENT back to the block. Saving and loading cover both the
 * slot and WaterLevel. The update tag and packet send that same data to clients, where the
 * renderer reads slot 0.
 */
package org.obvetor.animalhusbandry.block;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.obvetor.animalhusbandry.registry.ModBlockEntities;

/**
 * One food slot plus a water level. The block's CONTENT state mirrors what it holds.
 */
public class FeedingTroughBlockEntity extends class_2586 implements class_1263 {
    /**
     * Upper limit for waterLevel; FeedingTroughBlock reaches it in one step with a water bucket.
     */
    public static final int MAX_WATER = 3;

    private final class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
    /**
     * Nothing here bounds this value, and the CONTENT choice treats any value above 0 as water.
     */
    public int waterLevel;

    public FeedingTroughBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FEEDING_TROUGH_BE.get(), pos, state);
    }

    // Food shows before water; an empty trough shows 0
    public void updateVisualState() {
        class_1937 level = this.method_10997();
        if (level != null) {
            // Food takes priority over water. Seeds with waterLevel 3 show 1, an empty slot with
            // waterLevel 2 shows 2, and no food with no water shows 0.
            int content = !items.get(0).method_7960() ? 1 : waterLevel > 0 ? 2 : 0;
            level.method_8652(this.method_11016(), this.method_11010().method_11657(FeedingTroughBlock.CONTENT, content), 3);
        }
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        // Only the food slot counts, so a trough that holds nothing but water still reports empty.
        return items.get(0).method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Splits up to amount items off the stored stack, which keeps the rest.
        return items.get(slot).method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Returns the stored stack itself and leaves the empty stack in its place.
        class_1799 stack = items.get(slot);
        items.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        // Clears only the food; waterLevel is left untouched.
        items.clear();
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        tag.method_10569("WaterLevel", waterLevel);
    }

    // Clients get what the trough saves, when the chunk loads and whenever the block updates
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        // Reuses the save method, so clients receive exactly the fields that are saved, WaterLevel
        // included.
        method_11007(tag, registries);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        class_1262.method_5429(tag, items, registries);
        // A tag without WaterLevel reads as 0, which is a dry trough.
        waterLevel = tag.method_10550("WaterLevel");
    }
}
