// Stand-in for Minecraft 1.21.1 Animal; only what the mod and its tests use.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int inLove;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 level) { super(type, level); }

    public abstract boolean method_6481(class_1799 stack);

    public boolean method_6479() { return inLove > 0; }
    public void method_6480(class_1657 player) { inLove = 600; }
    public void method_6477() { inLove = 0; }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) { return (class_1296) method_5864().method_5883(level); }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            if (method_5618() == 0 && !method_6479()) {
                use(player, stack);
                method_6480(player);
                return class_1269.field_5812;
            }
            if (method_6109()) {
                use(player, stack);
                method_5614(method_5618() - method_5618() / 10);
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    private static void use(class_1657 player, class_1799 stack) { if (!player.method_31549().field_7477) stack.method_7934(1); }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    /**
     * No experience orbs drop and no breeding stats are awarded here. Minecraft does both.
     */
    public void method_24650(class_3218 level, class_1429 mate) {
        class_1296 baby = method_5613(level, mate);
        if (baby == null) return;
        method_5614(6000);
        mate.method_5614(6000);
        method_6477();
        mate.method_6477();
        baby.method_5614(-24000);
        baby.method_5808(method_23317(), method_23318(), method_23321(), 0, 0);
        level.method_8649(baby);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (inLove > 0) inLove--;
    }

    /**
     * The animal breeds at once with the first willing match within 8 blocks. In Minecraft a breed
     * goal brings the pair together over time.
     */
    @Override
    protected void method_5958() {
        super.method_5958();
        if (!method_6479() || !(method_37908() instanceof class_3218 level)) return;
        for (class_1429 other : level.method_18467(getClass(), method_5829().method_1014(8)))
            if (method_6474(other)) { method_24650(level, other); return; }
    }

    @Override protected void method_5652(class_2487 tag) { super.method_5652(tag); tag.method_10569("InLove", inLove); }
    @Override protected void method_5749(class_2487 tag) { super.method_5749(tag); inLove = tag.method_10550("InLove"); }
}
