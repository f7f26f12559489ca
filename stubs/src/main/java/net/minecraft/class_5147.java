// Stand-in for Minecraft 1.21.1 Shearable; only what the mod and its tests use.
package net.minecraft;

public interface class_5147 {
    boolean method_27072();
}
