// Stand-in for Minecraft 1.21.1 ParticleOptions; only what the mod and its tests use.
package net.minecraft;

public interface class_2394 {}
