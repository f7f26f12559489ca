/*
 * Holds the mod's tunable settings in one static ConfigData object and mirrors it to
 * animalhusbandry.json in the given directory. load replaces INSTANCE with what Gson parses from
 * the file, if the file exists, and then always calls save. save rewrites the file as
 * pretty-printed JSON from the current INSTANCE. Gson builds ConfigData through its no-argument
 * constructor, so keys missing from the file keep their field defaults, and the write-back then
 * adds them to the file.
 */
package org.obvetor.animalhusbandry.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

public class ModConfig {
    /**
     * Plain public fields so Gson can map each one to a JSON key of the same name; renaming a
     * field changes the key, and older files then fall back to the default for it.
     */
    public static class ConfigData {
        // --- HAPPINESS TWEAKS ---
        public int maxHappiness = 100;
        public int happinessGainFromBrush = 10;
        public int daysWithoutFoodUntilSick = 3;

        // --- WILD ANIMAL TAMING ---
        public int domesticationBaseHappiness = 30;

        // --- CARE TWEAKS ---
        public int medicineHappinessRestore = 30;
        public int crammerMaxAnimals = 5;

        // --- SICKNESS TWEAKS ---
        public boolean enableSicknessSystem = true;
        public float sicknessChanceUnhappy = 0.10f;
        public float sicknessChanceStarving = 0.20f;
        public float sicknessChanceCrammed = 0.15f;
        public float sicknessChanceNoSunlight = 0.10f;
        public float sickDeathChancePerDay = 0.10f;
        public float hardyTraitSicknessMultiplier = 0.5f;
        public float constitutionSicknessMultiplier = 0.9f;
        
        // --- PRODUCTION YIELD ---
        public float baseYieldMultiplier = 1.0f;
        public float maxYieldMultiplier = 2.5f;

        // --- PIG SPECIFIC ---
        public int pigTruffleHuntChance = 100;
        public int pigTruffleHuntMinHappiness = 40;
        public float pigGluttonChance = 0.25f;

        // --- TRAITS ---
        public float energeticTraitDigTimeMult = 0.8f;

        // --- OTHER ---
        public boolean enableGenetics = true;
        public boolean enableTruffleHunt = true;
        public boolean replaceGrassOnTruffleHunt = true;
    }

    /**
     * Pretty printing only affects layout, keeping the saved file readable for hand editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * load assigns a new object here, so code that keeps its own reference to an earlier INSTANCE
     * will not see reloaded values.
     */
    public static ConfigData INSTANCE = new ConfigData();

    public static void load(File configDir) {
        File configFile = new File(configDir, "animalhusbandry.json");
        // With no file, the defaults stay in place and the save call below creates the file.
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                // An empty file parses to null and keeps the current settings.
                INSTANCE = Objects.requireNonNullElse(GSON.fromJson(reader, ConfigData.class), INSTANCE);
            } catch (IOException e) {
                // On a read failure INSTANCE is left unchanged, and save still runs afterwards,
                // overwriting the file with those settings.
                System.err.println("Failed to load AnimalHusbandry config");
                e.printStackTrace();
            }
        }
        // Runs on every load, so the file on disk always ends up holding the full current field
        // set.
        save(configDir);
    }

    public static void save(File configDir) {
        File configFile = new File(configDir, "animalhusbandry.json");
        // FileWriter creates or truncates the file; if configDir does not exist the IOException is
        // caught below and nothing is written.
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException e) {
            System.err.println("Failed to save AnimalHusbandry config");
            e.printStackTrace();
        }
    }
}
