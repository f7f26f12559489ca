// Stand-in for Minecraft 1.21.1 Packet; only what the mod and its tests use.
package net.minecraft;

public interface class_2596<T> {}
