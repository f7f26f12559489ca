/*
 * Registers one creative tab under the animalhusbandry namespace through a deferred register. The
 * tab's icon stack is built from ModItems only when the supplier runs, and nothing is registered
 * until init is called.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class ModTabs {
    public static final DeferredRegister<class_1761> TABS = DeferredRegister.create("animalhusbandry", class_7924.field_44688);

    /** Items join this tab through arch$tab in ModItems. */
    public static final RegistrySupplier<class_1761> MAIN_TAB = TABS.register("main",
            () -> CreativeTabRegistry.create(class_2561.method_43471("itemGroup.animalhusbandry.main"),
                    () -> new class_1799(ModItems.MAGNIFYING_GLASS.get())));

    public static void init() {
        // The entry point calls this after ModBlocks and before ModItems.
        TABS.register();
    }
}
