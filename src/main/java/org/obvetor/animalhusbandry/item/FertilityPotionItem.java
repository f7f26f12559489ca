/*
 * Potion used on an animal. On the server it zeroes any positive age, marks the care data as
 * fertility boosted, uses one potion outside creative and reports this to the player. Client calls
 * and non-animal targets pass.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class FertilityPotionItem extends class_1792 {

    public FertilityPotionItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
        if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
            // Clears a breeding cooldown; a baby's negative age is left alone
            if (animal.method_5618() > 0) {
                animal.method_5614(0);
            }
            // The boost is used up by the next birth that gets genetics
            AnimalCareData care = ModAttachments.getCareData(animal);
            // The flag is set, and a potion used, even when the animal was already boosted.
            care.isFertilityBoosted = true;
            ModAttachments.setCareData(animal, care);
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            player.method_43496(class_2561.method_43471("message.animalhusbandry.fertility_boosted"));
            // Succeeds for every server-side animal, including a baby whose age is left as it was.
            return class_1269.field_5812; // SUCCESS
        }
        return class_1269.field_5811; // PASS
    }
}
