/*
 * Checks the dairy flow on a shared TestWorld. useOn hands the player an item, uses it on the
 * block at POS, and reports whether both the block and the stack left in hand match. Emptying
 * field_8103 into a plain cauldron gives MILK_CAULDRON. One tick under a fixed random then lets
 * field_8550 turn it back into a plain cauldron and add one CHEESE. A cow tamed with a set yield
 * is milked over two days, and the magnifying glass line is checked before every try.
 */
package org.obvetor.animalhusbandry;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.obvetor.animalhusbandry.registry.*;

class DairyTest {
    static final class_2338 POS = new class_2338(2, 64, 0);
    static final class_2248 CAULDRON = class_2246.field_10593;

    /**
     * Both conditions are read after the use, so the held stack is whatever the interaction left
     * in the main hand, such as a swapped bucket.
     */
    static boolean useOn(TestWorld w, class_1792 item, class_2248 block, class_1792 held) {
        w.player.method_6122(class_1268.field_5808, new class_1799(item));
        w.player.useItemOn(POS, class_1268.field_5808);
        return w.level.method_8320(POS).method_27852(block) && w.player.method_6047().method_31574(held);
    }

    @Test
    void milkCauldronCurdlesIntoCheese() {
        TestWorld w = new TestWorld();
        w.level.method_8652(POS, CAULDRON.method_9564(), 3);
        assertTrue(useOn(w, field_8103, ModBlocks.MILK_CAULDRON.get(), field_8550));
        // The level random is fixed to zero rolls before the single tick, so the outcome the next
        // step checks does not depend on chance.
        w.level.random = TestWorld.fixedRandom(0, 0, false);
        w.tick(1);
        assertTrue(useOn(w, field_8550, CAULDRON, field_8550));
        assertEquals(1, w.player.method_31548().countItem(ModItems.CHEESE.get()));
    }

    @Test
    void wrongItemsChangeNoCauldron() {
        TestWorld w = new TestWorld();
        w.level.method_8652(POS, CAULDRON.method_9564(), 3);
        // Neither field_8550 on an empty cauldron nor field_8861 on a milk cauldron changes the
        // block or the held stack.
        assertTrue(useOn(w, field_8550, CAULDRON, field_8550));
        w.level.method_8652(POS, ModBlocks.MILK_CAULDRON.get().method_9564(), 3);
        assertTrue(useOn(w, field_8861, ModBlocks.MILK_CAULDRON.get(), field_8861));
    }

    @Test
    void cowGivesItsDailyMilkThenRefuses() {
        TestWorld w = new TestWorld();
        class_1430 cow = w.tame(w.spawn(class_1299.field_6085, 2, 0), false, "none");
        ModAttachments.getGenetics(cow).producYield = 0.5f; // 1 + (int) (0.5 * 3 * 1.75) at happiness 50
        for (int day = 0; day < 2; day++) {
            // Each day starts at a multiple of 24000 ticks. The glass line counts 3 down to 0, and
            // only tries made while the count is above 0 turn field_8550 into field_8103.
            w.level.setDayTime(day * 24000);
            for (int left = 3; left >= 0; left--) {
                w.use(cow, new class_1799(ModItems.MAGNIFYING_GLASS.get()));
                assertEquals("Milks remaining today: " + left + "/3", w.messages().getLast());
                w.use(cow, new class_1799(field_8550));
                assertEquals(left > 0, w.player.method_6047().method_31574(field_8103));
            }
        }
    }
}
