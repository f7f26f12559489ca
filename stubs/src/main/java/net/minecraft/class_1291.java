// Stand-in for Minecraft 1.21.1 MobEffect; only what the mod and its tests use.
package net.minecraft;

public class class_1291 {
}
