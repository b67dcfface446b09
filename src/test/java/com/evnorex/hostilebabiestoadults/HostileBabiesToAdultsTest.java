/*
 * Tests the mod as FabricLauncher.launch loads it, each test on fresh instance fields: a world, a
 * player holding 64 rotten flesh, a baby zombie at x = 8, the client and a parent screen. The
 * zombie is spawned in the field initializers and the player only in @BeforeEach. @BeforeEach also
 * deletes the config file and reloads, so each test starts from the defaults load writes. Config
 * cases write a JSON tail through load(String) and compare the zombie's settings as one string.
 * Gameplay cases click through UseEntityCallback and tick the world. Screen cases press H through
 * open and drive widgets by child index.
 */
package com.evnorex.hostilebabiestoadults;

import static com.evnorex.hostilebabiestoadults.Example.*;
import static net.minecraft.class_1269.field_5811;
import static net.minecraft.class_1269.field_5812;
import static org.junit.jupiter.api.Assertions.*;

import com.evnorex.hostilebabiestoadults.client.HostileBabyConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.FabricLauncher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod as the loader loads it; each test starts from the default config, in a server world. */
class HostileBabiesToAdultsTest {
    /**
     * Same order as zombie(): food, growth minutes, feed minutes, follow switch.
     */
    static final String DEFAULTS = "minecraft:rotten_flesh 20 2 false";
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("hostile-babies-to-adults.json");
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world);
    final class_1799 food = hold(player, "minecraft:rotten_flesh");
    /**
     * Eight blocks along x from the player at the origin; the follow test starts from this
     * distance.
     */
    final class_1588 mob = baby(world, 8);
    final class_310 client = class_310.method_1551();
    /**
     * The screen open() shows before pressing H, and the one that Escape, Done and Cancel must
     * bring back.
     */
    final class_437 parent = new HostileBabyConfigScreen(null);

    @BeforeEach
    void load() throws Exception {
        // Entrypoints run only on the first call, so later tests reuse the mod as the first one
        // set it up.
        FabricLauncher.launch(EnvType.CLIENT);
        Files.deleteIfExists(FILE);
        HostileBabyConfig.INSTANCE.load();
        world.method_8649(player);
    }

    /** Loads a file with these settings for the zombie, and tells its settings. */
    static String load(final String zombie) throws Exception {
        // The argument is spliced in right after minecraft:, so it must close the key's quote
        // itself; a bare x leaves the JSON broken.
        Files.writeString(FILE, "{\"mobs\": {\"minecraft:" + zombie + "}}");
        HostileBabyConfig.INSTANCE.load();
        return zombie();
    }

    /** The zombie's food, growth minutes, feed minutes and follow switch. */
    static String zombie() {
        final HostileBabyConfig.MobSettings s = HostileBabyConfig.INSTANCE.get(class_1299.field_6051);
        return s.food + " " + s.growthMinutes + " " + s.feedMinutes + " " + s.babiesFollow;
    }

    static int growthTicks(final class_1308 mob) {
        return ((BabyGrowthAccessor) mob).hbta$getGrowthTicks();
    }

    @Test
    void loadWritesTheDefaultConfig() throws Exception {
        // Files.delete throws if the file is absent, so this also shows that the load in
        // @BeforeEach wrote it.
        Files.delete(FILE);
        new HostileBabiesToAdults().onInitialize();
        // Splitting on the text and subtracting one counts its occurrences: eight entries written
        // with 20 growth minutes each.
        assertEquals(8, Files.readString(FILE).split("\"growthMinutes\": 20").length - 1);
    }

    @Test
    void configEditsAreReadBackWithClampsAndDefaults() throws Exception {
        assertEquals("minecraft:gold_ingot 30 3 true", load("zombie\": {\"food\": \"minecraft:gold_ingot\","
                + " \"growthMinutes\": 30, \"feedMinutes\": 3, \"babiesFollow\": true}"));
        // An unreadable food id falls back to rotten flesh, 0 growth minutes become 1, and 5 feed
        // minutes come out 1 against that one growth minute.
        assertEquals("minecraft:rotten_flesh 1 1 false",
                load("zombie\": {\"food\": \"No Id\", \"growthMinutes\": 0, \"feedMinutes\": 5}"));
        // An unknown item id also falls back, 999 growth minutes become 240, and the left-out feed
        // minutes and follow come out 1 and false.
        assertEquals("minecraft:rotten_flesh 240 1 false",
                load("zombie\": {\"food\": \"minecraft:no_item\", \"growthMinutes\": 999}"));
        // An entry without food leaves every default in place, even the growth minutes it gives.
        assertEquals(DEFAULTS, load("zombie\": {\"growthMinutes\": 5}"));
        assertEquals(DEFAULTS, load("no_mob\": {\"food\": \"minecraft:gold_ingot\"}"));
        assertFalse(HostileBabyConfig.isConfigured(class_1299.field_6093));
        // Unparsable JSON keeps the defaults, and the next line shows the file is not rewritten.
        assertEquals(DEFAULTS, load("x"));
        assertEquals("{\"mobs\": {\"minecraft:x}}", Files.readString(FILE));
    }

    @Test
    void feedingGrowsTheBabyUpUsingFoodOutsideCreative() {
        // A client-side click answers field_5812 but adds no growth: the nine server clicks after
        // it give 21600 ticks, 2400 each, that is two feed minutes at 1200 ticks a minute.
        assertEquals(field_5812, click(player, new class_1937(true), mob));
        for (int i = 0; i < 9; i++) {
            click(player, world, mob);
        }
        assertEquals(21600, growthTicks(mob));
        // The tenth server click reaches 24000, the 20 growth minutes, so the zombie grows up and
        // its count drops to 0.
        assertEquals(field_5812, click(player, world, mob));
        assertFalse(mob.method_6109());
        assertEquals(0, growthTicks(mob));
        assertEquals(12, world.particles.get(0).count());
        // Ten server feeds took 64 down to 54; the client click and this creative click took none.
        player.method_31549().field_7477 = true;
        click(player, world, baby(world, 5));
        assertEquals(54, food.method_7947());
    }

    /**
     * Each case answers field_5811 and changes nothing: wrong item, spectator, dead baby, grown
     * mob, and no configured mob at all.
     */
    @Test
    void feedingPassesAndChangesNothing() {
        hold(player, "minecraft:gold_ingot");
        assertEquals(field_5811, click(player, world, mob));
        final class_1799 flesh = hold(player, "minecraft:rotten_flesh");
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
        assertEquals(64, flesh.method_7947());
        assertEquals(0, growthTicks(mob) + growthTicks(dead));
    }

    @Test
    void babyGrowsUpOnTheGrowthMinutesTickInARow() throws Exception {
        // At one growth minute the baby needs 1200 baby ticks in a row: the 600 before the grown
        // tick no longer count, so 1199 more are not enough and the next one is.
        load("zombie\": {\"food\": \"minecraft:rotten_flesh\", \"growthMinutes\": 1}");
        tick(world, 600);
        mob.method_7217(false);
        tick(world, 1);
        mob.method_7217(true);
        tick(world, 1199);
        assertTrue(mob.method_6109());
        tick(world, 1);
        assertFalse(mob.method_6109());
    }

    @Test
    void feedingSparklesTenTimes() {
        click(player, world, mob);
        tick(world, 60);
        assertEquals(10, world.particles.size());
    }

    @Test
    void babyFollowsThePlayerHoldingItsFoodOnlyWhenOnAndWhileABaby() throws Exception {
        // With following off, 50 ticks leave the baby at its starting 8 blocks.
        tick(world, 50);
        assertEquals(8, mob.method_5739(player), 0.01);
        load("zombie\": {\"food\": \"minecraft:rotten_flesh\", \"babiesFollow\": true, \"growthMinutes\": 20}");
        tick(world, 1);
        final class_1588 grown = baby(world, -8);
        tick(world, 1);
        // The second zombie gets one tick as a baby, moving 0.12 blocks to end 7.88 away, and does
        // not move once grown.
        grown.method_7217(false);
        tick(world, 50);
        // The first baby closes in at 0.12 blocks a tick and stops 2.5 blocks short of the player.
        assertEquals(2.5, mob.method_5739(player), 0.01);
        assertEquals(7.88, grown.method_5739(player), 0.01);
    }

    /** Presses H over the parent screen for two client ticks; widgets 1 to 4 are the zombie's. */
    class_437 open() {
        client.method_1507(parent);
        client.pressKey(72);
        client.method_1574();
        client.method_1574();
        return client.field_1755;
    }

    /**
     * field indexes the screen's children; 1 to 3 are the zombie's food, growth and feed fields.
     */
    static void type(final class_437 screen, final int field, final String text) {
        ((class_342) screen.method_25396().get(field)).method_1852(text);
    }

    /** Done and Cancel are widgets 40 and 41, after the eight rows. */
    static void press(final class_437 screen, final int button) {
        ((class_4185) screen.method_25396().get(button)).method_25306();
    }

    @Test
    void hKeyOpensTheScreenOverTheOpenOne() {
        assertInstanceOf(HostileBabyConfigScreen.class, open());
        // 256 is GLFW's Escape key code.
        client.field_1755.method_25404(256, 0, 0);
        assertSame(parent, client.field_1755);
    }

    @Test
    void doneSavesTheEditedSettingsAndCancelChangesNothing() throws Exception {
        // Cancel (41) after an edit leaves the stored zombie at its defaults.
        type(open(), 1, "minecraft:gold_ingot");
        press(client.field_1755, 41);
        assertSame(parent, client.field_1755);
        assertEquals(DEFAULTS, zombie());
        final class_437 screen = open();
        type(screen, 1, "minecraft:gold_ingot");
        type(screen, 2, "5");
        // "five" is not a whole number, so feed minutes stay 2; widget 4 then flips follow to true
        // before Done (40).
        type(screen, 3, "five");
        press(screen, 4);
        press(screen, 40);
        assertSame(parent, client.field_1755);
        // Reloading from the file shows Done saved the edits, not only set them.
        HostileBabyConfig.INSTANCE.load();
        assertEquals("minecraft:gold_ingot 5 2 true", zombie());
    }

    @Test
    void idIsInTheModNamespace() {
        assertEquals("hostile-babies-to-adults:x", HostileBabiesToAdults.id("x").toString());
    }
}
