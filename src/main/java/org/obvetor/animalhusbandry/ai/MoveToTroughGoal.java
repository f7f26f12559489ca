/*
 * Guides a farm animal to a nearby FeedingTroughBlockEntity when its care data shows it unfed or
 * dehydrated, then takes food or water from that trough and resets the matching counter.
 * method_6264 scans for a trough that can meet a current need and stores targetPos, approachPos
 * and targetNeedsFood. method_6266 rechecks that need and the trough's contents against that
 * stored state. method_6268 walks the animal toward approachPos and, once it is close, consumes
 * and calls method_6270. method_6270 clears the targets and stops navigation, so method_6266 then
 * returns false.
 */
package org.obvetor.animalhusbandry.ai;

import java.util.EnumSet;

import net.minecraft.class_11;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_6053;

import org.obvetor.animalhusbandry.block.FeedingTroughBlockEntity;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class MoveToTroughGoal extends class_1352 {

    private final class_1429 animal;
    private final double speedModifier;
    /**
     * Horizontal scan radius: the search covers (2r+1) x (2r+1) x 3 positions, so r = 8 means 17 *
     * 17 * 3 = 867 block-entity lookups per scan.
     */
    private final int searchRange;
    private class_2338 targetPos;
    private class_2338 approachPos;
    /**
     * True means the goal is after food, false means water; when a trough offers both, food is
     * chosen and water waits for a later scan.
     */
    private boolean targetNeedsFood;
    private int stuckTicks = 0;

    public MoveToTroughGoal(class_1429 animal, double speedModifier, int searchRange) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Anything method_6481 accepts counts; otherwise only a class_6053 animal whose genetics trait
     * is "iron_stomach" also accepts items carrying any of the four listed tags.
     */
    private boolean isEdibleForThisAnimal(class_1799 stack) {
        if (animal.method_6481(stack)) return true;
        if (animal instanceof class_6053) {
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);
            if (genetics != null && "iron_stomach".equals(genetics.trait)) {
                return stack.method_31573(class_3489.field_15558)
                        || stack.method_31573(class_3489.field_20344)
                        || stack.method_31573(class_3489.field_15528)
                        || stack.method_31573(class_3489.field_20343);
            }
        }
        return false;
    }

    @Override
    public boolean method_6264() {
        AnimalCareData care = ModAttachments.getCareData(animal);
        if (care == null) return false;
        // Nothing to seek unless at least one counter is positive, which also skips the scan.
        if (care.daysSinceFed <= 0 && care.daysDehydrated <= 0) return false;

        class_1937 level = animal.method_37908();
        class_2338 origin = animal.method_24515();
        // Loop order is y, then x, then z, and the first qualifying trough in that order is taken,
        // not the nearest one.
        for (int y = -1; y <= 1; y++) {
            for (int x = -searchRange; x <= searchRange; x++) {
                for (int z = -searchRange; z <= searchRange; z++) {
                    class_2338 pos = origin.method_10069(x, y, z);
                    class_2586 be = level.method_8321(pos);
                    if (be instanceof FeedingTroughBlockEntity trough) {
                        class_1799 stack = trough.method_5438(0);
                        // Food qualifies only when the animal is unfed, slot 0 is non-empty, and
                        // the item passes isEdibleForThisAnimal; water needs dehydration and a
                        // positive waterLevel.
                        boolean hasFood = care.daysSinceFed > 0 && !stack.method_7960() && isEdibleForThisAnimal(stack);
                        boolean hasWater = care.daysDehydrated > 0 && trough.waterLevel > 0;
                        if (hasFood || hasWater) {
                            this.targetPos = pos.method_10062();
                            this.approachPos = findApproachPos(pos);
                            this.targetNeedsFood = hasFood;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        if (targetPos == null) return false;
        AnimalCareData care = ModAttachments.getCareData(animal);
        if (care == null) return false;
        // The goal ends as soon as the need that picked this target is met, even if the other need
        // is still open.
        if (targetNeedsFood && care.daysSinceFed <= 0) return false;
        if (!targetNeedsFood && care.daysDehydrated <= 0) return false;

        class_2586 be = animal.method_37908().method_8321(targetPos);
        if (!(be instanceof FeedingTroughBlockEntity trough)) return false;

        class_1799 stack = trough.method_5438(0);
        // Contents are rechecked each time because the trough can be emptied or changed after it
        // was chosen.
        if (targetNeedsFood) return !stack.method_7960() && isEdibleForThisAnimal(stack);
        return trough.waterLevel > 0;
    }

    @Override
    public void method_6269() {
        if (approachPos != null) moveToApproach();
    }

    @Override
    public void method_6268() {
        if (targetPos == null) return;

        // stuckTicks counts consecutive ticks on which method_31267 holds. After more than 100,
        // the target is cleared, which makes method_6266 return false, and this tick ends.
        if (animal.method_5942().method_31267()) {
            stuckTicks++;
            if (stuckTicks > 100) {
                method_6270();
                stuckTicks = 0; // Reset the stuck timer
                return;
            }
        } else {
            stuckTicks = 0;
        }

        // Faces the centre of the trough block while approaching or eating.
        animal.method_5988().method_6230(
                targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5,
                10.0F, animal.method_5978()
        );

        // Squared distance to the trough centre; the 6.0 limit equals a straight-line distance of
        // about 2.45 blocks.
        double distSq = animal.method_5649(targetPos.method_10263() + 0.5, targetPos.method_10264() + 0.5, targetPos.method_10260() + 0.5);

        if (distSq > 6.0) {
            // A new path to approachPos is requested only when method_23966 returns true;
            // otherwise the current path is left running.
            if (!animal.method_5942().method_23966()) {
                moveToApproach();
            }
            return;
        }

        class_2586 be = animal.method_37908().method_8321(targetPos);
        // The trough may have been removed since it was chosen; the goal then ends.
        if (!(be instanceof FeedingTroughBlockEntity trough)) {
            method_6270();
            return;
        }

        AnimalCareData care = ModAttachments.getCareData(animal);
        AnimalGenetics genetics = ModAttachments.getGenetics(animal);
        if (care == null) {
            method_6270();
            return;
        }

        boolean isGlutton = genetics != null && "glutton".equals(genetics.trait);

        class_1799 stack = trough.method_5438(0);
        boolean consumed = false;

        if (targetNeedsFood && care.daysSinceFed > 0 && !stack.method_7960() && isEdibleForThisAnimal(stack)) {
            // A glutton eats two only if the stack holds at least two; a stack of one gives 1 even
            // for a glutton.
            int amountToEat = isGlutton && stack.method_7947() >= 2 ? 2 : 1;
            trough.method_5434(0, amountToEat);
            // The counter drops to 0 whatever its value was, so one item clears any number of
            // unfed days.
            care.daysSinceFed = 0;
            animal.method_5783(class_3417.field_20614, 1.0F, 1.0F);
            consumed = true;
        } else if (!targetNeedsFood && care.daysDehydrated > 0 && trough.waterLevel > 0) {
            // Each drink removes exactly one water level and fully clears dehydration.
            trough.waterLevel--;
            care.daysDehydrated = 0;
            animal.method_5783(class_3417.field_20613, 1.0F, 1.0F);
            consumed = true;
        }

        if (consumed) {
            // Care data is written back after the change, and the trough is then marked and
            // refreshed so its stored and visual state match the new contents.
            ModAttachments.setCareData(animal, care);
            trough.method_5431();
            trough.updateVisualState();

            // Particles are spawned only when method_8608 is false, and the cast to class_3218
            // depends on that check.
            if (!animal.method_37908().method_8608()) {
                ((class_3218) animal.method_37908()).method_14199(class_2398.field_11201,
                        animal.method_23317(), animal.method_23318() + 1.0, animal.method_23321(), 4, 0.3, 0.3, 0.3, 0.0);
            }
            // One consumption ends the goal; a remaining need has to be found by a fresh
            // method_6264 scan.
            method_6270();
        }
    }

    @Override
    public void method_6270() {
        // With targetPos null, method_6266 returns false and method_6268 returns at once.
        this.targetPos = null;
        this.approachPos = null;
        animal.method_5942().method_6340();
    }

    private void moveToApproach() {
        if (approachPos == null) return;
        class_1408 navigation = animal.method_5942();
        navigation.method_6337(
                approachPos.method_10263() + 0.5, approachPos.method_10264(), approachPos.method_10260() + 0.5,
                speedModifier
        );
    }

    // Picks the reachable side of the trough closest to the animal
    private class_2338 findApproachPos(class_2338 troughPos) {
        // Candidates are the four horizontal neighbours; candidates[0] is the fallback when none
        // gets a path.
        class_2338[] candidates = new class_2338[]{
                troughPos.method_10095(), troughPos.method_10072(), troughPos.method_10078(), troughPos.method_10067()
        };
        class_2338 bestPos = null;
        double bestDistance = Double.MAX_VALUE;
        for (class_2338 candidate : candidates) {
            // A side counts as reachable only if method_6348 returns a non-null path; among those,
            // the one with the smallest squared distance to its centre wins.
            class_11 path = animal.method_5942().method_6348(candidate, 0);
            if (path != null) {
                double distance = animal.method_5649(candidate.method_10263() + 0.5, candidate.method_10264(), candidate.method_10260() + 0.5);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestPos = candidate;
                }
            }
        }
        return bestPos != null ? bestPos : candidates[0];
    }
}
