/*
 * Runs a dig behaviour for a pig. The start check requires the config switch, a domesticated pig
 * with enough happiness, grass underfoot and a random roll. Starting sets the digTicks countdown,
 * which the energetic trait can shorten. Each tick counts down, makes sound and block particles on
 * every tenth tick, and at zero produces a truffle and, if configured, replaces the block below.
 * digTicks is the only state shared by start, continue and tick.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1452;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModItems;

/**
 * A happy domesticated pig standing on grass sometimes stops to dig, and finds a truffle when the
 * digging is done.
 */
public class PigTruffleHuntGoal extends class_1352 {

    /**
     * Length of one dig. With an energetic dig-time multiplier of 0.75 this becomes (int) (100 *
     * 0.75) = 75 ticks, and a multiplier small enough to round to 0 ends the dig at once with no
     * truffle.
     */
    private static final int BASE_DIG_TICKS = 100;

    private final class_1452 pig;
    /**
     * Ticks left in the current dig. It is set on start, lowered by one each tick, and the truffle
     * comes on the tick it reaches 0.
     */
    private int digTicks;

    public PigTruffleHuntGoal(class_1452 pig) {
        this.pig = pig;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Looks at the block directly under the pig's block position, both before starting and on
     * every continue check.
     */
    private boolean isOnGrass() {
        return pig.method_37908().method_8320(pig.method_24515().method_10074()).method_27852(class_2246.field_10219);
    }

    @Override
    public boolean method_6264() {
        if (!ModConfig.INSTANCE.enableTruffleHunt) return false;
        AnimalCareData care = ModAttachments.getCareData(pig);
        if (!care.isDomesticated || care.happiness < ModConfig.INSTANCE.pigTruffleHuntMinHappiness) return false;
        // The 1-in-pigTruffleHuntChance roll comes last, so it is only taken on grass
        return isOnGrass() && pig.method_59922().method_43048(ModConfig.INSTANCE.pigTruffleHuntChance) == 0;
    }

    @Override
    public void method_6269() {
        pig.method_5942().method_6340();
        // The countdown restarts from the base on every start, so an interrupted dig keeps none of
        // its progress.
        digTicks = BASE_DIG_TICKS;
        // Energetic pigs dig faster
        if ("energetic".equals(ModAttachments.getGenetics(pig).trait)) {
            digTicks = (int) (digTicks * ModConfig.INSTANCE.energeticTraitDigTimeMult);
        }
    }

    @Override
    public boolean method_6266() {
        // A pig that leaves grass mid-dig still has digTicks above 0 when this fails, so it gets
        // no truffle.
        return digTicks > 0 && isOnGrass();
    }

    @Override
    public void method_6268() {
        pig.method_5942().method_6340();
        digTicks--;

        class_2338 posBelow = pig.method_24515().method_10074();
        // With 100 ticks this fires at 90, 80 and so on down to 0, ten bursts in all; a 75-tick
        // dig gets eight, from 70 down to 0.
        if (digTicks % 10 == 0) {
            class_2680 stateBelow = pig.method_37908().method_8320(posBelow);
            pig.method_5783(class_3417.field_14894, 1.0F, 1.0F);
            if (pig.method_37908() instanceof class_3218 serverLevel) {
                serverLevel.method_14199(new class_2388(class_2398.field_11217, stateBelow),
                        pig.method_23317(), pig.method_23318() + 0.2, pig.method_23321(),
                        5, 0.3, 0.1, 0.3, 0.05);
            }
        }

        // The last burst and the truffle come on the same tick, and the next continue check then
        // fails because digTicks is 0.
        if (digTicks == 0) {
            pig.method_5706(ModItems.TRUFFLE.get());
            if (ModConfig.INSTANCE.replaceGrassOnTruffleHunt) {
                pig.method_37908().method_8501(posBelow, class_2246.field_10566.method_9564());
            }
        }
    }
}
