package org.obvetor.animalhusbandry.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_5620;

import org.obvetor.animalhusbandry.config.ModConfig;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.obvetor.animalhusbandry.registry.ModBlockEntities;
import org.obvetor.animalhusbandry.registry.ModBlocks;
import org.obvetor.animalhusbandry.registry.ModItems;
import org.obvetor.animalhusbandry.registry.ModTabs;

/**
 * Main entry point. Registries are set up in the order their comments ask for.
 */
public final class AnimalhusbandryFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ModConfig.load(FabricLoader.getInstance().getConfigDir().toFile());
        ModAttachments.init();
        ModBlocks.init();
        ModTabs.init();
        ModItems.init();
        ModBlockEntities.init();

        // A milk bucket on an empty cauldron fills it with milk
        class_5620.field_27775.comp_1982().put(class_1802.field_8103, (state, level, pos, player, hand, stack) ->
                class_5620.method_32207(level, pos, player, hand, stack,
                        ModBlocks.MILK_CAULDRON.get().method_9564(), class_3417.field_14834));
    }
}
