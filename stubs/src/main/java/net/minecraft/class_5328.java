// Stand-in for Minecraft 1.21.1 ItemUtils; only what the mod and its tests use.
package net.minecraft;

public final class class_5328 {
    /** Swaps one of stack for result (result added to the inventory); instabuild keeps stack and adds result once. */
    public static class_1799 method_30012(class_1799 stack, class_1657 player, class_1799 result) {
        class_1661 inv = player.method_31548();
        if (player.method_31549().field_7477) {
            if (inv.countItem(result.method_7909()) == 0) inv.method_7394(result);
            return stack;
        }
        stack.method_7934(1);
        if (stack.method_7960()) return result;
        inv.method_7398(result);
        return stack;
    }
}
