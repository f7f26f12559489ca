// Stand-in for Architectury API 13 BlockEntityRendererRegistry; only what the mod and its tests use.
package dev.architectury.registry.client.rendering;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> PROVIDERS = new HashMap<>();

    public static <T extends class_2586> void register(class_2591<T> type, class_5614<? super T> provider) { PROVIDERS.put(type, provider); }

    public static class_5614<?> providerFor(class_2591<?> type) { return PROVIDERS.get(type); }
}
