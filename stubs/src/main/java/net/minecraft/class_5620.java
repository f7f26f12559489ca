// Stand-in for Minecraft 1.21.1 CauldronInteraction; only what the mod and its tests use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5620 {
    class_8821 field_27775 = new class_8821("empty", new HashMap<>());

    class_9062 interact(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    /**
     * Ignores sound; Minecraft also plays it, awards stats and emits a game event.
     */
    static class_9062 method_32207(class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack, class_2680 newState, class_3414 sound) {
        if (!level.method_8608()) {
            player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8550)));
            level.method_8501(pos, newState);
        }
        return class_9062.method_55644(level.method_8608());
    }

    record class_8821(String comp_1981, Map<class_1792, class_5620> comp_1982) {}
}
