// Stand-in for Minecraft 1.21.1 ReloadableServerRegistries; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9383 {
    public static class class_9385 {
        public final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

        public class_52 method_58295(class_5321<class_52> key) { return lootTables.getOrDefault(key, new class_52()); }
    }
}
