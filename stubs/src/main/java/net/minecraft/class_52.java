// Stand-in for Minecraft 1.21.1 LootTable; only what the mod and its tests use.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    public record Entry(class_1935 item, int min, int max) { }

    private final List<Entry> entries;

    public class_52(Entry... entries) { this.entries = List.of(entries); }

    /**
     * Entries roll uniform min..max counts; Minecraft evaluates pools, functions and conditions.
     */
    public void method_51880(class_8567 params, long seed, Consumer<class_1799> out) {
        class_5819 r = seed == 0L ? params.level.random : class_5819.method_43049(seed);
        for (Entry e : entries) {
            int n = e.min + r.method_43048(e.max - e.min + 1);
            if (n > 0) out.accept(new class_1799(e.item).method_46651(n));
        }
    }
}
