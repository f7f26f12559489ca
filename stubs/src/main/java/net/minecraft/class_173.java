// Stand-in for Minecraft 1.21.1 LootContextParamSets; only what the mod and its tests use.
package net.minecraft;

public class class_173 {
    public static final class_176 field_1173 = new class_176();
}
