/*
 * Makes a tempt goal that can start, and keep running, only while the mob passes method_6109() and
 * its type's config entry has babiesFollow set. Both checks are read again on every call, so a
 * config reload takes effect on the next evaluation.
 */
package com.evnorex.hostilebabiestoadults;

import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1391;
import net.minecraft.class_1856;

/**
 * A tempt goal that only runs for babies whose mob type has the
 * follow setting enabled.
 */
public final class HBTATemptGoal extends class_1391 {
    private final class_1308 mob;

    public HBTATemptGoal(final class_1314 mob, final double speed, final class_1856 items,
            final boolean canScare) {
        super(mob, speed, items, canScare);
        this.mob = mob;
    }

    /**
     * Types with no stored settings get defaults from get(), and defaults have babiesFollow false,
     * so the goal stays off for them.
     */
    private boolean enabled() {
        return mob.method_6109()
                && HostileBabyConfig.INSTANCE.get(mob.method_5864()).babiesFollow;
    }

    @Override
    public boolean method_6264() {
        return enabled() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return enabled() && super.method_6266();
    }
}
