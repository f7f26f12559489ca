// Stand-in for Fabric API 1.21.1 data attachment AttachmentType; only what the mod and its tests use.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 identifier, Codec<A> persistenceCodec) {
    public boolean isPersistent() { return persistenceCodec != null; }
}
