// Stand-in for Minecraft 1.21.1 RegistryFriendlyByteBuf; only what the mod and its tests use.
package net.minecraft;

public class class_9129 extends class_2540 {}
