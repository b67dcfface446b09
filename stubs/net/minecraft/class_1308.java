// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
    protected class_1355 field_6201 = new class_1355();
    private boolean baby;

    public class_1308(final class_1299<?> type, final class_1937 world) { super(type, world); }

    public boolean method_6109() { return baby; }
    public void method_7217(final boolean baby) { this.baby = baby; }
    /**
     * Empty here; in Minecraft this recalculates the entity's size.
     */
    public void method_18382() { }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6201.method_6275();
    }
}
