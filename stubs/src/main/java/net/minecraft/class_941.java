// Stand-in for Minecraft 1.21.1 SheepRenderer; only what the mod and its tests use.
package net.minecraft;

public class class_941 extends class_927<class_1472> {
    public class_2960 method_4106(class_1472 entity) { return class_2960.method_60655("minecraft", "textures/entity/sheep/sheep.png"); }
}
