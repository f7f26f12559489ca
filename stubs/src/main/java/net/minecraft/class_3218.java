// Stand-in for Minecraft 1.21.1 ServerLevel; only what the mod and its tests use.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218() { super(false, new MinecraftServer()); }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }
}
