package com.evnorex.hostilebabiestoadults;

import static com.evnorex.hostilebabiestoadults.Example.*;
import static net.minecraft.class_1269.field_5811;
import static net.minecraft.class_1269.field_5812;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Map;

import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

class HostileBabiesToAdultsTest extends ModTest {
    @Test
    void loadWritesTheDefaultConfig() throws Exception {
        Files.delete(FILE);
        new HostileBabiesToAdults().onInitialize();
        assertEquals(8, Files.readString(FILE).split("\"growthMinutes\": 20").length - 1);
    }

    @Test
    void feedingGrowsTheBabyUp() {
        final class_1799 food = hold(player, "minecraft:rotten_flesh");
        final class_1588 mob = baby(world, 5);
        assertEquals(field_5812, click(player, new class_1937(true), mob));
        for (int i = 0; i < 9; i++) {
            assertEquals(field_5812, click(player, world, mob));
        }
        assertEquals(21600, growthTicks(mob));
        click(player, world, mob);
        assertFalse(mob.method_6109());
        assertEquals(0, growthTicks(mob));
        assertEquals(54, food.method_7947());
        assertEquals(12, world.particles.get(0).count());
    }

    @Test
    void feedingPassesAndChangesNothing() {
        hold(player, "minecraft:gold_ingot");
        final class_1588 mob = baby(world, 5);
        assertEquals(field_5811, click(player, world, mob));
        final class_1799 food = hold(player, "minecraft:rotten_flesh");
        player.spectator = true;
        assertEquals(field_5811, click(player, world, mob));
        player.spectator = false;
        final class_1588 dead = baby(world, 5);
        dead.method_5768();
        assertEquals(field_5811, click(player, world, dead));
        mob.method_7217(false);
        assertEquals(field_5811, click(player, world, mob));
        HostileBabyConfig.INSTANCE.setAll(Map.of());
        assertEquals(field_5811, click(player, world, baby(world, 5)));
        assertEquals(64, food.method_7947());
        assertEquals(0, growthTicks(mob) + growthTicks(dead));
    }

    @Test
    void creativeFeedingUsesNoFood() {
        final class_1799 food = hold(player, "minecraft:rotten_flesh");
        player.method_31549().field_7477 = true;
        click(player, world, baby(world, 5));
        assertEquals(64, food.method_7947());
    }

    @Test
    void babyGrowsUpOnTheGrowthMinutesTick() {
        zombie(1, false);
        final class_1588 mob = baby(world, 5);
        tick(world, 1199);
        assertTrue(mob.method_6109());
        tick(world, 1);
        assertFalse(mob.method_6109());
    }

    @Test
    void growthCountRestartsWhenNotAHostileBaby() {
        final class_1588 mob = baby(world, 5);
        tick(world, 600);
        mob.method_7217(false);
        tick(world, 1);
        assertEquals(0, growthTicks(mob));
    }

    @Test
    void feedingSparklesTenTimes() {
        hold(player, "minecraft:rotten_flesh");
        click(player, world, baby(world, 5));
        tick(world, 60);
        assertEquals(10, world.particles.stream().filter(p -> p.count() == 1).count());
    }

    @Test
    void babyFollowsThePlayerHoldingItsFood() {
        zombie(20, true);
        hold(player, "minecraft:rotten_flesh");
        final class_1588 mob = baby(world, 8);
        tick(world, 50);
        assertEquals(2.5, mob.method_5739(player), 0.01);
    }

    @Test
    void noFollowingWhenOffOrGrownUp() {
        hold(player, "minecraft:rotten_flesh");
        final class_1588 off = baby(world, 8);
        tick(world, 50);
        assertEquals(8, off.method_5739(player), 0.01);
        zombie(20, true);
        final class_1588 grown = baby(world, -8);
        tick(world, 1);
        grown.method_7217(false);
        tick(world, 50);
        assertEquals(7.88, grown.method_5739(player), 0.01);
    }

    @Test
    void idIsInTheModNamespace() {
        assertEquals("hostile-babies-to-adults:x", HostileBabiesToAdults.id("x").toString());
    }
}
