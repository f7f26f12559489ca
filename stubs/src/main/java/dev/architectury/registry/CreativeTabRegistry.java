// Stand-in for Architectury API 13 CreativeTabRegistry; only what the mod and its tests use.
package dev.architectury.registry;

import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public final class CreativeTabRegistry {
    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) {
        return class_1761.method_47307(class_1761.class_7915.field_41049, 0).method_47321(title).method_47320(icon).method_47324();
    }
}
