// Stand-in for Minecraft 1.21.1 AttributeInstance; only what the mod and its tests use.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private final double base;

    public class_1324(class_6880<class_1320> attribute) { this.base = attribute.comp_349().getDefaultValue(); }

    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }

    /**
     * A repeated id replaces the old modifier here. Minecraft throws instead.
     */
    public void method_26837(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }

    /**
     * The value is not clamped here. Minecraft clamps it to the attribute's range.
     */
    public double getValue() {
        double v = base;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) v += m.amount();
        double r = v;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) r += v * m.amount();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) r *= 1 + m.amount();
        return r;
    }
}
