// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private boolean alive = true;

    public class_1297(final class_1299<?> type, final class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public boolean method_5805() { return alive; }
    public void method_5768() { alive = false; }
    public void method_5773() { }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_5739(final class_1297 other) {
        return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }

    /** Where a particle starts: the middle, not a random point. */
    public double method_23322(final double scale) { return x; }
    /**
     * One block above the feet here; Minecraft picks a random height within the body.
     */
    public double method_23319() { return y + 1; }
    public double method_23325(final double scale) { return z; }
}
