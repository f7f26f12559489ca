// Stand-in for Minecraft 1.21.1 GameRules; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<Boolean> field_19391 = new class_4313<>("doMobLoot", true);
    public static final class_4313<Integer> RANDOM_TICK_SPEED = new class_4313<>("randomTickSpeed", 3);
    private final Map<class_4313<?>, Object> values = new HashMap<>();

    public boolean method_8355(class_4313<Boolean> key) { return get(key); }

    /**
     * Gives back the stored value or the key's default, whereas Minecraft's lookup returns a rule
     * object that holds the value.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(class_4313<T> key) { return (T) values.getOrDefault(key, key.defaultValue); }

    public <T> void set(class_4313<T> key, T value) { values.put(key, value); }

    public static final class class_4313<T> {
        public final String id;
        final T defaultValue;

        public class_4313(String id, T defaultValue) { this.id = id; this.defaultValue = defaultValue; }
    }
}
