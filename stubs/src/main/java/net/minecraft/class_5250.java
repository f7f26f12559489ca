// Stand-in for Minecraft 1.21.1 MutableComponent; only what the mod and its tests use.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.util.*;

public class class_5250 implements class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();
    private final String key, text;
    private final Object[] args;

    class_5250(String key, String text, Object[] args) { this.key = key; this.text = text; this.args = args; }

    @Override public String getString() {
        if (text != null) return text;
        String fmt = lookup(key);
        if (fmt == null) return key;
        Object[] a = new Object[args.length];
        for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof class_2561 c ? c.getString() : String.valueOf(args[i]);
        // Uses String.format, returning the raw pattern on error; Minecraft parses %s and %1$s
        // placeholders itself.
        try { return String.format(Locale.ROOT, fmt, a); } catch (IllegalFormatException e) { return fmt; }
    }

    @Override public String toString() { return getString(); }

    /** Reads assets/<ns>/lang/en_us.json on the class path for "minecraft" and every namespace a class_2960 was made with. */
    private static synchronized String lookup(String key) {
        Set<String> all = new TreeSet<>(class_2960.NAMESPACES);
        all.add("minecraft");
        for (String ns : all) if (LOADED.add(ns)) try {
            for (URL u : Collections.list(class_5250.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
                try (Reader r = new InputStreamReader(u.openStream(), "UTF-8")) {
                    JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
                }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return LANG.get(key);
    }
}
