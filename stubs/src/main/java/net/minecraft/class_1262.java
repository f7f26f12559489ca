// Stand-in for Minecraft 1.21.1 ContainerHelper; only what the mod and its tests use.
package net.minecraft;

public final class class_1262 {
    /** Writes the non-empty stacks under "Items", keyed by slot number. */
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2487 list = new class_2487();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).method_7960()) list.method_10566(String.valueOf(i), items.get(i).save());
        tag.method_10566("Items", list);
        return tag;
    }
    public static void method_5429(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2487 list = tag.method_10562("Items");
        for (String k : list.method_10541()) {
            int i = Integer.parseInt(k);
            if (i < items.size()) items.set(i, class_1799.parse(list.method_10562(k)));
        }
    }
}
