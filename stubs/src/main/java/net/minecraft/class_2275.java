// Stand-in for Minecraft 1.21.1 AbstractCauldronBlock; only what the mod and its tests use.
package net.minecraft;

public abstract class class_2275 extends class_2248 {
    protected final class_5620.class_8821 interactions;
    public class_2275(class_4970.class_2251 properties, class_5620.class_8821 interactions) { super(properties); this.interactions = interactions; }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // An item missing from the map gives field_47731 here, whereas Minecraft's map supplies a
        // default interaction.
        class_5620 i = interactions.comp_1982().get(stack.method_7909());
        return i == null ? class_9062.field_47731 : i.interact(state, level, pos, player, hand, stack);
    }
}
