// Stand-in for Minecraft 1.21.1 BlockEntityRenderer; only what the mod and its tests use.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T blockEntity, float partialTick, class_4587 pose, class_4597 buffers, int light, int overlay);
}
