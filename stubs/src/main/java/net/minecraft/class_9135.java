// Stand-in for Minecraft 1.21.1 ByteBufCodecs; only what the mod and its tests use. Its codecs write to the
// stand-in byte buffer class_2540 (the host's own is Netty's ByteBuf).
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface class_9135 {
    /** A compound tag of unlimited size. */
    class_9139<class_2540, class_2487> field_48556 = new class_9139<>() {
        public class_2487 decode(class_2540 buf) {
            try { return class_2487.read(buf.in()); } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        public void encode(class_2540 buf, class_2487 tag) {
            try { tag.write(buf.out); } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    };
}
