// Stand-in for Minecraft 1.21.1 Attributes; only what the mod and its tests use.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23718 = class_6880.method_40223(new class_1320("generic.knockback_resistance", 0));
    public static final class_6880<class_1320> field_23719 = class_6880.method_40223(new class_1320("generic.movement_speed", 0.25));
    public static final class_6880<class_1320> field_47760 = class_6880.method_40223(new class_1320("generic.scale", 1));
}
