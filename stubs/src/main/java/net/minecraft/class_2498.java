// Stand-in for Minecraft 1.21.1 SoundType; only what the mod and its tests use.
package net.minecraft;

public class class_2498 { public static final class_2498 field_11545 = new class_2498(); }
