// Stand-in for Architectury API 13 InjectedItemPropertiesExtension (injected into class_1792.class_1793); only what the mod and its tests use.
package dev.architectury.extensions.injected;

import dev.architectury.registry.registries.DeferredSupplier;
import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public interface InjectedItemPropertiesExtension {
    default class_1792.class_1793 arch$tab(class_1761 tab) { return tab(() -> tab); }
    default class_1792.class_1793 arch$tab(DeferredSupplier<class_1761> tab) { return tab(tab); }
    default class_1792.class_1793 arch$tab(class_5321<class_1761> tab) { return tab(() -> class_7923.field_44687.method_10223(tab.method_29177())); }

    private class_1792.class_1793 tab(Supplier<class_1761> tab) {
        class_1792.class_1793 p = (class_1792.class_1793) this;
        // This stub only records the tab on the properties, whereas Architectury also lists the
        // item in that creative tab.
        p.tab = tab;
        return p;
    }
}
