// Stand-in for Minecraft 1.21.1 BiomeColors; only what the mod and its tests use.
package net.minecraft;

public final class class_1163 {
    public static int method_4961(class_1920 level, class_2338 pos) { return 0x3F76E4; }
}
