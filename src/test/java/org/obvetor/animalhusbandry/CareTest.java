/*
 * Each test builds a fresh TestWorld, spawns animals, advances time and reads back care data,
 * genetics or player messages. The helpers at the bottom build tamed cows and sheep whose random
 * source comes from TestWorld.fixedRandom, so rolls during spawning and breeding give set
 * outcomes. ModConfig.INSTANCE is shared static state: sickDeathChancePerDay is changed in one
 * test and ends there at 0.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.util.*;
import java.util.stream.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

class CareTest {
    @Test
    void wheatTamesThenFeedsOncePerDay() {
        TestWorld w = new TestWorld();
        class_1430 cow = w.spawn(class_1299.field_6085, 2, 0);
        class_1799 wheat = new class_1799(class_1802.field_8861, 5);
        // The first wheat tames the cow: it becomes domesticated with happiness 30, and the stack
        // drops from 5 to 4.
        assertTrue(w.use(cow, wheat).consumesAction());
        AnimalCareData c = care(cow);
        assertTrue(c.isDomesticated);
        assertEquals(30, c.happiness);
        assertEquals(4, wheat.method_7947());
        // A second feed on the same day is refused with the not-hungry message, and the held stack
        // stays at 4.
        w.use(cow, wheat);
        assertEquals(List.of("This animal is not hungry."), w.messages());
        assertEquals(4, w.player.method_6047().method_7947());
        // Setting daysSinceFed to 1 stands in for a day passing, so the next feed is accepted and
        // resets the counter to 0.
        c.daysSinceFed = 1;
        w.use(cow, wheat);
        assertEquals(3, wheat.method_7947());
        assertEquals(0, c.daysSinceFed);
        // A glutton takes two wheat per feed, so the stack goes from 3 to 1.
        ModAttachments.getGenetics(cow).trait = "glutton";
        c.daysSinceFed = 1;
        w.use(cow, wheat);
        assertEquals(1, wheat.method_7947());
        assertFalse(cow.method_6479());
    }

    @Test
    void daysRaiseNeedsAndMoveHappiness() {
        TestWorld w = new TestWorld();
        class_1430[] c = new class_1430[9];
        // Math.min(i, 3) * 12 puts cows 0, 1 and 2 at x 0, 12 and 24, and all six of cows 3 to 8
        // at x 36, which is what crowds cow 3.
        for (int i = 0; i < 9; i++) c[i] = cow(w, Math.min(i, 3) * 12, 0.99f, true);
        // This block above x 12 is what makes the second cow count as roofed.
        w.level.method_8652(new class_2338(12, 66, 0), class_2246.field_10340.method_9564(), 3);
        // The third cow starts a day ungroomed, so it misses the grooming bonus.
        care(c[2]).daysSinceGroomed = 1;
        // Day time 48000 is two 24000-tick days, which is why each counter reads 2.
        w.level.setDayTime(48000);
        w.tick(600);
        AnimalCareData a = care(c[0]);
        assertEquals(List.of(2, 2, 2), List.of(a.daysSinceFed, a.daysSinceGroomed, a.daysDehydrated));
        // open sky +10, groomed +6, starving -20; roofed -10; ungroomed +0; crowded -1
        assertEquals(List.of(46, 26, 40, 45), Stream.of(c).limit(4).map(x -> care(x).happiness).toList());
    }

    @Test
    void unhappyAnimalsFallSickAndSickOnesDie() {
        TestWorld w = new TestWorld();
        // The 0.05 and 0.06 passed to cow sit on either side of the 0.055 sickness chance worked
        // out below. The third cow keeps its higher happiness, so it is not an unhappy animal.
        class_1430 sick = cow(w, 0, 0.05f, true), lucky = cow(w, 12, 0.06f, true), happy = cow(w, 24, 0, true);
        care(sick).happiness = care(lucky).happiness = 20;
        w.level.setDayTime(24000);
        w.tick(100);
        // 28 happiness: 0.1 unhappy chance * (1 - 0.5 constitution * 0.9) = 0.055
        assertTrue(care(sick).isSick);
        assertFalse(sick.isAlive());
        assertFalse(care(lucky).isSick || care(happy).isSick);
        assertTrue(lucky.isAlive());
    }

    @Test
    void sickAnimalsRollDeathOnceADay() {
        TestWorld w = new TestWorld();
        // A chance of 1 makes the day boundary the only thing deciding when the cow dies.
        ModConfig.INSTANCE.sickDeathChancePerDay = 1.0f;
        class_1430 doomed = cow(w, 0, 0.99f, true);
        care(doomed).isSick = true;
        // After 23999 ticks the cow is still alive; the tick that completes 24000 brings the daily
        // roll, and it dies.
        w.tick(23999);
        assertTrue(doomed.isAlive());
        w.tick(1);
        assertFalse(doomed.isAlive());
        // With a chance of 0, a sick cow lives through 48000 ticks, two full days.
        ModConfig.INSTANCE.sickDeathChancePerDay = 0.0f;
        class_1430 spared = cow(w, 0, 0, true);
        care(spared).isSick = true;
        w.tick(48000);
        assertTrue(spared.isAlive());
    }

    @Test
    void happyOppositeSexPairsBreedByThemselves() {
        TestWorld w = new TestWorld();
        class_1430[] c = new class_1430[5];
        // Cows 0 and 1 share x 0, and cows 2, 3 and 4 share x 20. i % 2 makes cows 1 and 3 male
        // and the rest female, and all start at happiness 80.
        for (int i = 0; i < 5; i++) care(c[i] = cow(w, i < 2 ? 0 : 20, 0.02f, i % 2 > 0)).happiness = 80;
        // Cow 3 is the only male at x 20, so at 79 no pair there breeds, and the one baby is found
        // at x 0.
        care(c[3]).happiness = 79;
        w.tick(100);
        assertFalse(c[2].method_6479() || c[4].method_6479());
        assertEquals(List.of(0.0), babies(w).stream().map(class_1297::method_23317).toList());
    }

    @Test
    void newAnimalsRollSpeciesTraits() {
        TestWorld w = new TestWorld();
        List<class_1429> cows = new ArrayList<>(), pigs = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Indexes 0 to 5 with the same 0.3 value let six cows and six pigs cover every trait
            // each species can roll, without glutton.
            cows.add(rolled(w, class_1299.field_6085, 0, 0.3f, i));
            pigs.add(rolled(w, class_1299.field_6093, 0, 0.3f, i));
        }
        // The 0.2 here, against 0.3 above, is the only difference that turns this pig into a
        // glutton.
        var glutton = rolled(w, class_1299.field_6093, 0, 0.2f, 0);
        w.tick(1);
        assertEquals(Set.of("premium", "motherly", "heavyweight", "energetic", "hardy", "cuddly"), traits(cows));
        assertEquals(Set.of("mud_roller", "forager", "energetic", "hardy", "cuddly"), traits(pigs));
        AnimalGenetics g = glutton.getAttached(ModAttachments.GENETICS);
        assertTrue(g.isInitialized && g.isMale);
        assertEquals("glutton", g.trait);
        assertEquals(0.5f, g.growthRate);
    }

    @Test
    void boostedTameParentsGiveBlackLambWithAverageStats() {
        TestWorld w = new TestWorld();
        class_1472 a = sheep(w, 0, true), b = sheep(w, 0, false);
        AnimalGenetics ga = ModAttachments.getGenetics(a), gb = ModAttachments.getGenetics(b);
        ga.growthRate = 0.2f;
        gb.growthRate = 0.6f;
        ga.primaryColor = gb.primaryColor = "black";
        // Only parent a is boosted, yet the lamb's growth gets the boost and a's flag is cleared
        // afterwards.
        care(a).isFertilityBoosted = true;
        // Both parents get the same call with no player, and the next tick turns the pair into a
        // lamb.
        a.method_6480(null);
        b.method_6480(null);
        w.tick(1);
        // babies searches a fixed box around the origin, and this pair makes the only baby in the
        // world.
        class_1472 lamb = (class_1472) babies(w).get(0);
        AnimalGenetics g = ModAttachments.getGenetics(lamb);
        // (0.2 + 0.6) / 2 + 0.05 boost
        assertEquals(0.45f, g.growthRate, 1e-6);
        assertEquals(class_1767.field_7963, lamb.getColor());
        // Two tame parents give a tame lamb at happiness 30, the same as a newly tamed cow in the
        // first test.
        assertTrue(care(lamb).isDomesticated);
        assertEquals(30, care(lamb).happiness);
        assertFalse(care(a).isFertilityBoosted);
    }

    @Test
    void sameSexCannotMateAndWildParentGivesWildBaby() {
        TestWorld w = new TestWorld();
        // Two males at x 0 cannot mate. At x 20, a wild male and a tame female can, giving one
        // baby at x 20 that is wild too.
        class_1472[] s = {sheep(w, 0, true), sheep(w, 0, true), sheep(w, 20, true), sheep(w, 20, false)};
        care(s[2]).isDomesticated = false;
        for (class_1472 x : s) x.method_6480(null);
        w.tick(1);
        List<class_1429> babies = babies(w);
        assertEquals(1, babies.size());
        assertEquals(20, babies.get(0).method_23317());
        assertFalse(care(babies.get(0)).isDomesticated);
    }

    @Test
    void careAndGeneticsSurviveSaveAndLoad() {
        TestWorld w = new TestWorld();
        class_1430 a = w.tame(w.spawn(class_1299.field_6085, 0, 0), true, "hardy");
        AnimalCareData c = care(a);
        c.daysDehydrated = 1;
        c.daysSinceGroomed = 2;
        c.daysSinceFed = 3;
        // Every care field gets its own non-default value, so a field that is not saved shows up
        // as a mismatch.
        c.timesMilkedToday = 4;
        c.happiness = 77;
        c.lastTickTime = 5;
        c.lastMilkedTime = 6;
        c.isSick = c.isFertilityBoosted = true;
        AnimalGenetics g = ModAttachments.getGenetics(a);
        g.primaryColor = "brown";
        g.pattern = "spotted";
        class_1430 b = new class_1430(class_1299.field_6085, w.level);
        // A fresh cow loads the first cow's saved tag, so the attachments travel through the save
        // and load path.
        b.load(a.saveWithoutId(new class_2487()));
        Gson j = new Gson();
        // Gson writes both objects to JSON, so every field is compared by value.
        assertEquals(j.toJson(c), j.toJson(care(b)));
        assertEquals(j.toJson(g), j.toJson(ModAttachments.getGenetics(b)));
    }

    private static AnimalCareData care(class_1429 a) {
        return ModAttachments.getCareData(a);
    }

    private static class_1430 cow(TestWorld w, double x, float f, boolean male) {
        return w.tame(rolled(w, class_1299.field_6085, x, f, 0), male, "none");
    }

    private static class_1472 sheep(TestWorld w, double x, boolean male) {
        // This override gives the offspring returned by method_5613 a fixed random source, so the
        // lamb's own rolls are set too.
        class_1472 s = new class_1472(class_1299.field_6115, w.level) {
            public class_1296 method_5613(class_3218 l, class_1296 p) {
                class_1296 b = super.method_5613(l, p);
                b.field_5974 = TestWorld.fixedRandom(0.5f, 0, true);
                return b;
            }
        };
        s.method_5808(x, 64, 0, 0, 0);
        w.level.method_8649(s);
        return w.tame(s, male, "cuddly");
    }

    /**
     * The fixed random source goes in before any tick or genetics read, so genetics rolled on
     * first use come from it.
     */
    private static <T extends class_1429> T rolled(TestWorld w, class_1299<T> type, double x, float f, int i) {
        T a = w.spawn(type, x, 0);
        a.field_5974 = TestWorld.fixedRandom(f, i, true);
        return a;
    }

    private static Set<String> traits(List<class_1429> animals) {
        return animals.stream().map(a -> a.getAttached(ModAttachments.GENETICS).trait).collect(Collectors.toSet());
    }

    private static List<class_1429> babies(TestWorld w) {
        // Gathers animals from -99 to 99 on x and z and from 0 to 99 on y that pass method_6109.
        return w.level.method_8390(class_1429.class, new class_238(-99, 0, -99, 99, 99, 99), class_1296::method_6109);
    }
}
