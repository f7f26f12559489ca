// Stand-in for Minecraft 1.21.1 Item; only what the mod and its tests use.
package net.minecraft;

import dev.architectury.extensions.injected.InjectedItemPropertiesExtension;
import java.util.function.Supplier;

public class class_1792 implements class_1935 {
    /**
     * Stack size, durability and food are plain fields here. Minecraft keeps them as data
     * components on the item.
     */
    public final int maxStackSize, maxDamage;
    public final class_4174 food;

    public class_1792(class_1793 p) {
        maxStackSize = p.maxCount; maxDamage = p.maxDamage; food = p.food;
        if (p.tab != null) p.tab.get().appended.add(new class_1799(this));
    }
    @Override public class_1792 method_8389() { return this; }
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) { return class_1269.field_5811; }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 implements InjectedItemPropertiesExtension {
        int maxCount = 64, maxDamage;
        class_4174 food;
        public Supplier<class_1761> tab;
        public class_1793 method_7889(int n) { maxCount = n; return this; }
        public class_1793 method_7895(int d) { maxDamage = d; maxCount = 1; return this; }
        public class_1793 method_19265(class_4174 f) { food = f; return this; }
    }
}
