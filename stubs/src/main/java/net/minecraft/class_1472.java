// Stand-in for Minecraft 1.21.1 Sheep; only what the mod and its tests use.
package net.minecraft;

public class class_1472 extends class_1429 implements class_5147 {
    private class_1767 color = class_1767.field_7952;

    public class_1472(class_1299<? extends class_1472> type, class_1937 level) { super(type, level); }

    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }

    public void method_6631(class_1767 color) { this.color = color; }
    public class_1767 getColor() { return color; }
    /**
     * Only age is checked here. Minecraft also requires the sheep to be alive and not already
     * sheared.
     */
    @Override public boolean method_27072() { return !method_6109(); }

    @Override protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Color", color.ordinal());
    }

    @Override protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Color")) color = class_1767.values()[tag.method_10550("Color")];
    }
}
