// Stand-in for Minecraft 1.21.1 CreativeModeTab; only what the mod and its tests use.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    public final Supplier<class_1799> icon;
    private final class_7914 generator;
    /** Stacks of the items built with arch$tab(this tab). */
    public final List<class_1799> appended = new ArrayList<>();

    private class_1761(class_7913 b) { title = b.title; icon = b.icon; generator = b.generator; }
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    public List<class_1799> getDisplayItems() {
        List<class_1799> out = new ArrayList<>();
        if (generator != null) generator.accept(new class_8128(), out::add);
        out.addAll(appended);
        return out;
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 generator;
        public class_7913 method_47321(class_2561 t) { title = t; return this; }
        public class_7913 method_47320(Supplier<class_1799> i) { icon = i; return this; }
        public class_7913 method_47317(class_7914 g) { generator = g; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    public interface class_7914 { void accept(class_8128 params, class_7704 output); }

    public interface class_7704 {
        void method_45420(class_1799 stack);
        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }

    public static class class_8128 {}

    public enum class_7915 { field_41049, field_41050 }
}
