// Stand-in for Minecraft 1.21.1 ItemDisplayContext; only what the mod and its tests use.
package net.minecraft;

public enum class_811 { field_4315, field_4317, field_4318, field_4319 }
