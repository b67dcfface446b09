/*
 * Adds per-mob growth and sparkle counters to class_1308 through a mixin and exposes them through
 * BabyGrowthAccessor. A head injection into method_5773 runs once per tick and first adds a tempt
 * goal at most once per mob. It then counts the sparkle timer down, spawning a particle on every
 * fourth tick. Last, it advances the growth counter for mobs that HostileBabyHelper.isHostileBaby
 * accepts and calls growUp when the counter reaches the configured threshold.
 */
package com.evnorex.hostilebabiestoadults.mixin;

import com.evnorex.hostilebabiestoadults.BabyGrowthAccessor;
import com.evnorex.hostilebabiestoadults.HBTATemptGoal;
import com.evnorex.hostilebabiestoadults.HostileBabyConfig;
import com.evnorex.hostilebabiestoadults.HostileBabyHelper;

import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1856;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class HostileBabyGrowthMixin implements BabyGrowthAccessor {

    @Unique private int hbta$growthTicks = 0;
    @Unique private int hbta$sparkleTicks = 0;
    /**
     * Set after the goal is added and never cleared, so each mob instance gets the tempt goal at
     * most once.
     */
    @Unique private boolean hbta$followGoalAdded = false;

    @Shadow protected class_1355 field_6201;

    @Override
    public int hbta$getGrowthTicks() {
        return hbta$growthTicks;
    }

    @Override
    public void hbta$setGrowthTicks(int ticks) {
        // Negative input is clamped to zero, so the tick loop always counts up from a non-negative
        // value.
        hbta$growthTicks = Math.max(ticks, 0);
    }

    @Override
    public int hbta$getSparkleTicks() {
        return hbta$sparkleTicks;
    }

    @Override
    public void hbta$setSparkleTicks(int ticks) {
        hbta$sparkleTicks = Math.max(ticks, 0);
    }

    @Unique
    private void hbta$maybeAddFollowGoal(class_1308 mob) {
        if (hbta$followGoalAdded) return;
        if (!mob.method_6109()) return;
        // Each check returns early without setting the flag, so the attempt repeats on later ticks
        // until every condition holds.
        if (!HostileBabyConfig.isConfigured(mob.method_5864())) return;

        var s = HostileBabyConfig.INSTANCE.get(mob.method_5864());
        if (!s.babiesFollow) return;
        if (!(mob instanceof class_1314 pm)) return;

        var food = HostileBabyConfig.getBabyFood(mob.method_5864());
        if (food == null) return;

        // Priority 0 and speed 1.2, tempted by an ingredient built from the configured baby food.
        field_6201.method_6277(0,
            new HBTATemptGoal(pm, 1.2,
                class_1856.method_8091(food),
                false));
        hbta$followGoalAdded = true;
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void hbta$onTick(CallbackInfo ci) {
        var mob = (class_1308)(Object)this;
        if (mob.method_37908().field_9236 || !mob.method_5805()) return;

        hbta$maybeAddFollowGoal(mob);

        // Spawn sparkle particles while the sparkle timer is running
        if (hbta$sparkleTicks > 0) {
            // Counting down from 8 spawns particles at 8 and 4, which is two particles in total.
            if (hbta$sparkleTicks % 4 == 0 && mob.method_37908() instanceof class_3218 sl) {
                sl.method_14199(class_2398.field_11211,
                    mob.method_23322(1.0), mob.method_23319() + 0.5, mob.method_23325(1.0),
                    1, 0.0, 0.0, 0.0, 0.0);
            }
            hbta$sparkleTicks--;
        }

        if (!HostileBabyHelper.isHostileBaby(mob)) {
            // A mob that no longer qualifies loses its progress instead of keeping a partial
            // count.
            hbta$growthTicks = 0;
            return;
        }
        // The pre-increment means a threshold of 3 grows the mob on its third qualifying tick, and
        // a threshold of 1 or less grows it on the first.
        if (++hbta$growthTicks >= HostileBabyConfig.getGrowthTicks(mob.method_5864())) {
            hbta$growthTicks = 0;
            HostileBabyHelper.growUp(mob);
        }
    }
}
