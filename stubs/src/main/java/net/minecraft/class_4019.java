// Stand-in for Minecraft 1.21.1 Fox; only what the mod and its tests use.
package net.minecraft;

public class class_4019 extends class_1429 {
    public class_4019(class_1299<? extends class_4019> type, class_1937 level) { super(type, level); }

    @Override public boolean method_6481(class_1799 stack) { return false; }
}
