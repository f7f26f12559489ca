// Stand-in for Minecraft 1.21.1 BlockEntityType; only what the mod and its tests use.
package net.minecraft;

import com.mojang.datafixers.types.Type;
import java.util.Set;

public final class class_2591<T extends class_2586> {
    public final class_5559<? extends T> factory;
    public final Set<class_2248> blocks;
    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }

    public record class_2592<T extends class_2586>(class_2591<T> type) {
        /**
         * Set.of throws on a repeated block, whereas Minecraft's copy drops duplicates.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(new class_2591<>(factory, Set.of(blocks)));
        }
        public class_2591<T> method_11034(Type<?> dataType) { return type; }
    }

    public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }
}
