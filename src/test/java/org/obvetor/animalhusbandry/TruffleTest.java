/*
 * Tests truffle digging by tamed pigs. Each test builds a world, puts pigs over chosen ground
 * blocks with a set trait and happiness, ticks the world, and counts truffle items dropped just
 * above each pig. A pig digs only with enough happiness, on suitable ground and with the truffle
 * hunt enabled. The dig delay depends on the trait, and a dig changes the block beneath the pig.
 */
package org.obvetor.animalhusbandry;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.registry.*;

class TruffleTest {
    static class_1452 pig(TestWorld w, int x, class_2248 ground, String trait, int happiness) {
        class_1452 pig = w.tame(w.spawn(class_1299.field_6093, x, 0), true, trait);
        // Swaps in a fixed random source so that the dig outcome is the same on every run.
        pig.field_5974 = TestWorld.fixedRandom(0, 0, false);
        ModAttachments.getCareData(pig).happiness = happiness;
        // The ground goes at y 63, directly below y 64, where truffles are counted.
        w.level.method_8652(new class_2338(x, 63, 0), ground.method_9564(), 3);
        return pig;
    }

    static int truffles(TestWorld w, int x) { return w.dropped(ModItems.TRUFFLE.get(), new class_2338(x, 64, 0)); }

    @Test
    void happyPigDigsTruffleEnergeticSooner() {
        TestWorld w = new TestWorld();
        pig(w, 0, field_10219, "none", 40);
        pig(w, 20, field_10219, "energetic", 40);
        w.tick(80); // 100 dig ticks, 80 when energetic
        assertEquals(0, truffles(w, 0));
        assertEquals(1, truffles(w, 20));
        // After 100 ticks in all, the ordinary pig reaches its dig time, and digging has changed
        // the block under it.
        w.tick(20);
        assertEquals(1, truffles(w, 0));
        assertTrue(w.level.method_8320(new class_2338(0, 63, 0)).method_27852(field_10566));
    }

    @Test
    void noTruffleWhenOffUnhappyOrOnStone() {
        TestWorld w = new TestWorld();
        class_1452 sad = pig(w, 0, field_10219, "none", 39); // pigTruffleHuntMinHappiness is 40
        pig(w, 20, field_10340, "none", 40);
        w.tick(100);
        ModConfig.INSTANCE.enableTruffleHunt = false;
        // The sad pig is now exactly at the threshold, so only the disabled config can explain why
        // it finds nothing in the next 100 ticks.
        ModAttachments.getCareData(sad).happiness = 40;
        w.tick(100);
        // The sum covers both pigs: the sad pig across both phases, and the pig on the other
        // ground.
        assertEquals(0, truffles(w, 0) + truffles(w, 20));
    }
}
