// Stand-in for Minecraft 1.21.1 ResourceKey; only what the mod and its tests use.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> ALL = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");
    private final class_2960 registry, location;
    private class_5321(class_2960 registry, class_2960 location) { this.registry = registry; this.location = location; }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(class_2960 r, class_2960 l) { return (class_5321<T>) ALL.computeIfAbsent(r + " / " + l, k -> new class_5321<>(r, l)); }
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) { return of(ROOT, id); }
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 id) { return of(registryKey.location, id); }
    public class_2960 method_29177() { return location; }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
