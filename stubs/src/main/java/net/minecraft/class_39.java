// Stand-in for Minecraft 1.21.1 BuiltInLootTables; only what the mod and its tests use.
package net.minecraft;

public class class_39 {
    static final class_5321<class_2378<class_52>> REGISTRY = class_5321.method_29180(class_2960.method_60655("minecraft", "loot_table"));
    public static final class_5321<class_52> field_844 = class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", "empty"));
}
