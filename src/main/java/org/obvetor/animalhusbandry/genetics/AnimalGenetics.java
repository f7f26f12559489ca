/*
 * Stores one animal's genetic record: sex, four numeric stats kept within 0.1..1.0, color and
 * pattern strings, and a species trait. A record gets its values from initializeRandom for an
 * animal with no parents, or from breed for a newborn. Both paths set isInitialized, which other
 * code checks before using the stats. CODEC saves a record through toNBT and rebuilds it through
 * fromNBT, using the same key names.
 */
package org.obvetor.animalhusbandry.genetics;

import com.mojang.serialization.Codec;

import net.minecraft.class_1429;
import net.minecraft.class_2487;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class AnimalGenetics {
    /**
     * Encoding goes through toNBT and decoding through fromNBT, so both must keep using the same
     * key names.
     */
    public static final Codec<AnimalGenetics> CODEC = class_2487.field_25128.xmap(AnimalGenetics::fromNBT, AnimalGenetics::toNBT);

    /**
     * Stays false for a freshly constructed record until initializeRandom or breed fills it in,
     * and the flag is saved and restored through toNBT and fromNBT.
     */
    public boolean isInitialized = false;
    public boolean isMale;
    public float growthRate = 0.5f; // Base growth speed
    public float producYield = 0.5f; // Production yield
    public float fertility = 0.5f;
    public float constitution = 0.5f; // Resistance to sickness
    /**
     * initializeRandom never sets primaryColor or pattern, so randomly initialized animals keep
     * "none" here, and breed can pass "none" on to the young.
     */
    public String primaryColor = "none";
    public String pattern = "none";
    public String trait = "none"; // Species-specific, e.g. glutton

    public AnimalGenetics() {
    }

    /**
     * Each stat is 0.5 plus a random draw scaled by 0.15, then clamped: a draw of 2.0 gives 0.8,
     * and a draw of -4.0 gives -0.1, which clamps to 0.1.
     */
    public void initializeRandom(class_1429 entity, class_5819 random) {
        this.isMale = random.method_43056();
        // Base stats spread around 0.5
        this.growthRate = clampStat(0.5f + ((float) random.method_43059() * 0.15f));
        this.producYield = clampStat(0.5f + ((float) random.method_43059() * 0.15f));
        this.fertility = clampStat(0.5f + ((float) random.method_43059() * 0.15f));
        this.constitution = clampStat(0.5f + ((float) random.method_43059() * 0.15f));
        
        // The registry id of the entity's type selects which species trait pool SpeciesGenetics
        // draws from.
        String entityTypeId = class_7923.field_41177.method_10221(entity.method_5864()).toString();
        this.trait = SpeciesGenetics.getRandomTrait(entityTypeId, random);

        this.isInitialized = true;
    }

    /**
     * Each stat is the parents' mean plus a mutation, plus 0.05 when boosted, then clamped. For
     * example, parents at 0.6 and 0.8, a zero mutation and a boost give 0.7 + 0.05 = 0.75. parentA
     * is only used to find the species, and only on the new-trait path.
     */
    public static AnimalGenetics breed(class_1429 parentA, AnimalGenetics parent1, AnimalGenetics parent2, class_5819 random, boolean isBoosted) {
        AnimalGenetics baby = new AnimalGenetics();
        baby.isMale = random.method_43056();
        
        float boostBonus = isBoosted ? 0.05f : 0.0f;
        
        baby.growthRate = clampStat(((parent1.growthRate + parent2.growthRate) / 2.0f) + getMutation(random) + boostBonus);
        baby.producYield = clampStat(((parent1.producYield + parent2.producYield) / 2.0f) + getMutation(random) + boostBonus);
        baby.fertility = clampStat(((parent1.fertility + parent2.fertility) / 2.0f) + getMutation(random) + boostBonus);
        baby.constitution = clampStat(((parent1.constitution + parent2.constitution) / 2.0f) + getMutation(random) + boostBonus);
        
        // Color/Pattern Inheritance
        baby.primaryColor = random.method_43056() ? parent1.primaryColor : parent2.primaryColor;
        baby.pattern = random.method_43056() ? parent1.pattern : parent2.pattern;

        // Trait Inheritance
        float traitRoll = random.method_43057();
        // A roll below 0.45 takes parent1's trait and a roll from 0.45 up to 0.90 takes parent2's
        // trait; anything higher draws a fresh trait for the species.
        if (traitRoll < 0.45f) {
            baby.trait = parent1.trait;
        } else if (traitRoll < 0.90f) {
            baby.trait = parent2.trait;
        } else {
            // 10% chance for a new trait specific to the species
            String entityTypeId = class_7923.field_41177.method_10221(parentA.method_5864()).toString();
            baby.trait = SpeciesGenetics.getRandomTrait(entityTypeId, random);
        }

        baby.isInitialized = true;
        return baby;
    }

    private static float getMutation(class_5819 random) {
        // A draw of 1.0 shifts a stat by 0.05, so a mutation is a third as wide as the initial
        // spread in initializeRandom.
        return ((float) random.method_43059() * 0.05f);
    }

    private static float clampStat(float stat) {
        // The lower bound keeps every stat positive; the upper bound keeps growthRate usable as a
        // probability in AgeableMobMixin.
        return Math.clamp(stat, 0.1f, 1.0f);
    }

    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        tag.method_10556("isInitialized", isInitialized);
        tag.method_10556("isMale", isMale);
        tag.method_10548("growthRate", growthRate);
        tag.method_10548("producYield", producYield);
        tag.method_10548("fertility", fertility);
        tag.method_10548("constitution", constitution);
        // Null strings are written as "none" so the tag always holds all three string keys.
        tag.method_10582("primaryColor", primaryColor != null ? primaryColor : "none");
        tag.method_10582("pattern", pattern != null ? pattern : "none");
        tag.method_10582("trait", trait != null ? trait : "none");
        return tag;
    }

    public static AnimalGenetics fromNBT(class_2487 tag) {
        AnimalGenetics genetics = new AnimalGenetics();
        genetics.isInitialized = tag.method_10577("isInitialized");
        genetics.isMale = tag.method_10577("isMale");
        genetics.growthRate = tag.method_10583("growthRate");
        genetics.producYield = tag.method_10583("producYield");
        genetics.fertility = tag.method_10583("fertility");
        genetics.constitution = tag.method_10583("constitution");
        genetics.primaryColor = tag.method_10558("primaryColor");
        genetics.pattern = tag.method_10558("pattern");
        genetics.trait = tag.method_10558("trait");
        return genetics;
    }
}
