// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer; only what the mod and its tests use.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    private final class_9383.class_9385 registries = new class_9383.class_9385();

    public MinecraftServer() {
        registries.lootTables.put(class_1299.field_6085.lootTable(), new class_52(
                new class_52.Entry(class_1802.field_8046, 1, 3), new class_52.Entry(class_1802.field_8745, 0, 2)));
    }

    public class_9383.class_9385 method_58576() { return registries; }
}
