package org.obvetor.animalhusbandry.registry;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1429;
import net.minecraft.class_2960;
import net.minecraft.class_9135;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;

/**
 * Care data and genetics are persistent entity attachments, saved with the animal. Genetics also sync
 * to every client, whose renderers read them.
 */
public class ModAttachments {
    public static final AttachmentType<AnimalCareData> CARE_DATA = AttachmentRegistry.createPersistent(
            class_2960.method_60655("animalhusbandry", "care_data"), AnimalCareData.CODEC);

    public static final AttachmentType<AnimalGenetics> GENETICS = AttachmentRegistry.create(
            class_2960.method_60655("animalhusbandry", "genetics"),
            builder -> builder.persistent(AnimalGenetics.CODEC).syncWith(
                    class_9135.field_48556.method_56432(AnimalGenetics::fromNBT, AnimalGenetics::toNBT),
                    AttachmentSyncPredicate.all()));

    public static void init() {
        // Loading the class registers both types.
    }

    // An animal without care data gets fresh defaults, kept on the animal
    public static AnimalCareData getCareData(class_1429 animal) {
        return animal.getAttachedOrCreate(CARE_DATA, AnimalCareData::new);
    }

    public static void setCareData(class_1429 animal, AnimalCareData data) {
        animal.setAttached(CARE_DATA, data);
    }

    public static AnimalGenetics getGenetics(class_1429 animal) {
        AnimalGenetics genetics = animal.getAttachedOrCreate(GENETICS, AnimalGenetics::new);
        // The server rolls random genetics once, the first time they are asked for, and sets them again so
        // they sync to clients
        if (!animal.method_37908().method_8608() && ModConfig.INSTANCE.enableGenetics && !genetics.isInitialized) {
            genetics.initializeRandom(animal, animal.method_59922());
            setGenetics(animal, genetics);
        }
        return genetics;
    }

    public static void setGenetics(class_1429 animal, AnimalGenetics genetics) {
        animal.setAttached(GENETICS, genetics);
    }
}
