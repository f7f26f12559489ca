// Stand-in for Minecraft 1.21.1 Component; only what the mod and its tests use.
package net.minecraft;

public interface class_2561 {
    String getString();
    static class_5250 method_43471(String key) { return new class_5250(key, null, new Object[0]); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, null, args); }
    static class_5250 method_43470(String text) { return new class_5250(null, text, null); }
}
