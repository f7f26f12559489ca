// Stand-in for Minecraft 1.21.1 BlockHitResult; only what the mod and its tests use.
package net.minecraft;

public class class_3965 {}
