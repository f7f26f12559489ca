/*
 * Brush used on an animal. On the server it resets daysSinceGroomed, raises happiness up to
 * maxHappiness, damages the brush by one and sends a message. If the stack in the hand not holding
 * the brush is a dye, it also sets the animal's primaryColor from that dye and sends a second
 * message. Any server-side animal gives SUCCESS; the client or a non-animal target passes.
 */
package org.obvetor.animalhusbandry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;

public class BrushItem extends class_1792 {

    public BrushItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 interactionTarget, class_1268 hand) {
        if (!player.method_37908().method_8608() && interactionTarget instanceof class_1429 animal) {
            // Grooming resets the groom counter and raises happiness, capped at maxHappiness
            AnimalCareData care = ModAttachments.getCareData(animal);
            care.daysSinceGroomed = 0;
            // With happiness 95, a brush gain of 10 and a cap of 100 the result is 100; brushing
            // again at the cap changes nothing but the counter.
            care.happiness = Math.min(ModConfig.INSTANCE.maxHappiness,
                    care.happiness + ModConfig.INSTANCE.happinessGainFromBrush);
            ModAttachments.setCareData(animal, care);

            boolean mainHand = hand == class_1268.field_5808;
            // The equipment slot passed matches the hand that holds the brush.
            stack.method_7970(1, player, mainHand ? class_1304.field_6173 : class_1304.field_6171);
            player.method_43496(class_2561.method_43471("message.animalhusbandry.brushed"));

            // A dye in the other hand recolours the animal's coat
            class_1799 otherStack = mainHand ? player.method_6079() : player.method_6047();
            if (otherStack.method_7909() instanceof class_1769 dye) {
                AnimalGenetics genetics = ModAttachments.getGenetics(animal);
                // The dye's colour is turned into a string that replaces primaryColor, and the
                // dyed message shows that same string.
                genetics.primaryColor = dye.method_7802().method_7792();
                // One dye is used per brushing in survival; creative keeps the dye.
                if (!player.method_31549().field_7477) {
                    otherStack.method_7934(1);
                }
                ModAttachments.setGenetics(animal, genetics);
                player.method_43496(class_2561.method_43469("message.animalhusbandry.dyed", genetics.primaryColor));
            }
            return class_1269.field_5812; // SUCCESS
        }
        return class_1269.field_5811; // PASS
    }
}
