// Stand-in for Minecraft 1.21.1 Abilities; only what the mod and its tests use.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
