// Stand-in for Minecraft 1.21.1 HolderLookup; only what the mod and its tests use.
package net.minecraft;

public interface class_7225 { interface class_7874 {} }
