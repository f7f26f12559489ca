/*
 * Checks what starting the mod leaves behind. The blocks, creative tab items and block entity type
 * must be found in the registries under the animalhusbandry namespace, and spawned mobs must carry
 * the added AI goals, read through the MobMixin accessor. The config test compares the JSON
 * written at start with the public fields of ModConfig.ConfigData. It then loads edited copies
 * from a temporary folder to see that edits are kept, a removed key is restored and a blank file
 * is rewritten in full.
 */
package org.obvetor.animalhusbandry;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obvetor.animalhusbandry.ai.*;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.mixin.MobMixin;

class StartTest {
    static Object get(class_2378<?> registry, String id) {
        return registry.method_10223(class_2960.method_60655("animalhusbandry", id));
    }

    /**
     * Matches with isInstance, so a subclass of the given goal class also counts.
     */
    static boolean has(class_1308 mob, Class<?> goal) {
        return ((MobMixin) mob).animalhusbandry$getGoalSelector().goals().stream().anyMatch(goal::isInstance);
    }

    static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void startRegistersAllAndAppliesMixins() {
        TestWorld w = new TestWorld();
        for (String b : List.of("feeding_trough", "milk_cauldron", "cheese", "cheese_cauldron"))
            assertNotNull(get(class_7923.field_41175, b));
        var tab = ((class_1761) get(class_7923.field_44687, "main")).getDisplayItems().stream()
                .map(class_1799::method_7909).toList();
        for (String i : List.of("magnifying_glass", "brush", "farm_ledger", "fertility_potion", "animal_medicine",
                "feeding_trough", "truffle", "fried_egg", "raw_chevon", "cooked_chevon", "cheese", "cheese_slice"))
            assertTrue(tab.contains(get(class_7923.field_41178, i)), i);
        assertNotNull(get(class_7923.field_41181, "feeding_trough"));
        assertTrue(has(w.spawn(class_1299.field_6085, 0, 0), MoveToTroughGoal.class));
        assertTrue(has(w.spawn(class_1299.field_6093, 4, 0), PigTruffleHuntGoal.class));
    }

    @Test
    void configKeepsEveryKeyAndReadsEdits(@TempDir Path dir) throws Exception {
        // Building a TestWorld runs the mod start, which leaves config/animalhusbandry.json in the
        // working directory for the next read.
        new TestWorld();
        JsonObject json = read(Path.of("config/animalhusbandry.json"));
        var fields = new HashSet<String>();
        for (var f : ModConfig.ConfigData.class.getFields()) fields.add(f.getName());
        assertEquals(fields, json.keySet());
        // One value is changed and one key removed before loading from the temporary folder.
        json.addProperty("maxHappiness", 120);
        json.remove("pigTruffleHuntChance");
        Path file = Files.writeString(dir.resolve("animalhusbandry.json"), json.toString());
        ModConfig.load(dir.toFile());
        var loaded = ModConfig.INSTANCE;
        // The loaded instance is kept for the checks, and INSTANCE goes back to defaults so the
        // edited 120 does not stay in effect.
        ModConfig.INSTANCE = new ModConfig.ConfigData();
        assertEquals(120, loaded.maxHappiness);
        // The removed key returns with its default of 100, and the rewritten file again holds
        // every field.
        assertEquals(100, loaded.pigTruffleHuntChance);
        assertEquals(fields, read(file).keySet());
        // A file holding only a space is also replaced by the full set of keys.
        Files.writeString(file, " ");
        ModConfig.load(dir.toFile());
        assertEquals(fields, read(file).keySet());
    }
}
