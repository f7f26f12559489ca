// Stand-in for Minecraft 1.21.1 EquipmentSlot; only what the mod and its tests use.
package net.minecraft;

public enum class_1304 { field_6173, field_6171 }
