/*
 * Client entry point for Fabric: on client start it registers the mod's block colors through
 * shared client code and binds the feeding trough block entity type to its renderer.
 */
package org.obvetor.animalhusbandry.fabric.client;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import net.fabricmc.api.ClientModInitializer;

import org.obvetor.animalhusbandry.client.AnimalHusbandryClient;
import org.obvetor.animalhusbandry.client.render.FeedingTroughBlockEntityRenderer;
import org.obvetor.animalhusbandry.registry.ModBlockEntities;

public final class AnimalhusbandryFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register Block Colors
        AnimalHusbandryClient.registerBlockColors();
        
        // Register the Feeding Trough Renderer
        BlockEntityRendererRegistry.register(ModBlockEntities.FEEDING_TROUGH_BE.get(), FeedingTroughBlockEntityRenderer::new);
    }
}
