// Stand-in for Minecraft 1.21.1 EntityType; only what the mod and its tests use.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1430> field_6085 = new class_1299<>("cow", class_1430::new, 0.9f, 1.4f, 10);
    public static final class_1299<class_1428> field_6132 = new class_1299<>("chicken", class_1428::new, 0.4f, 0.7f, 4);
    public static final class_1299<class_1452> field_6093 = new class_1299<>("pig", class_1452::new, 0.9f, 0.9f, 10);
    public static final class_1299<class_1472> field_6115 = new class_1299<>("sheep", class_1472::new, 0.9f, 1.3f, 8);
    public static final class_1299<class_6053> field_30052 = new class_1299<>("goat", class_6053::new, 0.9f, 1.3f, 10);
    public static final class_1299<class_1493> field_6055 = new class_1299<>("wolf", class_1493::new, 0.6f, 0.85f, 8);
    public static final class_1299<class_4019> field_17943 = new class_1299<>("fox", class_4019::new, 0.6f, 0.7f, 10);
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item",
            (t, l) -> new class_1542(l, 0, 0, 0, class_1799.field_8037), 0.25f, 0.25f, 1);
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", (t, l) -> new class_1657(l), 0.6f, 1.8f, 20);

    public final class_2960 id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    /**
     * Max health is stored on the type here. Minecraft reads it from the entity's max-health
     * attribute instead.
     */
    public final float width, height, maxHealth;
    private final class_5321<class_52> lootTable;

    public class_1299(String path, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float maxHealth) {
        this(class_2960.method_60655("minecraft", path), factory, width, height, maxHealth);
    }

    public class_1299(class_2960 id, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float maxHealth) {
        this.id = id; this.factory = factory; this.width = width; this.height = height; this.maxHealth = maxHealth;
        lootTable = class_5321.method_29179(class_39.REGISTRY, class_2960.method_60655(id.method_12836(), "entities/" + id.method_12832()));
        // The type registers itself when it is built. Minecraft's EntityType does not do this, and
        // its types are registered by a separate call.
        class_7923.field_41177.register(id, this);
    }

    public T method_5883(class_1937 level) { return factory.apply(this, level); }

    public class_2561 method_5897() { return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832()); }

    public class_5321<class_52> lootTable() { return lootTable; }
}
