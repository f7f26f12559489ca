// Stand-in for Minecraft 1.21.1 BuiltInRegistries; only what the mod and its tests use.
package net.minecraft;

import java.util.Map;

public final class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    public static final class_7922<class_2248> field_41175 = new class_7922<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_1761> field_44687 = new class_2378<>();
    private static final Map<class_5321<?>, class_2378<?>> BY_KEY = Map.of(class_7924.field_41197, field_41178,
            class_7924.field_41254, field_41175, class_7924.field_41255, field_41181, class_7924.field_44688, field_44687);

    /**
     * Only item, block, block entity type and creative tab keys resolve; other keys give null,
     * unlike Minecraft's root registry.
     */
    public static class_2378<?> byKey(class_5321<?> registryKey) { return BY_KEY.get(registryKey); }

    static { // vanilla entries register themselves from their holders' static fields
        for (String c : new String[]{"class_2246", "class_1802", "class_1299"})
            try { Class.forName("net.minecraft." + c); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}
