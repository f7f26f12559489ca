// Stand-in for Minecraft 1.21.1 Enemy; only what the mod and its tests use.
package net.minecraft;

public interface class_1569 {
}
