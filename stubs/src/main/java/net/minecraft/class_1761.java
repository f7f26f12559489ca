// Stand-in for Minecraft 1.21.1 CreativeModeTab; only what the mod and its tests use.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    public final Supplier<class_1799> icon;
    /** Stacks of the items built with arch$tab(this tab). */
    public final List<class_1799> appended = new ArrayList<>();

    private class_1761(class_7913 b) { title = b.title; icon = b.icon; }
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    public List<class_1799> getDisplayItems() { return List.copyOf(appended); }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        public class_7913 method_47321(class_2561 t) { title = t; return this; }
        public class_7913 method_47320(Supplier<class_1799> i) { icon = i; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    public enum class_7915 { field_41049, field_41050 }
}
