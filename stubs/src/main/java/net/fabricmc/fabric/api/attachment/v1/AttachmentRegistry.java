// Stand-in for Fabric API 1.21.1 (0.115 on) data attachment AttachmentRegistry; only what the mod and its tests use.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import com.mojang.serialization.Codec;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
    /** Every persistent type by id, so saved attachments can be read back on load. */
    public static final Map<class_2960, AttachmentType<?>> PERSISTENT = new HashMap<>();

    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        return create(id, builder -> builder.persistent(codec));
    }

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.codec, builder.syncCodec);
        if (type.isPersistent()) PERSISTENT.put(id, type);
        return type;
    }

    public static final class Builder<A> {
        private Codec<A> codec;
        private class_9139<? super class_9129, A> syncCodec;

        public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }

        /** The stand-in has no clients, so nothing tests the predicate. */
        public Builder<A> syncWith(class_9139<? super class_9129, A> codec, AttachmentSyncPredicate predicate) {
            this.syncCodec = codec;
            return this;
        }
    }
}
