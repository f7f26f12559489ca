// Stand-in for Minecraft 1.21.1 RandomSource; only what the mod and its tests use.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);
    boolean method_43056();
    float method_43057();
    double method_43059();

    static class_5819 method_43047() { return method_43049(new Random().nextLong()); }

    static class_5819 method_43049(long seed) {
        Random r = new Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }
            public boolean method_43056() { return r.nextBoolean(); }
            public float method_43057() { return r.nextFloat(); }
            public double method_43059() { return r.nextGaussian(); }
        };
    }
}
