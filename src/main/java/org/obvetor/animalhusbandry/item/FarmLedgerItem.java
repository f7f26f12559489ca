/*
 * Ledger that first runs the magnifying glass behaviour it extends. Only when that returns SUCCESS
 * for a domesticated animal does it add a series of genetics messages: sex, four stats as whole
 * percentages, trait, colour and pattern. It returns the parent's result unchanged, so a target
 * the glass passes on gets no genetics either.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

/**
 * Shows everything the magnifying glass does, then the genetics of a domesticated animal.
 */
public class FarmLedgerItem extends MagnifyingGlassItem {

    public FarmLedgerItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
        // The parent runs first, so its messages come before the genetics lines.
        class_1269 result = super.method_7847(stack, player, interactionTarget, hand);
        // SUCCESS from the glass already means the server side and a class_1429 target
        if (result == class_1269.field_5812 && interactionTarget instanceof class_1429 animal
                && ModAttachments.getCareData(animal).isDomesticated) {
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);
            player.method_43496(class_2561.method_43471("message.animalhusbandry.genetics"));
            // The sex picks one of two message keys instead of passing a value into one key.
            player.method_43496(class_2561.method_43471(genetics.isMale
                    ? "message.animalhusbandry.sex_male" : "message.animalhusbandry.sex_female"));
            // Stats are shown as percentages, e.g. 0.55 as 55
            player.method_43496(class_2561.method_43469("message.animalhusbandry.growth_rate", Math.round(genetics.growthRate * 100)));
            // Math.round goes to the nearest whole number, so a yield of 1.2 shows as 120 and
            // 0.004 shows as 0.
            player.method_43496(class_2561.method_43469("message.animalhusbandry.yield", Math.round(genetics.producYield * 100)));
            player.method_43496(class_2561.method_43469("message.animalhusbandry.fertility", Math.round(genetics.fertility * 100)));
            player.method_43496(class_2561.method_43469("message.animalhusbandry.constitution", Math.round(genetics.constitution * 100)));
            player.method_43496(class_2561.method_43469("message.animalhusbandry.trait", genetics.trait));
            player.method_43496(class_2561.method_43469("message.animalhusbandry.color", genetics.primaryColor));
            player.method_43496(class_2561.method_43469("message.animalhusbandry.pattern", genetics.pattern));
        }
        // The parent's result is returned as it is, even when no genetics lines were sent.
        return result;
    }
}
