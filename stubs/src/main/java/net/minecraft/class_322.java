// Stand-in for Minecraft 1.21.1 BlockColor; only what the mod and its tests use.
package net.minecraft;

public interface class_322 { int getColor(class_2680 state, class_1920 level, class_2338 pos, int tintIndex); }
