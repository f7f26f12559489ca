// Stand-in for Minecraft 1.21.1 LivingEntity; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health;
    private boolean dead;
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        health = type.maxHealth;
    }

    public float method_6032() { return health; }
    /**
     * Max health comes from the entity type, so attribute modifiers never change it. Minecraft
     * reads the max-health attribute instead.
     */
    public final float method_6063() { return method_5864().maxHealth; }
    public void method_6025(float amount) { health = Math.min(method_6063(), health + amount); }
    public void setHealth(float h) { health = h; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }

    /**
     * The new effect replaces any effect of the same kind, and the method always returns true.
     * Minecraft merges it with an existing instance and can refuse it.
     */
    public final boolean method_6092(class_1293 effect) { effects.put(effect.effect, effect); return true; }
    public boolean hasEffect(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? mainHand : slot == class_1304.field_6171 ? offHand : class_1799.field_8037;
    }

    public boolean method_6109() { return false; }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(e -> --e.duration <= 0);
        if (isAlive()) method_6007();
    }

    public void method_6007() { if (!method_37908().field_9236) serverAiStep(); }

    protected void serverAiStep() { }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // No armor, invulnerability ticks or damage-type checks apply here, and the full amount is
        // subtracted. Minecraft applies all of these.
        if (dead || isRemoved() || method_37908().field_9236) return false;
        health -= amount;
        if (health <= 0) die(source);
        return true;
    }

    protected void die(class_1282 source) {
        dead = true;
        if (method_37908().method_8450().method_8355(class_1928.field_19391)) method_16077(source, source.method_5529() instanceof class_1657);
        method_31472();
    }

    protected void method_16077(class_1282 source, boolean hitByPlayer) {
        class_5321<class_52> key = method_5989();
        if (key == class_39.field_844 || !(method_37908() instanceof class_3218 level)) return;
        class_52 table = level.method_8503().method_58576().method_58295(key);
        class_8567 params = new class_8567.class_8568(level).method_51874(class_181.field_1226, this)
                .method_51874(class_181.field_24424, method_19538()).method_51874(class_181.field_1231, source)
                .method_51877(class_181.field_1230, source.method_5529()).method_51875(class_173.field_1173);
        table.method_51880(params, 0L, this::method_5775);
    }

    public class_5321<class_52> method_5989() { return method_5864().lootTable(); }

    @Override protected void method_5652(class_2487 tag) { tag.method_10548("Health", health); }
    @Override protected void method_5749(class_2487 tag) { if (tag.method_10545("Health")) health = tag.method_10583("Health"); }
}
