// Stand-in for Minecraft 1.21.1 LootParams; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    final class_3218 level;
    final Map<class_169<?>, Object> params;

    class_8567(class_3218 level, Map<class_169<?>, Object> params) { this.level = level; this.params = params; }

    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public class_8568(class_3218 level) { this.level = level; }

        public <T> class_8568 method_51874(class_169<T> param, T value) { params.put(param, value); return this; }

        public <T> class_8568 method_51877(class_169<T> param, T value) { if (value != null) params.put(param, value); return this; }

        /**
         * The parameter set is ignored; Minecraft throws when a required parameter is missing.
         */
        public class_8567 method_51875(class_176 set) { return new class_8567(level, params); }
    }
}
