// Stand-in for Minecraft 1.21.1 ClientGamePacketListener; only what the mod and its tests use.
package net.minecraft;

public interface class_2602 {}
