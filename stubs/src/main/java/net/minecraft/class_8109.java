// Stand-in for Minecraft 1.21.1 DamageSources; only what the mod and its tests use.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48825() { return new class_1282("starve", null); }

    public class_1282 method_48802(class_1657 player) { return new class_1282("player", player); }
}
