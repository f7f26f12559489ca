// Stand-in for Minecraft 1.21.1 StateHolder; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    final Map<class_2769<?>, Comparable<?>> values;
    class_2689<O, ?> definition; // set by class_2689 when it makes the state

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> p) {
        Object v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return (T) v;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> p, V v) {
        if (!values.containsKey(p) || !p.values().contains(v)) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + owner);
        Map<class_2769<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, v);
        return (S) definition.get(m);
    }

    @Override public String toString() { return owner + "" + values; }
}
