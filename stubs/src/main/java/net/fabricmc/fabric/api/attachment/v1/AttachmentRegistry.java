// Stand-in for Fabric API 1.21.1 data attachment AttachmentRegistry; only what the mod and its tests use.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashMap;
import java.util.Map;
import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    /** Every persistent type by id, so saved attachments can be read back on load. */
    public static final Map<class_2960, AttachmentType<?>> PERSISTENT = new HashMap<>();

    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        AttachmentType<A> type = new AttachmentType<>(id, codec);
        PERSISTENT.put(id, type);
        return type;
    }
}
