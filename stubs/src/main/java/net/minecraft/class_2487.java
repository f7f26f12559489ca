// Stand-in for Minecraft 1.21.1 CompoundTag; only what the mod and its tests use.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.io.*;
import java.util.*;

public class class_2487 implements class_2520 {
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public Object write(class_2487 v) { return v; }
        public class_2487 read(Object o) { return (class_2487) o; }
    };
    private final Map<String, Object> map = new LinkedHashMap<>();
    public void method_10556(String k, boolean v) { map.put(k, v); }
    public void method_10548(String k, float v) { map.put(k, v); }
    public void method_10582(String k, String v) { map.put(k, v); }
    public void method_10569(String k, int v) { map.put(k, v); }
    public void method_10544(String k, long v) { map.put(k, v); }
    public class_2520 method_10566(String k, class_2520 v) { return map.put(k, v) instanceof class_2520 t ? t : null; }
    public class_2520 method_10580(String k) { return map.get(k) instanceof class_2520 t ? t : null; }
    public class_2487 method_10562(String k) { return map.get(k) instanceof class_2487 t ? t : new class_2487(); }
    public boolean method_10545(String k) { return map.containsKey(k); }
    public Set<String> method_10541() { return map.keySet(); }
    /**
     * Needs a stored Boolean; Minecraft reads any number, so int 1 is true there, false here.
     */
    public boolean method_10577(String k) { return map.get(k) instanceof Boolean b && b; }
    public float method_10583(String k) { return num(k).floatValue(); }
    public int method_10550(String k) { return num(k).intValue(); }
    public long method_10537(String k) { return num(k).longValue(); }
    public String method_10558(String k) { return map.get(k) instanceof String s ? s : ""; }
    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }

    /** Writes each entry as NBT does: a type byte, the key, the value; a 0 byte ends the tag. */
    public void write(DataOutput out) throws IOException {
        // Unlike NBT, only booleans, floats and strings are written; ints, longs and nested tags
        // throw here.
        for (Map.Entry<String, Object> e : map.entrySet()) {
            switch (e.getValue()) {
                case Boolean b -> { out.writeByte(1); out.writeUTF(e.getKey()); out.writeBoolean(b); }
                case Float f -> { out.writeByte(5); out.writeUTF(e.getKey()); out.writeFloat(f); }
                case String s -> { out.writeByte(8); out.writeUTF(e.getKey()); out.writeUTF(s); }
                default -> throw new IOException("the stand-in writes no " + e.getValue().getClass());
            }
        }
        out.writeByte(0);
    }

    public static class_2487 read(DataInput in) throws IOException {
        class_2487 tag = new class_2487();
        for (byte type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            // Any type byte other than 1 or 5 is read as a string.
            tag.map.put(key, type == 1 ? (Object) in.readBoolean() : type == 5 ? (Object) in.readFloat() : in.readUTF());
        }
        return tag;
    }

    @Override public String toString() { return map.toString(); }
}
