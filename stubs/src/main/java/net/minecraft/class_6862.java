// Stand-in for Minecraft 1.21.1 TagKey; only what the mod and its tests use.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    public final class_2960 id;
    public final Set<class_2960> values = new HashSet<>(); // member ids; tests may add their own
    public class_6862(class_2960 id, String... members) {
        this.id = id;
        for (String m : members) values.add(class_2960.method_60654(m));
    }
}
