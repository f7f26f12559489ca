// Stand-in for Minecraft 1.21.1 DamageSource; only what the mod and its tests use.
package net.minecraft;

public class class_1282 {
    public final String msgId;
    private final class_1297 attacker;

    public class_1282(String msgId, class_1297 attacker) { this.msgId = msgId; this.attacker = attacker; }

    public class_1297 method_5529() { return attacker; }
}
