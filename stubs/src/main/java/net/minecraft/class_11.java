// Stand-in for Minecraft 1.21.1 Path; only what the mod and its tests use.
package net.minecraft;

public class class_11 {
    public final class_2338 target;

    public class_11(class_2338 target) { this.target = target; }
}
