// Stand-in for Minecraft 1.21.1 Items; only what the mod and its tests use.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = reg("air", 64), field_8550 = reg("bucket", 16),
            field_8705 = reg("water_bucket", 1), field_8103 = reg("milk_bucket", 1), field_8861 = reg("wheat", 64),
            field_8317 = reg("wheat_seeds", 64), field_8179 = reg("carrot", 64), field_8803 = reg("egg", 16),
            field_8153 = reg("feather", 64), field_8046 = reg("beef", 64), field_8745 = reg("leather", 64),
            field_8463 = reg("golden_apple", 64);
    /**
     * Every item is a plain class_1792, whereas Minecraft gives buckets and eggs their own item
     * classes.
     */
    private static class_1792 reg(String name, int max) {
        return class_7923.field_41178.register(class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793().method_7889(max)));
    }
}
