// Stand-in for Minecraft 1.21.1 ItemEntity; only what the mod and its tests use.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 item;
    public int pickupDelay;

    /**
     * The item starts with no motion here. Minecraft gives it a random toss.
     */
    public class_1542(class_1937 level, double x, double y, double z, class_1799 item) {
        super(class_1299.field_6052, level);
        this.item = item;
        method_5808(x, y, z, 0, 0);
    }

    public void method_6982(int delay) { pickupDelay = delay; }
    public class_1799 method_6983() { return item; }

    @Override protected void method_5652(class_2487 tag) { tag.method_10566("Item", item.save()); }
    @Override protected void method_5749(class_2487 tag) { item = class_1799.parse(tag.method_10562("Item")); }
}
