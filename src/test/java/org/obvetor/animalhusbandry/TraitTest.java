/*
 * Checks trait and gene effects by spawning animals 20 blocks apart on the x axis, each with its
 * own random fixed by animal(). Tests tick the level, then read ages, attributes, effects, care
 * counters and dropped items. They cover growth, movement modifiers, feather drops, predator
 * alerts, ground effects, kill loot and egg incubation across a save and load. They also cover
 * server-only milk rolls and coat textures from colour and pattern genes, including after the
 * genes pass through the sync codec. onClient builds an animal on a client-side level to compare
 * it with the server.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

class TraitTest {
    private static final class_1299<class_1430> COW = class_1299.field_6085;
    private static final class_1299<class_1452> PIG = class_1299.field_6093;
    private static final class_1299<class_1428> CHICKEN = class_1299.field_6132;

    private static <T extends class_1429> T animal(TestWorld w, class_1299<T> type, double x, String trait, float roll) {
        T a = w.spawn(type, x, 0);
        ModAttachments.getGenetics(a).trait = trait;
        // The animal's field_5974 becomes a fixed random, so every float it draws from it equals
        // roll.
        a.field_5974 = TestWorld.fixedRandom(roll, 0, false);
        return a;
    }

    private static class_1429 baby(TestWorld w, class_1299<? extends class_1429> type, double x, String trait, float rate) {
        // Every baby rolls 0.9, so a growth chance only passes when the rate, scaled by any trait,
        // beats it.
        class_1429 a = animal(w, type, x, trait, 0.9f);
        a.setBaby(true);
        ModAttachments.getGenetics(a).growthRate = rate;
        return a;
    }

    private static AnimalCareData pigOn(TestWorld w, int x, class_2248 ground, String trait) {
        w.level.method_8652(new class_2338(x, 63, 0), ground.method_9564(), 3);
        AnimalCareData c = ModAttachments.getCareData(animal(w, PIG, x, trait, 0.1f));
        // Happiness 99 and 3 days without grooming or food leave room to see both a reset to 0 and
        // a gain to 100.
        c.happiness = 99;
        c.daysSinceGroomed = c.daysSinceFed = 3;
        return c;
    }

    private static <T extends class_1429> T dyed(TestWorld w, class_1299<T> type) {
        T a = w.spawn(type, 0, 0);
        AnimalGenetics g = ModAttachments.getGenetics(a);
        g.primaryColor = "Brown";
        g.pattern = "Spotted";
        return a;
    }

    private static class_2960 texture(String s) {
        // The genes hold Brown and Spotted, yet the expected path uses brown_spotted in lower
        // case.
        return class_2960.method_60655("animalhusbandry", "textures/entity/" + s + "/" + s + "_brown_spotted.png");
    }

    private static double attr(class_1429 a, class_6880<class_1320> at) {
        return a.method_5996(at).getValue();
    }

    private static int chicks(TestWorld w) {
        // Counts class_1428 entities in the box for which method_6109 holds.
        return w.level.method_8390(class_1428.class, new class_238(-9, 60, -9, 9, 70, 9), class_1428::method_6109).size();
    }

    @Test
    void babiesGrowByGeneAndTraitAndMotherlyCowRaisesThem() {
        TestWorld w = new TestWorld();
        class_1429 fast = baby(w, PIG, 0, "none", 0.95f), glutton = baby(w, PIG, 20, "glutton", 0.8f),
                premium = baby(w, COW, 40, "premium", 0.85f);
        animal(w, COW, 60, "motherly", 0.9f);
        class_1429 nursed = baby(w, PIG, 62, "none", 0), almost = baby(w, PIG, 58, "none", 0);
        // The nursed baby starts at health 1 beside the motherly cow, and ends at 2 and at age
        // -23920.
        nursed.setHealth(1);
        // Starting at -70, this baby reaches 0 within the 60 ticks, and its age must stop at 0
        // rather than go positive.
        almost.method_5614(-70);
        w.tick(60);
        // rolls of 0.9: 0.95 and 0.8 x 1.5 pass, 0.85 fails
        assertEquals(-23880, fast.method_5618());
        assertEquals(-23880, glutton.method_5618());
        assertEquals(-23970, premium.method_5618());
        assertEquals(-23920, nursed.method_5618());
        assertEquals(2, nursed.method_6032());
        assertEquals(0, almost.method_5618());
    }

    @Test
    void energeticFemaleAndHeavyweightModifiers() {
        TestWorld w = new TestWorld();
        class_1430 energetic = w.tame(w.spawn(COW, 0, 0), false, "energetic"),
                heavy = w.tame(w.spawn(COW, 20, 0), true, "heavyweight");
        w.tick(100);
        assertEquals(0.3, attr(energetic, class_5134.field_23719), 1e-9);
        assertEquals(0.85, attr(energetic, class_5134.field_47760), 1e-9);
        assertEquals(0.17, attr(heavy, class_5134.field_23719), 1e-9);
        assertEquals(0.6, attr(heavy, class_5134.field_23718), 1e-9);
        assertEquals(1, attr(heavy, class_5134.field_47760), 1e-9);
    }

    @Test
    void plumageDropsFeathersAndLoudmouthSpeedsUpNearPredators() {
        TestWorld w = new TestWorld();
        class_1428 adult = animal(w, CHICKEN, 0, "plumage", 0), byWolf = animal(w, CHICKEN, 40, "loudmouth", 0),
                byFox = animal(w, CHICKEN, 60, "loudmouth", 0), alone = animal(w, CHICKEN, 80, "loudmouth", 0);
        animal(w, CHICKEN, 20, "plumage", 0).setBaby(true);
        // The byWolf and byFox chickens each have one of these spawned 5 blocks away, while the
        // one at 80 has none.
        w.spawn(class_1299.field_6055, 45, 0);
        w.spawn(class_1299.field_17943, 65, 0);
        w.tick(40);
        // With a roll of 0 the adult plumage chicken drops 40 field_8153 over 40 ticks, and the
        // baby at x 20 drops none.
        assertEquals(40, w.dropped(class_1802.field_8153, adult.method_24515()));
        assertEquals(0, w.dropped(class_1802.field_8153, new class_2338(20, 64, 0)));
        // Only chickens with one of the spawned animals near them gain the field_5904 effect.
        assertEquals(List.of(true, true, false),
                List.of(byWolf, byFox, alone).stream().map(c -> c.hasEffect(class_1294.field_5904)).toList());
    }

    @Test
    void mudRollerPigOnDirtIsGroomedAndForagerOnGrassIsFed() {
        TestWorld w = new TestWorld();
        // Each pig stands above a block placed at y 63. The field_10340 pig is the control and
        // keeps 3 days and happiness 99.
        AnimalCareData roller = pigOn(w, 0, class_2246.field_10566, "mud_roller"),
                onStone = pigOn(w, 20, class_2246.field_10340, "mud_roller"),
                forager = pigOn(w, 40, class_2246.field_10219, "forager");
        w.tick(100);
        assertEquals(0, roller.daysSinceGroomed);
        assertEquals(100, roller.happiness);
        assertEquals(3, onStone.daysSinceGroomed);
        assertEquals(99, onStone.happiness);
        assertEquals(0, forager.daysSinceFed);
    }

    @Test
    void playerKillsDropTraitExtrasAndHappyAnimalsRollLootAgain() {
        TestWorld w = new TestWorld();
        w.level.random = TestWorld.fixedRandom(0, 0, false);
        class_1430 heavy = animal(w, COW, 0, "heavyweight", 0), premium = animal(w, COW, 20, "premium", 0),
                happy = animal(w, COW, 40, "none", 0), starved = animal(w, COW, 60, "heavyweight", 0);
        ModAttachments.getCareData(happy).happiness = 80;
        ModAttachments.getCareData(starved).happiness = 100;
        for (class_1430 c : List.of(heavy, premium, happy))
            c.method_5643(w.level.damageSources().method_48802(w.player), 100);
        starved.method_5643(w.level.damageSources().method_48825(), 100);
        // each roll of the cow's table gives 1 beef and no leather here
        assertEquals(List.of(2, 1, 3, 1), List.of(heavy, premium, happy, starved).stream()
                .map(c -> w.dropped(class_1802.field_8046, c.method_24515())).toList());
        assertEquals(1, w.dropped(class_1802.field_8745, heavy.method_24515()));
        assertEquals(1, w.dropped(class_1802.field_8463, premium.method_24515()));
    }

    @Test
    void broodyHenIncubatesAnEggIntoAChickAcrossSaveAndLoad() {
        TestWorld w = new TestWorld();
        class_1428 hen = animal(w, CHICKEN, 0, "broody", 0.5f);
        class_1799 eggs = new class_1799(class_1802.field_8803, 3);
        // The first use, without sneaking, leaves all 3 eggs.
        w.use(hen, eggs);
        assertEquals(3, eggs.method_7947());
        w.player.setShiftKeyDown(true);
        // Of the two sneaking uses only one takes an egg, leaving 2. One egg item lies by the hen
        // until the chick hatches, after which none is left.
        w.use(hen, eggs);
        w.use(hen, eggs);
        assertEquals(2, eggs.method_7947());
        assertEquals(1, w.dropped(class_1802.field_8803, hen.method_24515()));
        // The state is saved after 300 ticks, the hen is discarded and a loaded copy is added. The
        // copy gives no chick at 299 more ticks and one at the 300th, so progress totals 600
        // across the save.
        w.tick(300);
        class_1428 loaded = CHICKEN.method_5883(w.level);
        loaded.load(hen.saveWithoutId(new class_2487()));
        hen.method_31472();
        w.level.method_8649(loaded);
        w.tick(299);
        assertEquals(0, chicks(w));
        w.tick(1);
        assertEquals(1, chicks(w));
        assertEquals(0, w.dropped(class_1802.field_8803, hen.method_24515()));
        // the client's counter runs out as well, so it takes the next egg as the server does
        class_1428 clientHen = onClient(CHICKEN, "broody");
        // A sneaking player on the client level puts one egg in, leaving 1. After 600 client
        // ticks, a second use takes the last egg.
        class_1657 player = new class_1657(clientHen.method_37908());
        player.setShiftKeyDown(true);
        player.method_6122(class_1268.field_5808, eggs);
        player.interactOn(clientHen, class_1268.field_5808);
        for (int i = 0; i < 600; i++) clientHen.method_37908().tick();
        player.interactOn(clientHen, class_1268.field_5808);
        assertEquals(0, eggs.method_7947());
    }

    /** An adult of that type with the trait, on a client level. */
    private static <T extends class_1429> T onClient(class_1299<T> type, String trait) {
        // The anonymous class_1937 is built with true as its first argument, and the animal is
        // added to that level directly.
        T a = type.method_5883(new class_1937(true, null) {});
        a.method_37908().method_8649(a);
        ModAttachments.getGenetics(a).trait = trait;
        return a;
    }

    @Test
    void onlyTheServerRollsAPremiumCowsMilk() {
        class_1430 server = animal(new TestWorld(), COW, 0, "premium", 0.9f), client = onClient(COW, "premium");
        // The client cow shares the server cow's 0.9 random, so a difference in the result comes
        // from the side and not the roll. Only the server player ends with field_8103.
        client.field_5974 = server.field_5974;
        for (class_1430 cow : List.of(server, client)) {
            class_1657 player = new class_1657(cow.method_37908());
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
            player.interactOn(cow, class_1268.field_5808);
            assertEquals(cow == server, player.method_6047().method_31574(class_1802.field_8103));
        }
    }

    @Test
    void renderersUseColourAndPatternTextures() {
        TestWorld w = new TestWorld();
        // Each renderer gets a Brown Spotted animal of its species and must return that species'
        // texture path.
        assertEquals(texture("chicken"), new class_882().method_3892(dyed(w, CHICKEN)));
        assertEquals(texture("cow"), new class_884().method_3895(dyed(w, COW)));
        assertEquals(texture("pig"), new class_932().method_4087(dyed(w, PIG)));
        assertEquals(texture("sheep"), new class_941().method_4106(dyed(w, class_1299.field_6115)));
        assertEquals(texture("goat"), new class_6256().method_35800(dyed(w, class_1299.field_30052)));
    }

    @Test
    void genesSyncedToAFreshAnimalGiveTheSameTexture() {
        TestWorld w = new TestWorld();
        class_9129 buf = new class_9129();
        // The genes go through the attachment's sync codec into a fresh cow, so matching textures
        // show the codec carries colour and pattern.
        ModAttachments.GENETICS.syncCodec().encode(buf, ModAttachments.getGenetics(dyed(w, COW)));
        class_1430 copy = COW.method_5883(w.level);
        copy.setAttached(ModAttachments.GENETICS, ModAttachments.GENETICS.syncCodec().decode(buf));
        assertEquals(texture("cow"), new class_884().method_3895(copy));
    }
}
