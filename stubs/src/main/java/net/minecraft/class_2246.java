// Stand-in for Minecraft 1.21.1 Blocks; only what the mod and its tests use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = reg("air", block()),
            field_10340 = reg("stone", block()), field_37576 = reg("mud", block()), field_10566 = reg("dirt", block()),
            field_10253 = reg("coarse_dirt", block()), field_10219 = reg("grass_block", block()),
            field_10520 = reg("podzol", block()), field_10402 = reg("mycelium", block()),
            field_10258 = reg("sponge", block()),
            field_10593 = reg("cauldron", new class_2275(class_4970.class_2251.method_9637(), class_5620.field_27775) {});
    /**
     * Every block but the cauldron is a plain class_2248, whereas Minecraft gives grass, mycelium
     * and sponge their own classes.
     */
    private static class_2248 block() { return new class_2248(class_4970.class_2251.method_9637()); }
    private static class_2248 reg(String name, class_2248 b) { return class_7923.field_41175.register(class_2960.method_60655("minecraft", name), b); }
}
