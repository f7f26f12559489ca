// Stand-in for Minecraft 1.21.1 BlockAndTintGetter; only what the mod and its tests use.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
