/*
 * Adds a care and genetics layer to vanilla animals on top of the base animal class. The
 * interaction hook turns the breeding food into domestication or feeding. The breeding hook gives
 * a newborn bred genetics, and also care data when both parents are domesticated. The mating check
 * rejects same-sex pairs. The per-tick hook runs pig grooming, cow milk cues, trait attribute
 * modifiers and a care pass every 100 level ticks; that pass ages needs by whole days, adjusts
 * happiness, rolls sickness and death, and pairs animals to breed on their own. All state is
 * AnimalCareData and AnimalGenetics, read through ModAttachments and written back with the
 * matching set call after each change.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1429.class)
public class AnimalMixin {

    /**
     * Only vanilla animals, whose registry id has the namespace "minecraft", get any handling here.
     * All others fall through to the base behaviour unchanged.
     */
    private static boolean isVanillaAnimal(class_1429 animal) {
        // Does a registry lookup on every call; each hook below calls it first and returns early
        // for modded animals.
        return class_7923.field_41177.method_10221(animal.method_5864()).method_12836().equals("minecraft");
    }

    /**
     * Fixed ids let the care pass test with method_6199 whether its modifier is already present,
     * so the speed and scale modifiers are added once rather than on every pass.
     */
    private static final class_2960 ENERGETIC_SPEED_ID = class_2960.method_60655("animalhusbandry",
            "energetic_speed");
    private static final class_2960 FEMALE_SCALE_ID = class_2960.method_60655("animalhusbandry",
            "female_scale");

    /**
     * Runs before the base interaction and acts only when method_6481 accepts the held stack.
     * Setting a return value cancels the base handling, so the food goes to domestication or
     * feeding instead of vanilla breeding. With no care data attached, nothing is set and the base
     * method runs as usual.
     */
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$preventVanillaBreeding(class_1657 player, class_1268 interactionHand,
            CallbackInfoReturnable<class_1269> cir) {
        class_1429 animal = (class_1429) (Object) this;

        if (!isVanillaAnimal(animal))
            return;

        class_1799 itemStack = player.method_5998(interactionHand);

        if (animal.method_6481(itemStack)) {
            AnimalCareData care = ModAttachments.getCareData(animal);
            if (care != null && !care.isDomesticated) {
                // Domesticate the animal
                if (!animal.method_37908().method_8608()) {
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                    care.isDomesticated = true;
                    care.happiness = ModConfig.INSTANCE.domesticationBaseHappiness;
                    care.daysSinceFed = 0;
                    care.daysSinceGroomed = 0;
                    care.isSick = false;
                    // Starting lastTickTime at now makes the first care pass count days from
                    // domestication rather than from whatever time the record held.
                    care.lastTickTime = animal.method_37908().method_8532();
                    ModAttachments.setCareData(animal, care);
                    animal.method_37908().method_8421(animal, (byte) 7);
                }
                cir.setReturnValue(class_1269.method_29236(animal.method_37908().method_8608()));
            } else if (care != null && care.isDomesticated) {
                // Feeding is allowed only once at least one day has been counted since the last
                // meal; an animal fed today has daysSinceFed 0 and gets the message instead.
                if (care.daysSinceFed > 0) {
                    // Feed the animal
                    if (!animal.method_37908().method_8608()) {
                        if (!player.method_31549().field_7477) {
                            itemStack.method_7934(1);
                        }

                        AnimalGenetics genetics = ModAttachments.getGenetics(animal);
                        // Glutton animals eat a second item when one is left: from a stack of 2
                        // both are taken, while from a stack of 1 the first decrement empties it
                        // and the second is skipped.
                        if (genetics != null && "glutton".equals(genetics.trait)) {
                            if (!itemStack.method_7960() && !player.method_31549().field_7477) {
                                itemStack.method_7934(1);
                            }
                        }

                        care.daysSinceFed = 0;
                        ModAttachments.setCareData(animal, care);
                        animal.method_5783(class_3417.field_20614, 1.0F, 1.0F);
                        animal.method_37908().method_8421(animal, (byte) 7);
                    }
                    cir.setReturnValue(class_1269.method_29236(animal.method_37908().method_8608()));
                } else {
                    // Already full
                    if (!animal.method_37908().method_8608()) {
                        player.method_7353(class_2561.method_43471("message.animalhusbandry.animal_not_full"),
                                true);
                    }
                    // Returning field_5814 still cancels the base method, so a full animal is not
                    // bred with the food either.
                    cir.setReturnValue(class_1269.field_5814);
                }
            }
        }
    }

    /**
     * The new baby is not passed to this method, so after it returns the hook searches a box grown
     * by 3 around this parent for a young animal (method_6109) whose field_6012 is at most 2. Only
     * the first such baby is handled, and no baby is touched unless both parents carry genetics.
     */
    @Inject(method = "method_24650", at = @At("RETURN"), cancellable = true)
    private void animalhusbandry$onBabySpawned(class_3218 serverLevel, class_1429 mate, CallbackInfo ci) {
        class_1429 animal = (class_1429) (Object) this;

        if (!isVanillaAnimal(animal))
            return;

        class_238 searchBox = animal.method_5829().method_1014(3.0D);
        List<class_1429> babies = serverLevel.method_18467(class_1429.class, searchBox);

        for (class_1429 baby : babies) {
            if (baby.method_6109() && baby.field_6012 <= 2) {
                AnimalGenetics geneticsA = ModAttachments.getGenetics(animal);
                AnimalGenetics geneticsB = ModAttachments.getGenetics(mate);
                AnimalCareData careA = ModAttachments.getCareData(animal);
                AnimalCareData careB = ModAttachments.getCareData(mate);

                // One boosted parent is enough; both flags are cleared below once a baby is
                // handled, so a boost serves one birth.
                boolean isBoosted = (careA != null && careA.isFertilityBoosted)
                        || (careB != null && careB.isFertilityBoosted);

                if (geneticsA != null && geneticsB != null) {
                    AnimalGenetics babyGenetics = AnimalGenetics.breed(animal, geneticsA, geneticsB,
                            baby.method_59922(), isBoosted);
                    babyGenetics.isInitialized = true;
                    ModAttachments.setGenetics(baby, babyGenetics);

                    // The baby inherits domestication only when both parents are domesticated; a
                    // fresh AnimalCareData is made when the baby has none attached.
                    if (careA != null && careA.isDomesticated && careB != null && careB.isDomesticated) {
                        AnimalCareData babyCare = ModAttachments.getCareData(baby);
                        if (babyCare == null)
                            babyCare = new AnimalCareData();
                        babyCare.isDomesticated = true;
                        babyCare.lastTickTime = serverLevel.method_8532();
                        babyCare.happiness = ModConfig.INSTANCE.domesticationBaseHappiness;
                        ModAttachments.setCareData(baby, babyCare);
                    }

                    // Sheep wool colour follows the bred primaryColor; any other value leaves the
                    // colour the base spawn gave.
                    if (baby instanceof class_1472 sheep) {
                        switch (babyGenetics.primaryColor) {
                            case "white" -> sheep.method_6631(class_1767.field_7952);
                            case "black" -> sheep.method_6631(class_1767.field_7963);
                            case "brown" -> sheep.method_6631(class_1767.field_7957);
                            case "light_gray" -> sheep.method_6631(class_1767.field_7967);
                        }
                    }

                    if (careA != null && careA.isFertilityBoosted) {
                        careA.isFertilityBoosted = false;
                        ModAttachments.setCareData(animal, careA);
                    }
                    if (careB != null && careB.isFertilityBoosted) {
                        careB.isFertilityBoosted = false;
                        ModAttachments.setCareData(mate, careB);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns false only when both animals have initialized genetics of the same sex; missing or
     * uninitialized genetics on either side leave the base mating rules in charge.
     */
    @Inject(method = "method_6474", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$preventSameGenderMating(class_1429 other, CallbackInfoReturnable<Boolean> cir) {
        class_1429 animal = (class_1429) (Object) this;

        if (!isVanillaAnimal(animal))
            return;

        if (other == null)
            return;

        AnimalGenetics myGenetics = ModAttachments.getGenetics(animal);
        AnimalGenetics otherGenetics = ModAttachments.getGenetics(other);

        if (myGenetics != null && otherGenetics != null) {
            if (myGenetics.isInitialized && otherGenetics.isInitialized) {
                if (myGenetics.isMale == otherGenetics.isMale) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    /**
     * Runs after the base step each tick, and only where the level is the server's class_3218,
     * since everything below reads or writes that state.
     */
    @Inject(method = "method_6007", at = @At("TAIL"))
    private void onAiStep(CallbackInfo ci) {
        class_1429 animal = (class_1429) (Object) this;

        if (!isVanillaAnimal(animal))
            return;

        if (animal.method_37908() == null || animal.method_37908().method_8608())
            return;

        class_3218 serverLevel = (class_3218) animal.method_37908();

        // Pig Self-Grooming
        if (animal instanceof class_1452 pig) {
            // Paced by the pig's own field_6012 counter, so pigs are checked every 200 of their
            // ticks at staggered moments. A domesticated pig whose block below is field_37576
            // gains 2 happiness per check up to maxHappiness, e.g. 99 becomes 100 with a max of
            // 100. The grooming reset, sound and particles happen only when daysSinceGroomed was
            // above 0.
            if (pig.field_6012 % 200 == 0) {
                class_2338 pos = pig.method_24515().method_10074();
                class_2680 state = serverLevel.method_8320(pos);
                if (state.method_27852(class_2246.field_37576)) {
                    AnimalCareData care = ModAttachments.getCareData(pig);
                    if (care != null && care.isDomesticated) {
                        if (care.daysSinceGroomed > 0) {
                            care.daysSinceGroomed = 0;
                            pig.method_5783(class_3417.field_14894, 1.0F, 0.5F);
                            serverLevel.method_14199(new class_2388(class_2398.field_11217, state),
                                    pig.method_23317(), pig.method_23318() + 0.5, pig.method_23321(), 10, 0.3, 0.2,
                                    0.3, 0.05);
                        }
                        if (care.happiness < ModConfig.INSTANCE.maxHappiness) {
                            care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + 2);
                        }
                        ModAttachments.setCareData(pig, care);
                    }
                }
            }
        }

        // Milking System
        if (animal instanceof class_1430 cow) {
            if (cow.field_6012 % 60 == 0) {
                AnimalCareData care = ModAttachments.getCareData(cow);
                AnimalGenetics genetics = ModAttachments.getGenetics(cow);
                if (care != null && care.isDomesticated && !care.isSick && genetics != null && !genetics.isMale) {
                    // Daily milk allowance: with producYield 1.0 and a yield multiplier of 1.0
                    // this is 1 + 3 = 4; with producYield 0.5 it is 1 + (int) 1.5 = 2.
                    int maxMilks = 1 + (int) (3.0f * genetics.producYield * care.getYieldMultiplier(genetics));
                    long currentDay = serverLevel.method_8532() / 24000L;
                    long lastMilkedDay = care.lastMilkedTime / 24000L;
                    // Days are method_8532 divided by 24000. Once the current day is past the day
                    // of the last milking, the count restarts at 0 whatever timesMilkedToday
                    // holds. This block only shows a particle cue and changes no care fields.
                    int milksToday = (currentDay > lastMilkedDay) ? 0 : care.timesMilkedToday;
                    if (milksToday < maxMilks && care.happiness >= 70) {
                        serverLevel.method_14199(class_2398.field_11207,
                                cow.method_23317(), cow.method_23318() + 0.3, cow.method_23321(), 1, 0.1, 0.0, 0.1,
                                0.02);
                    }
                }
            }
        }

        // Uses the level-wide method_8510 clock, so every vanilla animal runs this pass on the same
        // tick, once per 100 ticks.
        if (serverLevel.method_8510() % 100 == 0) {
            long currentTime = serverLevel.method_8532();
            AnimalCareData care = ModAttachments.getCareData(animal);
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);

            // Trait modifiers go on any animal with initialized genetics, domesticated or not, and
            // are re-checked on each pass, so a missing modifier is put back within 100 ticks.
            if (genetics != null && genetics.isInitialized) {
                class_1324 speedAttr = animal.method_5996(class_5134.field_23719);
                if (speedAttr != null) {
                    if ("energetic".equals(genetics.trait)) {
                        if (speedAttr.method_6199(ENERGETIC_SPEED_ID) == null) {
                            speedAttr.method_26837(
                                    new class_1322(ENERGETIC_SPEED_ID,
                                            0.2, class_1322.class_1323.field_6331));
                        }
                    }
                }
                try {
                    class_1324 scaleAttr = animal.method_5996(class_5134.field_47760);
                    if (scaleAttr != null && !genetics.isMale) {
                        if (scaleAttr.method_6199(FEMALE_SCALE_ID) == null) {
                            scaleAttr.method_26837(
                                    new class_1322(FEMALE_SCALE_ID,
                                            -0.15, class_1322.class_1323.field_6330));
                        }
                    }
                } catch (Throwable t) {
                    // Failures applying the scale modifier are ignored
                }
            }

            // Everything past here, including the final write-back, applies only to domesticated
            // animals.
            if (care == null || !care.isDomesticated)
                return;

            class_238 searchBox = animal.method_5829().method_1014(4.0D);
            List<? extends class_1429> nearbyAnimals = serverLevel
                    .method_18467(class_1429.class, searchBox);
            // The count includes this animal itself. With crammerMaxAnimals 6 and 8 animals in the
            // box the penalty is 2, but it is used only as a flag, so any crowding costs the same.
            int totalAnimals = nearbyAnimals.size();
            int crammerMax = ModConfig.INSTANCE.crammerMaxAnimals;
            int crammedPenalty = Math.max(0, totalAnimals - crammerMax);

            boolean isEnergetic = genetics != null && "energetic".equals(genetics.trait);
            final int crammedTickFrequency = isEnergetic ? 300 : 600;

            // Because this code already runs only on ticks divisible by 100, the 300 and 600
            // checks fire on every 3rd or 6th pass, taking 1 happiness (never below 0) each time.
            if (crammedPenalty > 0 && animal.method_37908().method_8510() % crammedTickFrequency == 0) {
                care.happiness = Math.max(0, care.happiness - 1);
            }

            // Happiness & Needs Update
            long timePassed = currentTime - care.lastTickTime;
            // A negative gap means the level time went backwards; the baseline is moved to now so
            // no days are counted.
            if (timePassed < 0) {
                care.lastTickTime = currentTime;
                timePassed = 0;
            }

            if (timePassed >= 24000L) {
                // Only whole days count: 50000 ticks gives 2 days, and lastTickTime is later set
                // to currentTime minus 2000 so the leftover part of a day carries into the next
                // pass.
                int daysElapsed = (int) (timePassed / 24000L);
                care.daysSinceFed += daysElapsed;
                care.daysSinceGroomed += daysElapsed;
                // The cap check comes before the add, so the value can pass 10, e.g. 9 + 3 days =
                // 12, and then stops growing.
                if (care.daysDehydrated < 10) {
                    care.daysDehydrated += daysElapsed;
                }

                boolean hasOutdoorAccess = serverLevel.method_8311(animal.method_24515());
                int lightLevel = serverLevel.method_22339(animal.method_24515());

                // Outdoor access (method_8311) or light of at least 8 adds 5 per day. Without
                // outdoor access, light below 4 takes 5 per day. Light 4 to 7 leaves happiness
                // unchanged.
                if (hasOutdoorAccess || lightLevel >= 8) {
                    care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + (5 * daysElapsed));
                } else if (lightLevel < 4) {
                    care.happiness = Math.max(0, care.happiness - (5 * daysElapsed));
                }

                if (care.daysSinceGroomed < 3) {
                    care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness, care.happiness + (3 * daysElapsed));
                }

                if (genetics != null && "cuddly".equals(genetics.trait) && care.daysSinceGroomed > 2) {
                    care.happiness = Math.max(0, care.happiness - (5 * daysElapsed));
                }

                // The fed counter was raised above, so an animal fed just before one day passes
                // reaches daysSinceFed 1 and is not penalised, while at 2 it loses 10 per elapsed
                // day, or 20 for gluttons. Each adjustment is clamped on its own: at 98 with a max
                // of 100, +5 gives 100 and then -10 gives 90.
                int starvPenalty = genetics != null && "glutton".equals(genetics.trait) ? 20 : 10;
                if (care.daysSinceFed > 1) {
                    care.happiness = Math.max(0, care.happiness - (starvPenalty * daysElapsed));
                }

                // Health Check
                if (ModConfig.INSTANCE.enableSicknessSystem && !care.isSick) {
                    // Chances from each condition add up, then hardy and constitution scale the
                    // sum. For example, 0.1 for unhappiness plus 0.05 for crowding is 0.15, and
                    // constitution 0.5 with a multiplier of 0.5 scales it by 0.75 to 0.1125.
                    // Animals without genetics never fall sick here, and one roll is made per pass
                    // that counted days, however many it counted.
                    float sicknessChance = 0.0F;
                    if (care.happiness < 50)
                        sicknessChance += ModConfig.INSTANCE.sicknessChanceUnhappy;
                    if (care.daysSinceFed > ModConfig.INSTANCE.daysWithoutFoodUntilSick)
                        sicknessChance += ModConfig.INSTANCE.sicknessChanceStarving;
                    if (crammedPenalty > 0)
                        sicknessChance += ModConfig.INSTANCE.sicknessChanceCrammed;
                    if (!hasOutdoorAccess && lightLevel < 4)
                        sicknessChance += ModConfig.INSTANCE.sicknessChanceNoSunlight;

                    if (genetics != null && sicknessChance > 0) {
                        if ("hardy".equals(genetics.trait)) {
                            sicknessChance *= ModConfig.INSTANCE.hardyTraitSicknessMultiplier;
                        }
                        sicknessChance *= 1.0f - (genetics.constitution * ModConfig.INSTANCE.constitutionSicknessMultiplier);
                        if (animal.method_59922().method_43057() < sicknessChance) {
                            care.isSick = true;
                        }
                    }
                }
                care.lastTickTime = currentTime - (timePassed % 24000L);
            }

            if (care.isSick) {
                // Sick animals show particles on every 100-tick pass, not just on passes that
                // counted days.
                serverLevel.method_14199(class_2398.field_11251,
                        animal.method_23317(), animal.method_23318() + 1.0, animal.method_23321(), 3, 0.2, 0.2, 0.2,
                        0.01);
                // The death roll runs once on a pass that counted at least one elapsed day.
                // Success deals 1000 damage.
                if (timePassed >= 24000L && animal.method_59922().method_43057() < ModConfig.INSTANCE.sickDeathChancePerDay) {
                    animal.method_5643(animal.method_48923().method_48825(), 1000.0f);
                }
            }

            // Self-breeding needs a healthy animal with happiness of at least 80, method_5618 at 0
            // and method_6479 false. A 1 in 4 roll and then a fertility roll follow, so fertility
            // 1.0 gives 0.25 × 0.05 = 1.25% per pass.
            if (!care.isSick && animal.method_59922().method_43048(4) == 0 && animal.method_5618() == 0
                    && !animal.method_6479() && care.happiness >= 80) {
                if (genetics != null) {
                    if (animal.method_59922().method_43057() < genetics.fertility * 0.05f) {
                        class_238 mateBox = animal.method_5829().method_1014(8.0D);
                        // getClass() restricts mates to the exact same class within a box grown by
                        // 8. The first domesticated, healthy, happy mate of the opposite sex is
                        // taken, both get method_6480 with no player, and the search stops.
                        List<? extends class_1429> mates = serverLevel.method_18467(animal.getClass(), mateBox);
                        for (class_1429 potentialMate : mates) {
                            if (potentialMate != animal && potentialMate.method_5618() == 0
                                    && !potentialMate.method_6479()) {
                                AnimalCareData mateCare = ModAttachments.getCareData(potentialMate);
                                AnimalGenetics mateGenetics = ModAttachments.getGenetics(potentialMate);
                                if (mateCare != null && mateCare.isDomesticated && !mateCare.isSick
                                        && mateCare.happiness >= 80 &&
                                        mateGenetics != null && mateGenetics.isMale != genetics.isMale) {
                                    animal.method_6480(null);
                                    potentialMate.method_6480(null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Care is written back on every pass for domesticated animals, even when nothing
            // changed.
            ModAttachments.setCareData(animal, care);
        }
    }
}
