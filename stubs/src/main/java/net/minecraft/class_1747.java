// Stand-in for Minecraft 1.21.1 BlockItem; only what the mod and its tests use.
package net.minecraft;

public class class_1747 extends class_1792 {
    public final class_2248 block;
    public class_1747(class_2248 block, class_1793 p) { super(p); this.block = block; block.item = this; }
}
