// Stand-in for Minecraft 1.21.1 ItemRenderer; only what the mod and its tests use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    public final List<class_1799> rendered = new ArrayList<>();
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 pose, class_4597 buffers, class_1937 level, int seed) {
        rendered.add(stack);
    }
}
