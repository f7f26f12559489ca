// Stand-in for Minecraft 1.21.1 EntityRenderer; only what the mod and its tests use.
package net.minecraft;

public abstract class class_897<T extends class_1297> {}
