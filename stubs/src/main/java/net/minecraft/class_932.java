// Stand-in for Minecraft 1.21.1 PigRenderer; only what the mod and its tests use.
package net.minecraft;

public class class_932 extends class_927<class_1452> {
    public class_2960 method_4087(class_1452 entity) { return class_2960.method_60655("minecraft", "textures/entity/pig/pig.png"); }
}
