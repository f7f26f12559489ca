/*
 * Picks a trait string for an animal from its entity type id. Unknown types get "none", and pigs
 * may first roll glutton. Every other case draws evenly from the species list joined with the
 * common traits.
 */
package org.obvetor.animalhusbandry.genetics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_5819;

import org.obvetor.animalhusbandry.config.ModConfig;

/**
 * Traits each species can roll, keyed by entity type id.
 */
public class SpeciesGenetics {
    private static final List<String> COMMON_TRAITS = List.of("energetic", "hardy", "cuddly");

    private static final Map<String, List<String>> SPECIES_TRAITS = Map.of(
            "minecraft:cow", List.of("premium", "motherly", "heavyweight"),
            "minecraft:chicken", List.of("plumage", "loudmouth", "broody"),
            "minecraft:pig", List.of("mud_roller", "forager"),
            "minecraft:goat", List.of("iron_stomach"),
            "minecraft:sheep", List.of());

    public static String getRandomTrait(String entityTypeId, class_5819 random) {
        List<String> speciesTraits = SPECIES_TRAITS.get(entityTypeId);
        // A type missing from SPECIES_TRAITS gets "none" without touching the random source.
        if (speciesTraits == null) return "none";
        // Pigs roll for glutton first, at its own configured chance
        if ("minecraft:pig".equals(entityTypeId) && random.method_43057() < ModConfig.INSTANCE.pigGluttonChance) {
            return "glutton";
        }
        List<String> traits = new ArrayList<>(speciesTraits);
        traits.addAll(COMMON_TRAITS);
        // Each entry is equally likely. A cow draws from 6 entries, 1 in 6 each; a sheep draws
        // only from the 3 common traits.
        return traits.get(random.method_43048(traits.size()));
    }
}
