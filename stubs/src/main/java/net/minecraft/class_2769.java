// Stand-in for Minecraft 1.21.1 Property; only what the mod and its tests use.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    public final String name;
    protected class_2769(String name) { this.name = name; }
    public abstract List<T> values();
    @Override public String toString() { return name; }
}
