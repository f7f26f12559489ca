// Stand-in for Minecraft 1.21.1 DefaultedRegistry; only what the mod and its tests use.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {}
