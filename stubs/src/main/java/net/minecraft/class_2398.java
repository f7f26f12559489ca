// Stand-in for Minecraft 1.21.1 ParticleTypes; only what the mod and its tests use.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = new class_2400(), field_11207 = new class_2400(), field_11251 = new class_2400();
    public static final class_2396<class_2388> field_11217 = new class_2396<>();
}
