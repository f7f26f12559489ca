// Stand-in for Minecraft 1.21.1 AgeableMob; only what the mod and its tests use.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private int age;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 level) { super(type, level); }

    public int method_5618() { return age; }
    public void method_5614(int age) { this.age = age; }
    @Override public boolean method_6109() { return age < 0; }
    public void setBaby(boolean baby) { method_5614(baby ? -24000 : 0); }

    public abstract class_1296 method_5613(class_3218 level, class_1296 partner);

    @Override
    public void method_6007() {
        super.method_6007();
        if (!method_37908().field_9236) age += Integer.signum(-age);
    }

    /**
     * Saves only Age, whereas Minecraft's AgeableMob also saves ForcedAge and reads it back.
     */
    @Override protected void method_5652(class_2487 tag) { super.method_5652(tag); tag.method_10569("Age", age); }
    @Override protected void method_5749(class_2487 tag) { super.method_5749(tag); age = tag.method_10550("Age"); }
}
