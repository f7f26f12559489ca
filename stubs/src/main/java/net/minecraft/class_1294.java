// Stand-in for Minecraft 1.21.1 MobEffects; only what the mod and its tests use.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = class_6880.method_40223(new class_1291());
}
