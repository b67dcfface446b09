package com.evnorex.hostilebabiestoadults;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

/**
 * Static helper class for getting the {@link HostileBabyConfig}
 * and actual logic for feeding baby hostile mobs.
 */
public final class HostileBabyHelper {
    private HostileBabyHelper() {
    }

    /**
     * Whether the (baby) mob should grow up.
     */
    public static boolean isHostileBaby(final class_1308 mob) {
        // Any class_1569 counts even with no food configured, though such a mob cannot be fed.
        return mob.method_6109()
                && (getBabyFood(mob.method_5864()) != null || mob instanceof class_1569);
    }

    /**
     * Returns the food item required to feed a mob.
     * This can be null if the mob can't grow up or no food is configured.
     */
    public static class_1792 getBabyFood(final class_1299<?> type) {
        return HostileBabyConfig.getBabyFood(type);
    }

    /**
     * Turns the mob into an adult and shows particles around it.
     */
    public static void growUp(final class_1308 mob) {
        // Called before method_18382 and before the particles.
        mob.method_7217(false);
        mob.method_18382();
        // Particles are only spawned when the world is a class_3218.
        if (mob.method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_14199(class_2398.field_11211,
                    mob.method_23317(), mob.method_23318() + 1.0D, mob.method_23321(),
                    12, 0.4D, 0.5D, 0.4D, 0.0D);
        }
    }

    /**
     * Adds to baby's growth meter when fed, growing up when full enough.
     */
    public static class_1269 feedBaby(final class_1657 player, final class_1937 level, final class_1268 hand,
            final class_1308 mob) {
        // Checks run in order, and each returns before the stack or the growth meter changes.
        if (player.method_7325() || !mob.method_5805()) {
            return class_1269.field_5811;
        }
        final class_1792 food = getBabyFood(mob.method_5864());
        if (food == null) {
            return class_1269.field_5811;
        }
        final class_1799 stack = player.method_5998(hand);
        if (!stack.method_31574(food)) {
            return class_1269.field_5811;
        }
        // On this side the interaction reports field_5812 but consumes nothing; the stack and
        // meter change only past this point.
        if (level.field_9236) {
            return class_1269.field_5812;
        }
        // The stack is not shrunk when player.method_31549().field_7477 is true.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // Mobs without the accessor still use up the food but gain no growth.
        if (mob instanceof BabyGrowthAccessor accessor) {
            final int ticks = accessor.hbta$getGrowthTicks();
            final int growthTicks = HostileBabyConfig.getGrowthTicks(mob.method_5864());
            final int feedTicks = HostileBabyConfig.getFeedTicks(mob.method_5864());
            // Leftover progress beyond the threshold is discarded, since the meter resets to 0
            // when the mob grows.
            if (ticks + feedTicks >= growthTicks) {
                accessor.hbta$setGrowthTicks(0);
                growUp(mob);
            } else {
                accessor.hbta$setGrowthTicks(ticks + feedTicks);
            }
            // Set on every feeding, including the one that makes the mob grow.
            accessor.hbta$setSparkleTicks(40);
        }
        return class_1269.field_5812;
    }
}
