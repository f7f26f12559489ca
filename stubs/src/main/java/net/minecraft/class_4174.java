// Stand-in for Minecraft 1.21.1 FoodProperties; only what the mod and its tests use.
package net.minecraft;

public record class_4174(int nutrition, float saturation) {
    public static class class_4175 {
        private int nutrition;
        private float saturation;
        public class_4175 method_19238(int n) { nutrition = n; return this; }
        public class_4175 method_19237(float s) { saturation = s; return this; }
        public class_4174 method_19242() { return new class_4174(nutrition, nutrition * saturation * 2f); }
    }
}
