// Stand-in for Minecraft 1.21.1 Goal; only what the mod and its tests use.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private EnumSet<class_4134> flags = EnumSet.noneOf(class_4134.class);

    public void method_6265(EnumSet<class_4134> flags) { this.flags = EnumSet.copyOf(flags); }
    public EnumSet<class_4134> getFlags() { return flags; }

    public abstract boolean method_6264();
    public boolean method_6266() { return method_6264(); }
    public void method_6269() { }
    public void method_6268() { }
    public void method_6270() { }

    public enum class_4134 { field_18405, field_18406, field_18407, field_18408 }
}
