// Stand-in for Architectury API 13 RegistrySupplier; only what the mod and its tests use.
package dev.architectury.registry.registries;

import net.minecraft.class_6880;

public interface RegistrySupplier<T> extends DeferredSupplier<T>, class_6880<T> {
    @Override default T comp_349() { return get(); }
}
