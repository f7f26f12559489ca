/*
 * Stores per-animal care counters and flags, and converts them to and from a compound tag, with
 * CODEC mapping through fromNBT and toNBT. It also turns happiness into a yield multiplier taken
 * from config values.
 */
package org.obvetor.animalhusbandry.care;

import com.mojang.serialization.Codec;

import net.minecraft.class_2487;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;

public class AnimalCareData {
    public static final Codec<AnimalCareData> CODEC = class_2487.field_25128.xmap(AnimalCareData::fromNBT, AnimalCareData::toNBT);
    public int daysDehydrated = 0;
    public int happiness = 50;
    public int daysSinceGroomed = 0;
    public int daysSinceFed = 0;
    /**
     * -1 is the default for lastTickTime and lastMilkedTime before any value is stored.
     */
    public long lastTickTime = -1L;
    public boolean isDomesticated = false;
    public boolean isSick = false;
    public boolean isFertilityBoosted = false;
    public long lastMilkedTime = -1L;
    public int timesMilkedToday = 0;

    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        tag.method_10569("Happiness", happiness);
        tag.method_10569("DaysSinceGroomed", daysSinceGroomed);
        tag.method_10569("DaysSinceFed", daysSinceFed);
        tag.method_10569("DaysDehydrated", daysDehydrated);
        tag.method_10544("LastTickTime", lastTickTime);
        tag.method_10556("IsDomesticated", isDomesticated);
        tag.method_10556("IsSick", isSick);
        tag.method_10556("IsFertilityBoosted", isFertilityBoosted);
        tag.method_10544("LastMilkedTime", lastMilkedTime);
        tag.method_10569("TimesMilkedToday", timesMilkedToday);
        return tag;
    }

    public static AnimalCareData fromNBT(class_2487 tag) {
        AnimalCareData d = new AnimalCareData();
        // Only the presence of "Happiness" is checked: without it every field keeps its default,
        // and with it the other keys are read without their own checks.
        if (tag.method_10545("Happiness")) {
            d.happiness = tag.method_10550("Happiness");
            d.daysSinceGroomed = tag.method_10550("DaysSinceGroomed");
            d.daysSinceFed = tag.method_10550("DaysSinceFed");
            d.daysDehydrated = tag.method_10550("DaysDehydrated");
            d.lastTickTime = tag.method_10537("LastTickTime");
            d.isDomesticated = tag.method_10577("IsDomesticated");
            d.isSick = tag.method_10577("IsSick");
            d.isFertilityBoosted = tag.method_10577("IsFertilityBoosted");
            d.lastMilkedTime = tag.method_10537("LastMilkedTime");
            d.timesMilkedToday = tag.method_10550("TimesMilkedToday");
        }
        return d;
    }

    /**
     * Linear in happiness between base and max: with base 1.0, max 2.0, maxHappiness 100 and
     * happiness 50, the result is 1.0 + 0.5 * 1.0 = 1.5, and happiness above maxHappiness goes
     * past max.
     */
    public float getYieldMultiplier() {
        float base = ModConfig.INSTANCE.baseYieldMultiplier;
        float max = ModConfig.INSTANCE.maxYieldMultiplier;
        float range = max - base;
        return base + ((float) happiness / ModConfig.INSTANCE.maxHappiness * range);
    }

    // the "glutton" genetic trait adds a flat bonus to the yield multiplier
    public float getYieldMultiplier(AnimalGenetics genetics) {
        float multiplier = getYieldMultiplier();
        if (genetics != null && "glutton".equals(genetics.trait)) {
            // The bonus is added after interpolation, so it can exceed maxYieldMultiplier; 1.5
            // becomes 1.7.
            multiplier += 0.2f;
        }
        return multiplier;
    }
}
