// Stand-in for Minecraft 1.21.1 Level; only what the mod and its tests use.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1920 {
    public final boolean field_9236;
    public class_5819 random = class_5819.method_43047();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1928 rules = new class_1928();
    private final class_8109 damageSources = new class_8109();
    private final MinecraftServer server;
    private long gameTime, dayTime;

    protected class_1937(boolean clientSide, MinecraftServer server) {
        this.field_9236 = clientSide;
        this.server = server;
    }

    public boolean method_8608() { return field_9236; }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 s = blocks.get(pos);
        return s != null ? s : class_2246.field_10124.method_9564();
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and true is always returned; Minecraft uses flags for updates, returns
     * false when nothing changes, and calls the new block's placement hook, which this skips.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) blocks.remove(pos); else blocks.put(pos, state);
        if (old != state) old.method_26204().method_9536(old, this, pos, state, false);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 eb) {
                class_2586 be = eb.method_10123(pos, state);
                if (be != null) { be.setLevel(this); blockEntities.put(pos, be); }
            }
        } else if (blockEntities.get(pos) != null) {
            blockEntities.get(pos).setBlockState(state);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    public boolean method_8649(class_1297 e) { entities.add(e); return true; }

    public List<class_1297> entities() { return new ArrayList<>(entities); }

    public <T extends class_1297> List<T> method_18467(Class<T> cls, class_238 box) { return method_8390(cls, box, e -> true); }

    public <T extends class_1297> List<T> method_8390(Class<T> cls, class_238 box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities)
            if (!e.isRemoved() && cls.isInstance(e) && e.method_5829().intersects(box) && filter.test(cls.cast(e))) out.add(cls.cast(e));
        return out;
    }

    public long method_8510() { return gameTime; }
    public long method_8532() { return dayTime; }
    public void setDayTime(long t) { dayTime = t; }
    public class_1928 method_8450() { return rules; }
    public MinecraftServer method_8503() { return server; }
    public class_8109 damageSources() { return damageSources; }
    /**
     * Empty here; Minecraft sends the event byte to clients tracking the entity.
     */
    public void method_8421(class_1297 e, byte event) { }

    public boolean method_8311(class_2338 pos) {
        for (class_2338 p : blocks.keySet())
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264()) return false;
        return true;
    }

    /**
     * Only 15 under open sky or 0; Minecraft also weighs block light and sky darkening.
     */
    public int method_22339(class_2338 pos) { return method_8311(pos) ? 15 : 0; }

    public void tick() {
        gameTime++;
        dayTime++;
        for (class_1297 e : entities()) if (!e.isRemoved()) e.method_5773();
        entities.removeIf(class_1297::isRemoved);
        int speed = rules.get(class_1928.RANDOM_TICK_SPEED);
        if (this instanceof class_3218 sl)
            for (Map.Entry<class_2338, class_2680> b : new ArrayList<>(blocks.entrySet())) {
                class_2680 s = b.getValue();
                if (s.method_26204().method_9542(s) && random.method_43048(4096) < speed) s.method_26204().method_9514(s, sl, b.getKey(), random);
            }
    }
}
