package com.evnorex.hostilebabiestoadults;

import static org.junit.jupiter.api.Assertions.*;

import com.evnorex.hostilebabiestoadults.client.HostileBabyConfigScreen;

import java.nio.file.Files;

import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class HostileBabyConfigTest extends ModTest {
    final class_310 client = class_310.method_1551();
    final class_437 parent = new HostileBabyConfigScreen(null);

    static HostileBabyConfig.MobSettings load(final String zombie) throws Exception {
        Files.writeString(FILE, "{\"mobs\": {\"minecraft:zombie\": " + zombie + "}}");
        HostileBabyConfig.INSTANCE.load();
        return zombie();
    }

    @Test
    void editsAreReadBack() throws Exception {
        final HostileBabyConfig.MobSettings s = load("{\"food\": \"minecraft:gold_ingot\", \"growthMinutes\": 30,"
                + " \"feedMinutes\": 3, \"babiesFollow\": true}");
        assertEquals("minecraft:gold_ingot", s.food);
        assertEquals(30, s.growthMinutes);
        assertEquals(3, s.feedMinutes);
        assertTrue(s.babiesFollow);
    }

    @Test
    void minutesAreClampedAndBadFoodFallsBack() throws Exception {
        HostileBabyConfig.MobSettings s = load("{\"food\": \"Not An Id\", \"growthMinutes\": 0, \"feedMinutes\": 5}");
        assertEquals("minecraft:rotten_flesh 1 1", s.food + " " + s.growthMinutes + " " + s.feedMinutes);
        s = load("{\"food\": \"minecraft:no_item\", \"growthMinutes\": 999, \"feedMinutes\": 0}");
        assertEquals("minecraft:rotten_flesh 240 1", s.food + " " + s.growthMinutes + " " + s.feedMinutes);
    }

    @Test
    void unknownMobOrNoFoodGivesDefaults() throws Exception {
        assertEquals(20, load("{\"growthMinutes\": 5}").growthMinutes);
        Files.writeString(FILE, "{\"mobs\": {\"minecraft:no_mob\": {\"food\": \"minecraft:gold_ingot\"}}}");
        HostileBabyConfig.INSTANCE.load();
        assertEquals("minecraft:rotten_flesh", zombie().food);
    }

    @Test
    void unreadableFileGivesDefaultsAndIsLeftAlone() throws Exception {
        assertEquals(20, load("not json").growthMinutes);
        assertEquals("{\"mobs\": {\"minecraft:zombie\": not json}}", Files.readString(FILE));
    }

    /** Presses H once over the parent screen, then ticks the client twice. */
    class_437 open() {
        client.method_1507(parent);
        client.pressKey(72);
        client.method_1574();
        client.method_1574();
        return client.field_1755;
    }

    /** Widgets 1 to 3 are the zombie's food, growth and feed; 4 its follow switch; Done and Cancel come last. */
    static void type(final class_437 screen, final int field, final String text) {
        ((class_342) screen.method_25396().get(field)).method_1852(text);
    }

    static void press(final class_437 screen, final int button) {
        final int size = screen.method_25396().size();
        ((class_4185) screen.method_25396().get(button < 0 ? size + button : button)).method_25306();
    }

    @Test
    void hKeyOpensTheScreenOverTheOpenOne() {
        final class_437 screen = open();
        assertInstanceOf(HostileBabyConfigScreen.class, screen);
        screen.method_25404(256, 0, 0);
        assertSame(parent, client.field_1755);
    }

    @Test
    void doneSavesTheEditedSettings() throws Exception {
        final class_437 screen = open();
        type(screen, 1, "minecraft:gold_ingot");
        type(screen, 2, "5");
        press(screen, 4);
        press(screen, -2);
        assertSame(parent, client.field_1755);
        HostileBabyConfig.INSTANCE.load();
        assertEquals("minecraft:gold_ingot", zombie().food);
        assertEquals(5, zombie().growthMinutes);
        assertTrue(zombie().babiesFollow);
    }

    @Test
    void cancelAndNonNumbersKeepTheSettings() throws Exception {
        final String file = Files.readString(FILE);
        type(open(), 1, "minecraft:gold_ingot");
        press(client.field_1755, -1);
        assertEquals(file, Files.readString(FILE));
        type(open(), 2, "five");
        press(client.field_1755, -2);
        assertEquals(20, zombie().growthMinutes);
    }
}
