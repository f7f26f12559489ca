/*
 * Drives each care item through TestWorld.use and checks the chat lines, care counters and stack
 * changes it leaves. The magnifying glass and farm ledger print a status report, and the ledger
 * adds the genetics section. The brush raises happiness, resets grooming and takes durability, and
 * with a dye in the off hand it recolours the coat. The fertility potion clears the breeding
 * cooldown and affects the baby's growth rate, while medicine acts only on a sick animal. Every
 * item passes when used on a non-animal and leaves its stack unchanged.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;
import static org.obvetor.animalhusbandry.registry.ModAttachments.*;
import static org.obvetor.animalhusbandry.registry.ModItems.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static final class_1299<class_1430> COW = class_1299.field_6085;

    @Test
    void magnifyingGlassOnWildCowTamedCowAndLamb() {
        TestWorld w = new TestWorld();
        var glass = new class_1799(MAGNIFYING_GLASS.get());
        var cow = w.spawn(COW, 2, 0);
        // The untamed cow only gets the not-domesticated line. The same stack is reused after
        // taming.
        w.use(cow, glass);
        getCareData(w.tame(cow, false, "none")).isSick = true;
        getGenetics(cow).producYield = 0.5f;
        // An age of 2400 ticks shows in the report as a 2 min breeding cooldown, at 20 ticks per
        // second.
        cow.method_5614(2400);
        w.use(cow, glass);
        var lamb = w.tame(w.spawn(class_1299.field_6115, 0, 2), false, "none");
        // A baby lamb reports 20 min until grown and that its wool is still growing, with no milk
        // line.
        lamb.setBaby(true);
        w.use(lamb, glass);
        // 1 + (int) (0.5 * 3 * 1.75) = 3 at happiness 50
        assertEquals(List.of("This Cow is not domesticated.", "§6=== Cow ===", "Status: Sick", "Cooldowns:",
                "Breeding cooldown: 2 min", "Milks remaining today: 3/3", "§6=== Sheep ===", "Status: Healthy",
                "Cooldowns:", "Grows up in: 20 min", "Wool is still growing."), w.messages());
    }

    @Test
    void farmLedgerAddsGenetics() {
        TestWorld w = new TestWorld();
        var ledger = new class_1799(FARM_LEDGER.get());
        var sheep = w.spawn(class_1299.field_6115, 2, 0);
        w.use(sheep, ledger);
        var g = getGenetics(w.tame(sheep, true, "cuddly"));
        // Gene fractions print as percentages, so 0.25 shows as 25% and constitution 1 as 100%.
        // Colour and pattern are printed as stored.
        g.growthRate = .25f; g.producYield = .5f; g.fertility = .75f; g.constitution = 1;
        g.primaryColor = "black"; g.pattern = "spotted";
        w.use(sheep, ledger);
        assertEquals(List.of("This Sheep is not domesticated.", "§6=== Sheep ===", "Status: Healthy", "Cooldowns:",
                "Ready to breed", "Wool is ready for shearing.", "Genetics:", "Sex: Male", "Growth rate: 25%",
                "Yield: 50%", "Fertility: 75%", "Constitution: 100%", "Trait: cuddly", "Colour: black",
                "Pattern: spotted"), w.messages());
    }

    @Test
    void brushGroomsWearsAndDyes() {
        TestWorld w = new TestWorld();
        var cow = w.tame(w.spawn(COW, 2, 0), true, "none");
        var care = getCareData(cow);
        // From happiness 85 and 3 days since grooming, one brushing gives 95, resets the days to 0
        // and costs 1 durability.
        care.happiness = 85; care.daysSinceGroomed = 3;
        var brush = new class_1799(BRUSH.get());
        w.use(cow, brush);
        assertEquals(List.of(95, 0, 1), List.of(care.happiness, care.daysSinceGroomed, brush.method_7919()));
        // With two dyes in the off hand, the second brushing uses one, leaving 1, and sets
        // primaryColor to black. Happiness stops at 100 rather than 105, and brush damage reaches
        // 2.
        var dye = new class_1799(new class_1769(class_1767.field_7963, new class_1792.class_1793()), 2);
        w.player.method_6122(class_1268.field_5810, dye);
        w.use(cow, brush);
        assertEquals(List.of(100, 2, 1, "black", List.of("You brushed the animal.", "You brushed the animal.", "Coat dyed black.")),
                List.of(care.happiness, brush.method_7919(), dye.method_7947(), getGenetics(cow).primaryColor, w.messages()));
    }

    @Test
    void fertilityPotionResetsCooldownAndBoostsBaby() {
        TestWorld w = new TestWorld();
        // The anonymous subclass overrides the offspring method so the baby rolls from a random
        // fixed at 0.5, making its growth rate predictable.
        var mother = w.tame(new class_1430(COW, w.level) {
            public class_1296 method_5613(class_3218 level, class_1296 mate) {
                var baby = super.method_5613(level, mate);
                baby.field_5974 = TestWorld.fixedRandom(0.5f, 0, true);
                return baby;
            }
        }, false, "none");
        var father = w.tame(w.spawn(COW, 0, 0), true, "none");
        getGenetics(mother).growthRate = 0.4f; getGenetics(father).growthRate = 0.6f;
        // A positive age of 6000 is an active cooldown that the potion must bring to 0. The potion
        // is then used up, leaving an empty stack.
        mother.method_5614(6000);
        var potion = new class_1799(FERTILITY_POTION.get());
        w.use(mother, potion);
        assertEquals(List.of(0, true, true, List.of("The animal's fertility is boosted.")),
                List.of(mother.method_5618(), getCareData(mother).isFertilityBoosted, potion.method_7960(), w.messages()));
        mother.method_24650(w.level, father);
        // The baby is the newest entity in the level. With parents at 0.4 and 0.6 and the fixed
        // roll, its growth rate ends at 0.55.
        assertEquals(0.55f, getGenetics((class_1429) w.level.entities().getLast()).growthRate, 1e-6f);
    }

    @Test
    void medicineCuresOnlySickAnimals() {
        TestWorld w = new TestWorld();
        var cow = w.tame(w.spawn(COW, 2, 0), true, "none");
        var care = getCareData(cow);
        care.isSick = true; care.happiness = 40;
        // List.of evaluates left to right, so both uses run before the state is read. The first
        // cures the cow and lifts happiness from 40 to 70. The second passes because the cow is no
        // longer sick, which leaves 1 medicine and a single message.
        var med = new class_1799(ANIMAL_MEDICINE.get(), 2);
        assertEquals(List.of(class_1269.field_5812, class_1269.field_5811, false, 70, 1, List.of("The animal is cured.")),
                List.of(w.use(cow, med), w.use(cow, med), care.isSick, care.happiness, med.method_7947(), w.messages()));
    }

    @Test
    void careItemsPassOnNonAnimals() {
        TestWorld w = new TestWorld();
        // Each item is used on the player itself and must pass, leaving count 1 and damage 0 with
        // no chat.
        for (var s : List.of(MAGNIFYING_GLASS, FARM_LEDGER, BRUSH, FERTILITY_POTION, ANIMAL_MEDICINE)) {
            var stack = new class_1799(s.get());
            assertEquals(List.of(class_1269.field_5811, 1, 0), List.of(w.use(w.player, stack), stack.method_7947(), stack.method_7919()));
        }
        assertEquals(List.of(), w.messages());
    }
}
