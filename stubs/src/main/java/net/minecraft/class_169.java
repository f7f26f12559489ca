// Stand-in for Minecraft 1.21.1 LootContextParam; only what the mod and its tests use.
package net.minecraft;

public class class_169<T> {
    public final String name;

    public class_169(String name) { this.name = name; }
}
