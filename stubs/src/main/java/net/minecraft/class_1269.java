// Stand-in for Minecraft 1.21.1 InteractionResult; only what the mod and its tests use.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814;
    public static class_1269 method_29236(boolean clientSide) { return clientSide ? field_5812 : field_21466; }
    public boolean consumesAction() { return this == field_5812 || this == field_21466; }
}
