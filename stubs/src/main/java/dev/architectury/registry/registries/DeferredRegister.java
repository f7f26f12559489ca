// Stand-in for Architectury API 13 DeferredRegister; only what the mod and its tests use.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Entry<?>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) { this.modId = modId; this.key = key; }
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, key); }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<R> e = new Entry<>(class_2960.method_60655(modId, id), supplier);
        entries.add(e);
        return e;
    }

    /** Builds each entry in order into the built-in registry for the key; later calls do nothing. */
    public void register() {
        // A second call does nothing here, whereas Architectury's DeferredRegister throws
        // IllegalStateException when it is registered twice.
        if (!registered) for (Entry<?> e : entries) e.build(key);
        registered = true;
    }

    private static final class Entry<R> implements RegistrySupplier<R> {
        private final class_2960 id;
        private final Supplier<? extends R> supplier;
        private R value;
        Entry(class_2960 id, Supplier<? extends R> supplier) { this.id = id; this.supplier = supplier; }
        @SuppressWarnings("unchecked")
        void build(class_5321<?> key) { value = ((class_2378<Object>) class_7923.byKey(key)).register(id, supplier.get()); }
        @Override public R get() {
            if (value == null) throw new IllegalStateException("Registry object not present: " + id);
            return value;
        }
        @Override public class_2960 getId() { return id; }
        @Override public boolean isPresent() { return value != null; }
    }
}
