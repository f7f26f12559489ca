// Stand-in for Minecraft 1.21.1 StateDefinition; only what the mod and its tests use.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory;
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();

    class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner; this.properties = properties; this.factory = factory;
    }

    public S method_11664() {
        Map<class_2769<?>, Comparable<?>> m = new HashMap<>();
        for (class_2769<?> p : properties) m.put(p, p.values().get(0));
        return get(m);
    }

    S get(Map<class_2769<?>, Comparable<?>> values) {
        // States are made lazily on first request; Minecraft builds every combination up front.
        return states.computeIfAbsent(Map.copyOf(values), k -> {
            S s = factory.apply(owner, k);
            s.definition = this;
            return s;
        });
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();
        public class_2690(O owner) { this.owner = owner; }
        /**
         * Unlike Minecraft, duplicate or invalid properties are accepted without a check.
         */
        public class_2690<O, S> method_11667(class_2769<?>... ps) { properties.addAll(List.of(ps)); return this; }
        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
