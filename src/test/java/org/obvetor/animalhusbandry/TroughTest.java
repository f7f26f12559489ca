/*
 * Checks the feeding trough block and block entity. trough() places one at POS, fills slot 0 and
 * waterLevel, and calls updateVisualState so the CONTENT property follows them. animal() tames a
 * male with set hunger and thirst day counts. Tests fill the trough by hand, let animals walk to
 * it over ticks and check what they ate or drank. They also check the client colour handler, the
 * block entity renderer, the update packet and the drops when the block is removed.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.client.rendering.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.block.*;
import org.obvetor.animalhusbandry.registry.*;

class TroughTest {
    static final class_2338 POS = new class_2338(4, 64, 0);
    static final class_1299<class_1430> COW = class_1299.field_6085;

    static FeedingTroughBlockEntity trough(TestWorld w, class_1799 food, int water) {
        w.level.method_8652(POS, ModBlocks.FEEDING_TROUGH.get().method_9564(), 3);
        var t = (FeedingTroughBlockEntity) w.level.method_8321(POS);
        t.method_5447(0, food);
        t.waterLevel = water;
        // The fields above are set directly, and this call derives CONTENT from them before any
        // test reads the state.
        t.updateVisualState();
        return t;
    }

    static class_1429 animal(TestWorld w, class_1299<? extends class_1429> type, String trait, int fed, int dry) {
        var a = w.tame(w.spawn(type, 0, 0), true, trait);
        var care = ModAttachments.getCareData(a);
        care.daysSinceFed = fed; care.daysDehydrated = dry;
        return a;
    }

    static int content(TestWorld w) {
        // In these tests CONTENT is 1 while food is present and 2 when only water remains.
        return w.level.method_8320(POS).method_11654(FeedingTroughBlock.CONTENT);
    }

    static class_1799 fill(TestWorld w, class_1799 stack) {
        w.player.method_6122(class_1268.field_5808, stack);
        w.player.useItemOn(POS, class_1268.field_5808);
        return w.player.method_6047();
    }

    static class_1799 wheat(int n) {
        return new class_1799(class_1802.field_8861, n);
    }

    @Test
    void fillWithWaterAndWheat() {
        TestWorld w = new TestWorld();
        var t = trough(w, class_1799.field_8037, 0);
        var water = class_1802.field_8705;
        // A field_8705 sets the water to 3 and comes back as field_8550. The fill runs before
        // content and waterLevel are read.
        assertEquals(List.of(class_1802.field_8550, 2, 3), List.of(fill(w, new class_1799(water)).method_7909(), content(w), t.waterLevel));
        // Slot 0 holds up to 64 wheat, so 60 go in fully, then 4 of the next 10 fit and 6 stay in
        // hand.
        assertEquals(List.of(0, 6, 1, 64), List.of(fill(w, wheat(60)).method_7947(), fill(w, wheat(10)).method_7947(),
                content(w), t.method_5438(0).method_7947()));
        // With field_7477 set on the player's abilities, the water stack comes back unchanged.
        w.player.method_31549().field_7477 = true;
        assertTrue(fill(w, new class_1799(water)).method_31574(water));
    }

    @Test
    void hungryCowsEatGluttonsTwiceThirstyDrinks() {
        TestWorld w = new TestWorld();
        // A hungry cow, a hungry glutton and a thirsty cow eat all 3 wheat and drink water from 3
        // down to 2 within 40 ticks. Once the food is gone, CONTENT reads 2.
        var cows = List.of(animal(w, COW, "none", 1, 0),
                animal(w, COW, "glutton", 1, 0), animal(w, COW, "none", 0, 1));
        var t = trough(w, wheat(3), 3);
        w.tick(40);
        for (var cow : cows) {
            var care = ModAttachments.getCareData(cow);
            assertEquals(List.of(0, 0), List.of(care.daysSinceFed, care.daysDehydrated));
        }
        assertEquals(List.of(0, 2, 2), List.of(t.method_5438(0).method_7947(), t.waterLevel, content(w)));
    }

    @Test
    void cowWalksPastWhatItDoesNotNeed() {
        // daysSinceFed, daysDehydrated, wheat, water
        for (int[] c : new int[][] {{0, 0, 5, 3}, {1, 1, 0, 0}, {1, 0, 0, 3}, {0, 1, 5, 0}}) {
            TestWorld w = new TestWorld();
            var cow = animal(w, COW, "none", c[0], c[1]);
            var t = trough(w, wheat(c[2]), c[3]);
            w.tick(40);
            // The cow starts at x 0 and must still be there in every case, either needing nothing
            // or finding the trough without what it needs.
            assertEquals(List.of(0.0, c[2], c[3]), List.of(cow.method_23317(), t.method_5438(0).method_7947(), t.waterLevel));
        }
    }

    @Test
    void cowStuckOnItsWayGivesUp() {
        TestWorld w = new TestWorld();
        var cow = animal(w, COW, "none", 1, 0);
        trough(w, wheat(3), 0);
        // A block at x 2 stands between the cow at 0 and the trough at 4, and the cow is still
        // hungry after 300 ticks.
        w.level.method_8652(new class_2338(2, 64, 0), class_2246.field_10340.method_9564(), 3);
        w.tick(300);
        assertEquals(1, ModAttachments.getCareData(cow).daysSinceFed);
    }

    @Test
    void ironStomachGoatEatsTaggedPlants() {
        for (var tag : List.of(class_3489.field_15558, class_3489.field_20344, class_3489.field_15528, class_3489.field_20343)) {
            TestWorld w = new TestWorld();
            var items = class_7923.field_41178;
            var id = tag.values.iterator().next();
            // The first id of each tag is used, registered as a plain item if the registry lacks
            // it, so the trough holds a member of that tag.
            var plant = items.keySet().contains(id) ? items.method_10223(id) : items.register(id, new class_1792(new class_1792.class_1793()));
            animal(w, class_1299.field_30052, "iron_stomach", 1, 0);
            animal(w, class_1299.field_30052, "none", 1, 0);
            animal(w, COW, "iron_stomach", 1, 0);
            var t = trough(w, new class_1799(plant, 2), 0);
            w.tick(40);
            // Exactly 1 of the 2 plants is taken, although all three animals are hungry.
            assertEquals(1, t.method_5438(0).method_7947());
        }
    }

    @Test
    void clientTintsWaterAndDrawsFood() {
        TestWorld w = new TestWorld();
        var t = trough(w, wheat(5), 3);
        var color = ColorHandlerRegistry.colorFor(ModBlocks.FEEDING_TROUGH.get());
        var state = w.level.method_8320(POS);
        // With food present the colour is -1. The same state with CONTENT 2 gives the value the
        // test expects for water.
        assertEquals(-1, color.getColor(state, w.level, POS, 0));
        assertEquals(0x3F76E4, color.getColor(state.method_11657(FeedingTroughBlock.CONTENT, 2), w.level, POS, 0));
        var items = new class_918();
        class_827 r = BlockEntityRendererRegistry.providerFor(ModBlockEntities.FEEDING_TROUGH_BE.get())
                .create(new class_5614.class_5615(items));
        // The renderer must draw slot 0's stack and nothing else, which class_918 collects in
        // rendered.
        r.method_3569(t, 0, new class_4587(), null, 0, 0);
        assertEquals(List.of(t.method_5438(0)), items.rendered);
    }

    @Test
    void updatePacketGivesAFreshTroughTheFoodToDraw() {
        TestWorld w = new TestWorld();
        var packet = (class_2622) trough(w, wheat(5), 0).method_38235();
        // A trough built only from the packet's position and tag must draw 5 field_8861, so the
        // update tag carries slot 0.
        var copy = new FeedingTroughBlockEntity(packet.pos(), w.level.method_8320(POS));
        copy.load(packet.tag());
        var items = new class_918();
        class_827 r = BlockEntityRendererRegistry.providerFor(ModBlockEntities.FEEDING_TROUGH_BE.get())
                .create(new class_5614.class_5615(items));
        r.method_3569(copy, 0, new class_4587(), null, 0, 0);
        var drawn = items.rendered.get(0);
        assertEquals(List.of(class_1802.field_8861, 5), List.of(drawn.method_7909(), drawn.method_7947()));
    }

    @Test
    void brokenTroughDropsItsFoodButANewContentStateDropsNothing() {
        TestWorld w = new TestWorld();
        trough(w, wheat(7), 0);
        // Changing only CONTENT keeps the block and drops nothing. Replacing it with field_10124
        // drops all 7 wheat.
        w.level.method_8652(POS, w.level.method_8320(POS).method_11657(FeedingTroughBlock.CONTENT, 2), 3);
        assertEquals(0, w.dropped(class_1802.field_8861, POS));
        w.level.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        assertEquals(7, w.dropped(class_1802.field_8861, POS));
    }
}
