// Stand-in for Minecraft 1.21.1 MobRenderer; only what the mod and its tests use.
package net.minecraft;

public abstract class class_927<T extends class_1308> extends class_897<T> {}
