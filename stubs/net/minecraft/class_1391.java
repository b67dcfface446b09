// Stand-in for Minecraft's TemptGoal: walks the mob toward a player within ten blocks holding its food.
package net.minecraft;

public class class_1391 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final class_1856 food;
    private class_1297 player;

    public class_1391(final class_1314 mob, final double speed, final class_1856 food, final boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
    }

    @Override
    public boolean method_6264() {
        player = mob.method_37908().entities().stream().filter(e -> e instanceof class_1657 p && p.method_5739(mob) <= 10
                && food.method_8093(p.method_5998(class_1268.field_5808))).findFirst().orElse(null);
        return player != null;
    }

    /** Moves speed / 10 blocks a tick, up to 2.5 blocks from the player. */
    @Override
    public void method_6268() {
        final double distance = player.method_5739(mob);
        final double step = Math.max(0, Math.min(speed / 10, distance - 2.5)) / distance;
        mob.method_5814(mob.method_23317() + (player.method_23317() - mob.method_23317()) * step,
                mob.method_23318() + (player.method_23318() - mob.method_23318()) * step,
                mob.method_23321() + (player.method_23321() - mob.method_23321()) * step);
    }
}
