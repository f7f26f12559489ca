// Stand-in for Minecraft 1.21.1 LootContextParamSet; only what the mod and its tests use.
package net.minecraft;

public class class_176 {
}
