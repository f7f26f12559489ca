// Stand-in for Minecraft 1.21.1 ItemStack; only what the mod and its tests use.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int n) { count -= n; }
    public void method_7933(int n) { count += n; }
    public int method_7914() { return method_7909().maxStackSize; }
    public int method_7919() { return damage; }
    public boolean method_31574(class_1792 i) { return method_7909() == i; }
    public boolean method_31573(class_6862<class_1792> tag) { return tag.values.contains(class_7923.field_41178.method_10221(method_7909())); }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int n) {
        if (method_7960()) return field_8037;
        class_1799 s = new class_1799(item, n);
        s.damage = damage;
        return s;
    }
    public class_1799 method_7971(int n) {
        class_1799 s = method_46651(Math.min(n, method_7947()));
        method_7934(s.count);
        return s;
    }
    /**
     * Unlike Minecraft, this damages on either side, with no enchantment adjustment to the amount.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (method_7960() || item.maxDamage <= 0 || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        if ((damage += amount) >= item.maxDamage) { method_7934(1); damage = 0; }
    }

    /**
     * Minecraft saves damage as a data component through a registry lookup; this writes flat id,
     * count and damage keys.
     */
    public class_2487 save() {
        class_2487 t = new class_2487();
        t.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(method_7909())));
        t.method_10569("count", method_7947());
        t.method_10569("damage", damage);
        return t;
    }
    public static class_1799 parse(class_2487 t) {
        class_1792 i = class_7923.field_41178.method_10223(class_2960.method_60654(t.method_10558("id")));
        class_1799 s = new class_1799(i, t.method_10550("count"));
        s.damage = t.method_10550("damage");
        return i == null ? field_8037 : s;
    }
    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
