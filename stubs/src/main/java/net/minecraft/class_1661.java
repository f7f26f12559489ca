// Stand-in for Minecraft 1.21.1 Inventory; only what the mod and its tests use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> items = new ArrayList<>();
    private final class_1657 player;

    public class_1661(class_1657 player) { this.player = player; }

    public boolean method_7394(class_1799 stack) {
        // Slots here form a list that closes up its gaps. Minecraft uses fixed slot indexes.
        items.removeIf(class_1799::method_7960);
        // Stacks merge when the item alone matches. Minecraft also requires their components to
        // match.
        for (class_1799 s : items)
            if (!stack.method_7960() && s.method_7909() == stack.method_7909() && s.method_7947() < s.method_7914()) {
                int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7933(n);
                stack.method_7934(n);
            }
        while (!stack.method_7960() && items.size() < 36) items.add(stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) { if (!method_7394(stack)) player.method_5775(stack); }

    public int countItem(class_1792 item) {
        int n = 0;
        for (class_1799 s : items) if (!s.method_7960() && s.method_7909() == item) n += s.method_7947();
        return n;
    }
}
