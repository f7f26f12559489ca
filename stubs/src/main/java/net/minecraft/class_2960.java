// Stand-in for Minecraft 1.21.1 ResourceLocation; only what the mod and its tests use.
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_2960 {
    static final Set<String> NAMESPACES = ConcurrentHashMap.newKeySet();
    private final String ns, path;
    private class_2960(String ns, String path) { this.ns = ns; this.path = path; NAMESPACES.add(ns); }
    public static class_2960 method_60655(String ns, String path) { return new class_2960(ns, path); }
    /**
     * Unlike Minecraft, invalid characters pass and a leading colon leaves the namespace empty,
     * not minecraft.
     */
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }
    public String method_12836() { return ns; }
    public String method_12832() { return path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 r && r.ns.equals(ns) && r.path.equals(path); }
    @Override public int hashCode() { return 31 * ns.hashCode() + path.hashCode(); }
    @Override public String toString() { return ns + ":" + path; }
}
