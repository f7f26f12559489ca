// Stand-in for Minecraft 1.21.1 GoalSelector; only what the mod and its tests use.
package net.minecraft;

import java.util.*;

public class class_1355 {
    private static final class Entry {
        final int priority; final class_1352 goal; boolean running;
        Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
        boolean conflicts(Entry o) { return o != this && o.running && !Collections.disjoint(o.goal.getFlags(), goal.getFlags()); }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    public List<class_1352> goals() { return entries.stream().map(e -> e.goal).toList(); }

    /**
     * Goals are reselected on every call, and any goal can be interrupted. Minecraft's Mob
     * reselects only every other tick and respects isInterruptable.
     */
    public void tick() {
        for (Entry e : entries) if (e.running && !e.goal.method_6266()) { e.running = false; e.goal.method_6270(); }
        for (Entry e : entries) {
            if (e.running || entries.stream().anyMatch(o -> e.conflicts(o) && o.priority <= e.priority) || !e.goal.method_6264()) continue;
            for (Entry o : entries) if (e.conflicts(o)) { o.running = false; o.goal.method_6270(); }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : entries) if (e.running) e.goal.method_6268();
    }
}
