// Stand-in for Minecraft 1.21.1 CowRenderer; only what the mod and its tests use.
package net.minecraft;

public class class_884 extends class_927<class_1430> {
    public class_2960 method_3895(class_1430 entity) { return class_2960.method_60655("minecraft", "textures/entity/cow/cow.png"); }
}
