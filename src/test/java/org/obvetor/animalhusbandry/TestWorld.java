/*
 * Gives every test the same setup. The constructor runs Loader.start, fails if Agent.ERRORS is not
 * empty, resets ModConfig.INSTANCE and adds a player at 0, 64, 0 to a new level. spawn and tame
 * put animals into that level and mark them domesticated, while use and tick drive interaction and
 * time. messages and dropped read back chat lines and ground items, and fixedRandom lets tests
 * force every chance roll.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Agent;
import host.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

/** Starts the mod once through its entrypoints and makes a fresh level with a player for each test. */
public class TestWorld {
    public final class_3218 level = new class_3218();
    public final class_1657 player = new class_1657(level);

    public TestWorld() {
        Loader.start();
        assertEquals(List.of(), Agent.ERRORS, "mixins failed to apply");
        // Reset for each world so a config changed by one test does not carry into the next.
        ModConfig.INSTANCE = new ModConfig.ConfigData();
        player.method_5808(0, 64, 0, 0, 0);
        level.method_8649(player);
    }

    public <T extends class_1429> T spawn(class_1299<T> type, double x, double z) {
        T animal = type.method_5883(level);
        animal.method_5808(x, 64, z, 0, 0);
        level.method_8649(animal);
        return animal;
    }

    /** A domesticated adult whose daily counters start now, with the given sex and trait. */
    public <T extends class_1429> T tame(T animal, boolean male, String trait) {
        AnimalCareData care = ModAttachments.getCareData(animal);
        care.isDomesticated = true;
        care.lastTickTime = level.method_8532();
        AnimalGenetics genetics = ModAttachments.getGenetics(animal);
        // Only sex and trait are set here, and every other gene keeps its value.
        genetics.isMale = male;
        genetics.trait = trait;
        return animal;
    }

    public class_1269 use(class_1297 target, class_1799 stack) {
        // Tests keep the stack they passed in and read its count and damage afterwards.
        player.method_6122(class_1268.field_5808, stack);
        return player.interactOn(target, class_1268.field_5808);
    }

    public void tick(int ticks) {
        // Each step ticks the whole level once, and 20 steps make one second of game time.
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public List<String> messages() {
        // Every message the player has received since this world was made, in order, as plain
        // strings.
        return player.messages.stream().map(class_2561::getString).toList();
    }

    /** Counts the items of that kind lying on the ground around pos. */
    public int dropped(class_1792 item, class_2338 pos) {
        // The box runs from pos minus 4 to pos plus 5 on each axis, so pos 4, 64, 0 covers x 0 to
        // 9.
        class_238 box = new class_238(pos.method_10263() - 4, pos.method_10264() - 4, pos.method_10260() - 4,
                pos.method_10263() + 5, pos.method_10264() + 5, pos.method_10260() + 5);
        // Stack counts are summed, so one item entity holding 40 counts as 40.
        return level.method_8390(class_1542.class, box, e -> e.method_6983().method_31574(item)).stream()
                .mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    /** A random that always rolls the same: floats f, ints i (below the bound), booleans b, gaussians 0. */
    public static class_5819 fixedRandom(float f, int i, boolean b) {
        return new class_5819() {
            // The result is clamped to bound minus 1 so it stays below the bound, and with i 0
            // every int roll is 0.
            public int method_43048(int bound) { return Math.min(i, bound - 1); }
            public boolean method_43056() { return b; }
            public float method_43057() { return f; }
            public double method_43059() { return 0; }
        };
    }
}
