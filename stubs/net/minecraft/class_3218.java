// Stand-in for Minecraft's ServerWorld: ticks entities, records and prints particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public record Particle(String type, int count) { }

    public final List<Particle> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public int method_14199(final String type, final double x, final double y, final double z, final int count,
            final double dx, final double dy, final double dz, final double speed) {
        particles.add(new Particle(type, count));
        System.out.printf("  particles: %d x %s at %.1f %.1f %.1f%n", count, type, x, y, z);
        // Returns count; Minecraft returns how many players received the particles.
        return count;
    }

    public void tick() { List.copyOf(entities()).forEach(class_1297::method_5773); }
}
