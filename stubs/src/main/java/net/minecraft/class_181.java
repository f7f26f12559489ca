// Stand-in for Minecraft 1.21.1 LootContextParams; only what the mod and its tests use.
package net.minecraft;

public class class_181 {
    public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
    public static final class_169<class_243> field_24424 = new class_169<>("origin");
    public static final class_169<class_1282> field_1231 = new class_169<>("damage_source");
    public static final class_169<class_1297> field_1230 = new class_169<>("attacking_entity");
}
