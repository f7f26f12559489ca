// Stand-in for Minecraft 1.21.1 SoundEvents; only what the mod and its tests use.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_20614 = of("entity.generic.eat"), field_20613 = of("entity.generic.drink"),
            field_14894 = of("entity.pig.step"), field_15219 = of("entity.chicken.egg"), field_14601 = of("entity.chicken.hurt"),
            field_14871 = of("entity.chicken.ambient"), field_14780 = of("entity.cow.ambient"), field_14834 = of("item.bucket.empty");
    private static class_3414 of(String name) { return new class_3414(class_2960.method_60655("minecraft", name)); }
}
