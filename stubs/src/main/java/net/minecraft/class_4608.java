// Stand-in for Minecraft 1.21.1 OverlayTexture; only what the mod and its tests use.
package net.minecraft;

public final class class_4608 { public static final int field_21444 = 10 << 16; }
