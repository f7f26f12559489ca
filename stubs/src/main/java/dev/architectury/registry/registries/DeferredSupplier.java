// Stand-in for Architectury API 13 DeferredSupplier; only what the mod and its tests use.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.class_2960;

public interface DeferredSupplier<T> extends Supplier<T> {
    class_2960 getId();
    boolean isPresent();
}
