// Stand-in for Minecraft 1.21.1 DyeColor; only what the mod and its tests use.
package net.minecraft;

public enum class_1767 {
    field_7952("white"), field_7967("light_gray"), field_7944("gray"), field_7963("black"), field_7957("brown");
    private final String name;
    class_1767(String name) { this.name = name; }
    public String method_7792() { return name; }
    public String method_15434() { return name; }
}
