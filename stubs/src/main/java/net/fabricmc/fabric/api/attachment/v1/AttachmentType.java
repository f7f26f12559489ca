// Stand-in for Fabric API 1.21.1 data attachment AttachmentType; only what the mod and its tests use.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** syncCodec is what a synced type sends to clients; null when the type is not synced. */
public record AttachmentType<A>(class_2960 identifier, Codec<A> persistenceCodec, class_9139<? super class_9129, A> syncCodec) {
    public boolean isPersistent() { return persistenceCodec != null; }
}
