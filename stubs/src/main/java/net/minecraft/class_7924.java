// Stand-in for Minecraft 1.21.1 Registries; only what the mod and its tests use.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = key("block_entity_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = key("creative_mode_tab");
    private static <T> class_5321<class_2378<T>> key(String n) { return class_5321.method_29180(class_2960.method_60655("minecraft", n)); }
}
