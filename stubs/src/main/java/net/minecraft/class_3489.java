// Stand-in for Minecraft 1.21.1 ItemTags; only what the mod and its tests use.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15558 = tag("leaves", "oak_leaves"), field_20344 = tag("flowers", "dandelion"),
            field_15528 = tag("saplings", "oak_sapling"), field_20343 = tag("tall_flowers", "sunflower");
    private static class_6862<class_1792> tag(String n, String member) { return new class_6862<>(class_2960.method_60655("minecraft", n), member); }
}
