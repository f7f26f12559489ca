// Stand-in for Minecraft 1.21.1 Entity; only what the mod and its tests use.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 implements AttachmentTarget {
    private final class_1299<?> type;
    private final class_1937 level;
    public int field_6012;
    public class_5819 field_5974 = class_5819.method_43047();
    double x, y, z;
    float yRot, xRot;
    private class_243 deltaMovement = new class_243(0, 0, 0);
    private boolean removed, shiftKeyDown;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final Set<String> tags = new HashSet<>();

    public class_1297(class_1299<?> type, class_1937 level) { this.type = type; this.level = level; }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return level; }
    public class_5819 method_59922() { return field_5974; }
    public class_2561 method_5477() { return type.method_5897(); }
    public void method_43496(class_2561 message) { }

    public final double method_23317() { return x; }
    public final double method_23318() { return y; }
    public final double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; yRot = yaw; xRot = pitch; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }
    public class_243 method_18798() { return deltaMovement; }
    public void method_18800(double dx, double dy, double dz) { deltaMovement = new class_243(dx, dy, dz); }
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) { }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return level.damageSources(); }

    public class_1542 method_5706(class_1935 item) { return method_5870(item, 1); }
    public class_1542 method_5870(class_1935 item, int count) { return method_5775(new class_1799(item).method_46651(count)); }
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || level.field_9236) return null;
        // No pickup delay is set here, unlike Minecraft, which gives each dropped item entity its
        // default delay before it can be collected.
        class_1542 e = new class_1542(level, x, y, z, stack);
        level.method_8649(e);
        return e;
    }

    /**
     * There is no limit here, whereas Minecraft refuses a new tag once an entity already holds
     * 1024.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }
    public Set<String> method_5752() { return tags; }
    public boolean method_5715() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
    public final void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }

    /**
     * Only counts ticks, whereas Minecraft's Entity tick runs baseTick, which also handles fire,
     * fluids, portals and the like.
     */
    public void method_5773() { field_6012++; }

    protected abstract void method_5652(class_2487 tag);
    protected abstract void method_5749(class_2487 tag);

    public class_2487 saveWithoutId(class_2487 tag) {
        // Position is stored as three raw long bit patterns, whereas Minecraft saves it as a Pos
        // list of doubles, along with Motion and Rotation.
        tag.method_10544("X", Double.doubleToLongBits(x));
        tag.method_10544("Y", Double.doubleToLongBits(y));
        tag.method_10544("Z", Double.doubleToLongBits(z));
        method_5652(tag);
        class_2487 att = new class_2487();
        attachments.forEach((t, v) -> {
            if (t.isPersistent()) att.method_10566(t.identifier().toString(), (class_2520) codec(t).write(v));
        });
        tag.method_10566("fabric:attachments", att);
        return tag;
    }

    public void load(class_2487 tag) {
        x = Double.longBitsToDouble(tag.method_10537("X"));
        y = Double.longBitsToDouble(tag.method_10537("Y"));
        z = Double.longBitsToDouble(tag.method_10537("Z"));
        method_5749(tag);
        attachments.clear();
        class_2487 att = tag.method_10562("fabric:attachments");
        for (String id : att.method_10541()) {
            AttachmentType<?> t = AttachmentRegistry.PERSISTENT.get(class_2960.method_60654(id));
            if (t != null) attachments.put(t, codec(t).read(att.method_10580(id)));
        }
    }

    @SuppressWarnings("unchecked")
    private static Codec<Object> codec(AttachmentType<?> t) { return (Codec<Object>) t.persistenceCodec(); }

    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    public boolean hasAttached(AttachmentType<?> type) { return attachments.containsKey(type); }

    public <A> A getAttachedOrCreate(AttachmentType<A> type, Supplier<A> init) {
        A v = getAttached(type);
        if (v == null) setAttached(type, v = init.get());
        return v;
    }
}
