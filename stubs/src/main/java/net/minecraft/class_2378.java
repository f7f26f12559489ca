// Stand-in for Minecraft 1.21.1 Registry; only what the mod and its tests use.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    /**
     * Unknown keys give null; Minecraft's item and block registries return air instead.
     */
    public class_2960 method_10221(Object value) { return ids.get(value); }
    public T method_10223(class_2960 id) { return byId.get(id); }
    public <V extends T> V register(class_2960 id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        ids.put(value, id);
        return value;
    }
    public Set<class_2960> keySet() { return byId.keySet(); }
}
