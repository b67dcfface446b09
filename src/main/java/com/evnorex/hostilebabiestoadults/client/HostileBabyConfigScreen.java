/*
 * Builds one row per type in HostileBabyConfig.CONFIGURED_TYPES, in that order. Each row has a
 * label with the type's registry id, three text fields seeded from that type's MobSettings and a
 * follow toggle. The toggle writes into the row's settings object at once, while the fields stay
 * text until apply parses them into the same objects. apply hands the whole map to setAll and save
 * before returning to the parent. Cancel returns without calling either.
 */
package com.evnorex.hostilebabiestoadults.client;

import com.evnorex.hostilebabiestoadults.HostileBabiesToAdults;
import com.evnorex.hostilebabiestoadults.HostileBabyConfig;
import com.evnorex.hostilebabiestoadults.HostileBabyConfig.MobSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7923;

/** Edits each configured mob's food, growth minutes, feed minutes and follow switch. */
public class HostileBabyConfigScreen extends class_437 {
    private static final String KEY = "screen." + HostileBabiesToAdults.MOD_ID + ".";

    private final class_437 parent;
    /**
     * Per type, the row's fields in the order food, growth minutes, feed minutes; apply reads them
     * back as indexes 0, 1 and 2.
     */
    private final Map<class_1299<?>, class_342[]> fields = new LinkedHashMap<>();
    /**
     * Filled in the same loop as fields, so both maps hold the same keys in the same order and
     * apply finds a row for every entry.
     */
    private final Map<class_1299<?>, MobSettings> settings = new LinkedHashMap<>();

    /** Opens over the given screen, to which Done, Cancel and Escape return. */
    public HostileBabyConfigScreen(final class_437 parent) {
        super(class_2561.method_43471(KEY + "title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // A row spans 440 pixels, from the label at x to the toggle ending at x + 370 + 70, so
        // this centres it; on a 640-wide screen x is 100.
        final int x = this.field_22789 / 2 - 220;
        int y = 10;
        for (final class_1299<?> type : HostileBabyConfig.CONFIGURED_TYPES) {
            final MobSettings s = HostileBabyConfig.INSTANCE.get(type).copy();
            final class_2561 label = class_2561.method_43470(class_7923.field_41177.method_10221(type).toString());
            // y moves down 24 before each row (20 high plus a gap of 4), so the first row sits at
            // 34; with eight types the last sits at 202 and Done and Cancel at 232.
            y += 24;
            this.settings.put(type, s);
            method_37063(new class_7842(x, y, 120, 20, label, this.field_22793));
            // Each row adds five widgets in the order label, food, growth, feed, toggle. With
            // eight rows the children run 0 to 39 and Done and Cancel become 40 and 41, the
            // indexes the test presses.
            this.fields.put(type, new class_342[] {field(x + 125, y, 130, label, s.food),
                field(x + 260, y, 50, label, s.growthMinutes), field(x + 315, y, 50, label, s.feedMinutes)});
            // The toggle flips the row's settings object and relabels itself; the stored config
            // sees the flag only when apply passes the map to setAll.
            method_37063(class_4185.method_46430(follow(s.babiesFollow), button -> {
                s.babiesFollow = !s.babiesFollow;
                button.method_25355(follow(s.babiesFollow));
            }).method_46434(x + 370, y, 70, 20).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471(KEY + "done"), button -> apply())
                .method_46434(x + 60, y + 30, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471(KEY + "cancel"), button -> method_25419())
                .method_46434(x + 230, y + 30, 150, 20).method_46431());
    }

    private class_342 field(final int x, final int y, final int width, final class_2561 label, final Object value) {
        // value must not be null, since its toString seeds the text; an int such as 20 shows as
        // "20".
        final class_342 field = method_37063(new class_342(this.field_22793, x, y, width, 20, label));
        field.method_1852(value.toString());
        return field;
    }

    private static class_2561 follow(final boolean on) {
        return class_2561.method_43471(KEY + "follow." + (on ? "on" : "off"));
    }

    /** Applies every row through setAll, which clamps the minutes and checks the food, and saves. */
    private void apply() {
        this.settings.forEach((type, s) -> {
            final class_342[] row = this.fields.get(type);
            // Food goes over exactly as typed; checking it is left to setAll.
            s.food = row[0].method_1882();
            s.growthMinutes = minutes(row[1], s.growthMinutes);
            s.feedMinutes = minutes(row[2], s.feedMinutes);
        });
        // setAll runs before save so the written file holds the new values; method_25419 then
        // returns to the parent.
        HostileBabyConfig.INSTANCE.setAll(this.settings);
        HostileBabyConfig.INSTANCE.save();
        method_25419();
    }

    /** Not a whole number: the previous value. */
    private static int minutes(final class_342 field, final int previous) {
        try {
            return Integer.parseInt(field.method_1882());
        } catch (final NumberFormatException e) {
            return previous;
        }
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
