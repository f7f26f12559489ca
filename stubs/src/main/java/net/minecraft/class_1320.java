// Stand-in for Minecraft 1.21.1 Attribute; only what the mod and its tests use.
package net.minecraft;

public class class_1320 {
    public final String id;
    private final double defaultValue;

    public class_1320(String id, double defaultValue) { this.id = id; this.defaultValue = defaultValue; }

    public double getDefaultValue() { return defaultValue; }
}
