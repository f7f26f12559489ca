// Stand-in for Minecraft 1.21.1 Mob; only what the mod and its tests use.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) { super(type, level); }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public int method_5978() { return 40; }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    /**
     * Only the goals and navigation tick here. Minecraft's Mob also ticks its target selector and
     * its move, look and jump controls.
     */
    @Override
    protected void serverAiStep() {
        field_6201.tick();
        navigation.tick();
        method_5958();
    }

    protected void method_5958() { }
}
