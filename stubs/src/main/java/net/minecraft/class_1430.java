// Stand-in for Minecraft 1.21.1 Cow; only what the mod and its tests use.
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1299<? extends class_1430> type, class_1937 level) { super(type, level); }

    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_8550) && !method_6109()) {
            // Milking plays no sound here. Minecraft plays one.
            player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8103)));
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }
}
