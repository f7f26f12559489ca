// Stand-in for Minecraft 1.21.1 ItemInteractionResult; only what the mod and its tests use.
package net.minecraft;

public enum class_9062 {
    field_47728, field_47729, field_47730, field_47731, field_47732, field_47733;
    public static class_9062 method_55644(boolean clientSide) { return clientSide ? field_47728 : field_47729; }
    public class_1269 method_55645() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729, field_47730 -> class_1269.field_21466;
            case field_47731, field_47732 -> class_1269.field_5811;
            case field_47733 -> class_1269.field_5814;
        };
    }
}
