/*
 * Lets a player inspect an animal with the item: on the non-client side it sends chat lines built
 * from the animal's care data and genetics. A wild animal gets only a not-domesticated notice. A
 * domesticated one gets a name header, its sick or healthy status, an age or breeding cooldown in
 * minutes, and, for class_1430 or class_1472 animals, a milk count or wool state. Both inspected
 * outcomes return SUCCESS; any other use returns PASS.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class MagnifyingGlassItem extends class_1792 {

    public MagnifyingGlassItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
        // Runs only when the level is not client-side and the target is a class_1429, so each
        // message is sent once; every other case falls through to PASS.
        if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
            AnimalCareData care = ModAttachments.getCareData(animal);
            String animalType = animal.method_5864().method_5897().getString();
            
            if (!care.isDomesticated) {
                // If it's a wild animal, only show that it's not domesticated
                player.method_43496(class_2561.method_43469("message.animalhusbandry.animal_not_domesticated", animalType));
                return class_1269.field_5812; // SUCCESS (to prevent other use logic from running)
            }

            // Show detailed public info for the Magnifying Glass
            AnimalGenetics genetics = ModAttachments.getGenetics(animal);

            // The § code in the header sets the text color of the line that shows the animal's
            // name.
            player.method_43496(class_2561.method_43470("§6=== " + animal.method_5477().getString() + " ==="));
            
            // Sickness Status
            if (care.isSick) {
                player.method_43496(class_2561.method_43471("message.animalhusbandry.status_sick"));
            } else {
                player.method_43496(class_2561.method_43471("message.animalhusbandry.status_healthy"));
            }

            player.method_43496(class_2561.method_43471("message.animalhusbandry.cooldowns"));
            
            // Age / Breeding Cooldown
            int age = animal.method_5618();
            // A negative age is the number of ticks left until the baby grows up, and a positive
            // age is the breeding cooldown. Dividing by 1200 ticks per minute truncates, so -3000
            // shows as 2 minutes and anything under 1200 shows as 0.
            if (age < 0) {
                int minutes = -age / 1200;
                player.method_43496(class_2561.method_43469("message.animalhusbandry.growing_up_in", minutes));
            } else if (age > 0) {
                int minutes = age / 1200;
                player.method_43496(class_2561.method_43469("message.animalhusbandry.breeding_cooldown", minutes));
            } else {
                player.method_43496(class_2561.method_43471("message.animalhusbandry.breeding_cooldown_ready"));
            }

            // Production Cooldown
            if (animal instanceof class_1430) {
                // Day numbers are game time divided by 24000. If the last milking was on an
                // earlier day, the stored count is shown as 0 without being changed: at time 50000
                // (day 2) with lastMilkedTime 47000 (day 1), the count reads 0.
                long currentDay = animal.method_37908().method_8532() / 24000L;
                long lastMilkedDay = care.lastMilkedTime / 24000L;
                int timesMilkedToday = (currentDay > lastMilkedDay) ? 0 : care.timesMilkedToday;
                
                // Truncation sets the daily cap. producYield 0.5 with a multiplier of 1.0 gives 1
                // + 1 = 2, and 1.0 with 2.5 gives 1 + 7 = 8; remMilks never shows below 0.
                int maxMilks = 1 + (int)(genetics.producYield * 3.0f * care.getYieldMultiplier());
                int remMilks = Math.max(0, maxMilks - timesMilkedToday);
                player.method_43496(class_2561.method_43469("message.animalhusbandry.milks_remaining_today", remMilks, maxMilks));
            } else if (animal instanceof class_1472 sheep) {
                if (sheep.method_27072()) {
                    player.method_43496(class_2561.method_43471("message.animalhusbandry.wool_ready"));
                } else {
                    player.method_43496(class_2561.method_43471("message.animalhusbandry.wool_growing"));
                }
            }

            return class_1269.field_5812; // SUCCESS
        }
        return class_1269.field_5811; // PASS
    }
}
