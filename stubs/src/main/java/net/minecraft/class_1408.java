// Stand-in for Minecraft 1.21.1 PathNavigation; only what the mod and its tests use.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;
    private boolean stuck;

    public class_1408(class_1308 mob) { this.mob = mob; }

    /**
     * The target is always accepted and the mob heads straight for it. Minecraft builds a path
     * first and returns false when none is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_243(x, y, z);
        this.speed = speed;
        stuck = false;
        return true;
    }

    public void method_6340() { target = null; stuck = false; }
    public class_11 method_6348(class_2338 pos, int accuracy) { return new class_11(pos); }
    public boolean method_23966() { return target != null; }
    public boolean method_6357() { return target == null; }
    public boolean method_31267() { return stuck; }

    public void tick() {
        if (target == null) return;
        double step = speed * mob.method_5996(class_5134.field_23719).getValue();
        double dx = target.field_1352 - mob.x, dy = target.field_1351 - mob.y, dz = target.field_1350 - mob.z;
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d <= step) { mob.x = target.field_1352; mob.y = target.field_1351; mob.z = target.field_1350; target = null; return; }
        double nx = mob.x + dx / d * step, ny = mob.y + dy / d * step, nz = mob.z + dz / d * step;
        class_2338 feet = new class_2338((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz));
        stuck = !mob.method_37908().method_8320(feet).method_27852(class_2246.field_10124);
        if (!stuck) { mob.x = nx; mob.y = ny; mob.z = nz; }
    }
}
