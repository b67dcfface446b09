/*
 * Runs the mod in a scripted client session once FabricLauncher.launch has called its entrypoints.
 * A player holding 64 rotten flesh right-clicks a baby zombie until it grows up, and each click
 * prints its result, the stack size and the growth ticks. The world is then ticked and a second
 * baby is timed growing up on ticks alone. Last, H is pressed and the opened screen's class is
 * printed.
 */
package com.evnorex.hostilebabiestoadults;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.impl.launch.FabricLauncher;
import net.minecraft.*;

/** The example: does the host's part, loading the mod as Fabric does, then plays a short session. */
public final class Example {
    /** Plays the session; config/ in the working directory holds the config file. */
    public static void main(final String[] args) throws Exception {
        FabricLauncher.launch(EnvType.CLIENT);
        final class_3218 world = new class_3218();
        final class_1657 player = new class_1657(world);
        world.method_8649(player);
        final class_1799 flesh = hold(player, "minecraft:rotten_flesh");
        final class_1588 fed = baby(world, 1);
        System.out.println("A baby zombie is right-clicked with rotten flesh:");
        // The first pass clicks on a fresh client-side class_1937 and every later pass on the
        // server world. Arguments are evaluated left to right, so the stack and ticks printed are
        // those after the click.
        for (class_1937 side = new class_1937(true); fed.method_6109(); side = world) {
            System.out.printf("  %s side: %s, stack %d, growth ticks %d%n", side.field_9236 ? "client" : "server",
                    click(player, side, fed), flesh.method_7947(), ((BabyGrowthAccessor) fed).hbta$getGrowthTicks());
        }
        System.out.println("The next 40 ticks:");
        tick(world, 40);
        final class_1588 alone = baby(world, 30);
        int ticks = 0;
        // ticks rises after each tick, so it ends equal to the ticks taken; at the test's 1200
        // ticks a minute, 20 growth minutes is 24000.
        for (; alone.method_6109(); ticks++) {
            tick(world, 1);
        }
        System.out.println("A second baby zombie grew up by ticking alone, on tick " + ticks);
        // 72 is GLFW's key code for H.
        class_310.method_1551().pressKey(72);
        class_310.method_1551().method_1574();
        System.out.println("H pressed for a client tick opens " + class_310.method_1551().field_1755.getClass().getSimpleName());
    }

    static class_1799 hold(final class_1657 player, final String item) {
        final class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(item)), 64);
        // The player keeps this very object, so callers read from the returned stack how many
        // items clicks have used.
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    static class_1588 baby(final class_3218 world, final double x) {
        // A baby zombie at (x, 0, 0), x blocks from a player left at the origin.
        final class_1588 zombie = new class_1588(class_1299.field_6051, world);
        zombie.method_7217(true);
        zombie.method_5814(x, 0, 0);
        world.method_8649(zombie);
        return zombie;
    }

    static class_1269 click(final class_1657 player, final class_1937 side, final class_1588 mob) {
        // Fires the callback as a right-click with hand field_5808 and no hit result, on whichever
        // world side is passed.
        return UseEntityCallback.EVENT.invoker().interact(player, side, class_1268.field_5808, mob, null);
    }

    static void tick(final class_3218 world, final int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }
}
