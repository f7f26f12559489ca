// Stand-in for Minecraft 1.21.1 SimpleParticleType; only what the mod and its tests use.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {}
