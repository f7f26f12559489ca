// Stand-in for Minecraft 1.21.1 SoundEvent; only what the mod and its tests use.
package net.minecraft;

public record class_3414(class_2960 id) {}
