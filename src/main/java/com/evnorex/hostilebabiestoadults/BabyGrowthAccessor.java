package com.evnorex.hostilebabiestoadults;

/**
 * Duck interface implemented onto baby hostile mobs to keep track of
 * how close they are to growing, driven by ticks.
 */
public interface BabyGrowthAccessor {
    /**
     * Growth ticks are compared with HostileBabyConfig.getGrowthTicks when fed, and reset to 0 on
     * growing up.
     */
    int hbta$getGrowthTicks();

    void hbta$setGrowthTicks(int ticks);

    int hbta$getSparkleTicks();

    void hbta$setSparkleTicks(int ticks);
}
