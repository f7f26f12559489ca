// Stand-in for Minecraft 1.21.1 Wolf; only what the mod and its tests use.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 level) { super(type, level); }

    @Override public boolean method_6481(class_1799 stack) { return false; }
}
