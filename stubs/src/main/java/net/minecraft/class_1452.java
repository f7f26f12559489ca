// Stand-in for Minecraft 1.21.1 Pig; only what the mod and its tests use.
package net.minecraft;

public class class_1452 extends class_1429 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 level) { super(type, level); }

    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8179); }
}
