// Stand-in for Fabric API 1.21.1 data attachment AttachmentRegistry; only what the mod and its tests use.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) { return new AttachmentType<>(id, codec); }
}
