// Stand-in for Minecraft 1.21.1 ChickenRenderer; only what the mod and its tests use.
package net.minecraft;

public class class_882 extends class_927<class_1428> {
    public class_2960 method_3892(class_1428 entity) { return class_2960.method_60655("minecraft", "textures/entity/chicken.png"); }
}
