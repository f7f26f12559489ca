// Stand-in for Minecraft 1.21.1 LookControl; only what the mod and its tests use.
package net.minecraft;

public class class_1333 {
    public double wantedX, wantedY, wantedZ;
    public boolean hasWanted;

    public void method_6230(double x, double y, double z, float yawSpeed, float pitchSpeed) { method_20248(x, y, z); }
    public void method_20248(double x, double y, double z) { wantedX = x; wantedY = y; wantedZ = z; hasWanted = true; }
}
