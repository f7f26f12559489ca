// Stand-in for Minecraft 1.21.1 ParticleType; only what the mod and its tests use.
package net.minecraft;

public class class_2396<T extends class_2394> {}
