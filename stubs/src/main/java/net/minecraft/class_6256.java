// Stand-in for Minecraft 1.21.1 GoatRenderer; only what the mod and its tests use.
package net.minecraft;

public class class_6256 extends class_927<class_6053> {
    public class_2960 method_35800(class_6053 entity) { return class_2960.method_60655("minecraft", "textures/entity/goat/goat.png"); }
}
