// Stand-in for Architectury API 13 ColorHandlerRegistry; only what the mod and its tests use.
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_2248;
import net.minecraft.class_322;

public final class ColorHandlerRegistry {
    private static final Map<class_2248, class_322> COLORS = new HashMap<>();

    @SafeVarargs
    public static void registerBlockColors(class_322 color, Supplier<? extends class_2248>... blocks) {
        for (Supplier<? extends class_2248> b : blocks) COLORS.put(b.get(), color);
    }

    public static class_322 colorFor(class_2248 block) { return COLORS.get(block); }
}
