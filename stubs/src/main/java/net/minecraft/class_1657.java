// Stand-in for Minecraft 1.21.1 Player; only what the mod and its tests use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    /**
     * Messages are only collected in this list. Minecraft's server player sends them to the
     * client.
     */
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 level) { super(class_1299.field_6097, level); }

    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return abilities.field_7477; }
    public class_1661 method_31548() { return inventory; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    @Override public void method_43496(class_2561 message) { messages.add(message); }
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(message); }

    public class_1269 interactOn(class_1297 e, class_1268 hand) {
        class_1269 r = e.method_5688(this, hand);
        if (r.consumesAction()) return r;
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && e instanceof class_1309 living) {
            r = stack.method_7909().method_7847(stack, this, living, hand);
            if (r.consumesAction()) return r;
        }
        return class_1269.field_5811;
    }

    public class_1269 useItemOn(class_2338 pos, class_1268 hand) {
        class_1799 stack = method_5998(hand);
        class_1937 level = method_37908();
        class_2680 state = level.method_8320(pos);
        // The hit result is passed as null, and sneaking never skips the block here. Minecraft
        // handles both when a server player uses an item.
        class_9062 r = state.method_26204().method_55765(stack, state, level, pos, this, hand, null);
        class_1269 res = r == class_9062.field_47731 ? state.method_26204().method_55766(state, level, pos, this, null) : r.method_55645();
        if (res.consumesAction() || stack.method_7960()) return res;
        return stack.method_7909().method_7884(new class_1838(this, hand, pos));
    }
}
