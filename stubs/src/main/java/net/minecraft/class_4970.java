// Stand-in for Minecraft 1.21.1 BlockBehaviour; only what the mod and its tests use.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
    protected final class_2251 properties;
    public class_4970(class_2251 properties) { this.properties = properties; }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    /**
     * Empty; Minecraft removes the block entity when the block changes.
     */
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {}
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
    protected boolean method_9542(class_2680 state) { return properties.randomTicks; }

    public static class class_2251 {
        boolean randomTicks; // the only setting the stand-in acts on
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Copies only random ticking; Minecraft copies all settings.
         */
        public static class_2251 method_9630(class_4970 block) { class_2251 p = new class_2251(); p.randomTicks = block.properties.randomTicks; return p; }
        /**
         * This and the next two settings are ignored; Minecraft stores them.
         */
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9626(class_2498 sound) { return this; }
        public class_2251 method_9640() { randomTicks = true; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }
        public boolean method_27852(class_2248 block) { return owner == block; }
        public class_2248 method_26204() { return owner; }
    }
}
