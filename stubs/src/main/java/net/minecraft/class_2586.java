// Stand-in for Minecraft 1.21.1 BlockEntity; only what the mod and its tests use.
package net.minecraft;

public abstract class class_2586 {
    protected final class_2591<?> type;
    protected final class_2338 pos;
    protected class_2680 state;
    protected class_1937 level;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos.method_10062(); this.state = state; }

    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {}
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }
    /**
     * Empty here; Minecraft marks the chunk unsaved and updates comparators.
     */
    public void method_5431() {}
    public class_2338 method_11016() { return pos; }
    public class_1937 method_10997() { return level; }
    public class_2680 method_11010() { return state; }

    public void setLevel(class_1937 level) { this.level = level; }
    public void setBlockState(class_2680 state) { this.state = state; }
    /**
     * Passes null registries; Minecraft needs a lookup.
     */
    public class_2487 save() { class_2487 t = new class_2487(); method_11007(t, null); return t; }
    public void load(class_2487 tag) { method_11014(tag, null); }
}
