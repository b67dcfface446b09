/*
 * Keeps one MobSettings per entity type, read from and written to a pretty-printed JSON file in
 * Fabric's config directory. load() rebuilds the map from the file, clamps each entry through
 * sanitize, fills any missing CONFIGURED_TYPES with defaults, and writes the file only if it was
 * absent. setAll replaces the map with new entries without writing to disk. Both load and setAll
 * clear foodCache, which getBabyFood fills lazily with the resolved item, or null. load, save and
 * setAll are synchronized on the instance, but get, isConfigured and the settings read in
 * getBabyFood are not.
 */
package com.evnorex.hostilebabiestoadults;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * All settings for which baby hostile mobs can grow and how.
 */
public final class HostileBabyConfig {
    /**
     * Minutes become ticks at 60 * 20 = 1200 per minute, so 20 minutes is 24000 ticks.
     */
    public static final int DEFAULT_GROWTH_MINUTES = 20;
    /**
     * 2 minutes is 2400 ticks, so with both defaults ten feedings reach the 24000-tick growth
     * total.
     */
    public static final int DEFAULT_FEED_MINUTES = 2;

    public static final HostileBabyConfig INSTANCE = new HostileBabyConfig();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve(HostileBabiesToAdults.MOD_ID
            + ".json");

    /**
     * The mobs that always get settings, using defaults if none are stored.
     */
    public static final List<class_1299<?>> CONFIGURED_TYPES = List.of(
            class_1299.field_6051, class_1299.field_6071, class_1299.field_6123, class_1299.field_6054,
            class_1299.field_6050, class_1299.field_22281, class_1299.field_23696, class_1299.field_21973);

    /**
     * Default food item ids per mob.
     */
    private static final Map<class_1299<?>, String> DEFAULT_FOODS = Map.of(
            class_1299.field_6051, "minecraft:rotten_flesh",
            class_1299.field_6071, "minecraft:rotten_flesh",
            class_1299.field_6123, "minecraft:rotten_flesh",
            class_1299.field_6054, "minecraft:rotten_flesh",
            class_1299.field_6050, "minecraft:golden_carrot",
            class_1299.field_22281, "minecraft:gold_ingot",
            class_1299.field_23696, "minecraft:crimson_fungus",
            class_1299.field_21973, "minecraft:crimson_fungus");

    /**
     * Public mutable fields with a no-arg constructor let Gson fill the object directly. Fields
     * absent from the JSON stay 0, false or null, which sanitize then clamps or replaces.
     */
    public static final class MobSettings {
        public String food;
        public int growthMinutes;
        public int feedMinutes;
        public boolean babiesFollow;

        public MobSettings() {
        }

        /**
         * Leaves babiesFollow false, which is the value every default entry gets.
         */
        public MobSettings(final String food, final int growthMinutes, final int feedMinutes) {
            this(food, growthMinutes, feedMinutes, false);
        }

        public MobSettings(final String food, final int growthMinutes, final int feedMinutes,
                final boolean babiesFollow) {
            this.food = food;
            this.growthMinutes = growthMinutes;
            this.feedMinutes = feedMinutes;
            this.babiesFollow = babiesFollow;
        }

        /**
         * Makes a new object holding the same four values, so changes to the copy leave this one
         * untouched.
         */
        public MobSettings copy() {
            return new MobSettings(this.food, this.growthMinutes, this.feedMinutes, this.babiesFollow);
        }
    }

    /**
     * Root shape of the JSON file: the mobs map is keyed by registry id string, and LinkedHashMap
     * keeps the entries in file order.
     */
    public static final class Data {
        public int version = 1;
        public Map<String, MobSettings> mobs = new LinkedHashMap<>();
    }

    /**
     * Insertion order is kept, so save writes entries loaded from the file first, in file order,
     * followed by any defaults added afterwards.
     */
    private final Map<class_1299<?>, MobSettings> settings = new LinkedHashMap<>();
    /**
     * A cached null is a real answer meaning "no food", and containsKey tells it apart from a type
     * that has not been looked up yet.
     */
    private final Map<class_1299<?>, class_1792> foodCache = Collections.synchronizedMap(new HashMap<>());

    private HostileBabyConfig() {
    }

    /**
     * Load config from file. Missing entries fall back to defaults.
     */
    public synchronized void load() {
        this.settings.clear();
        this.foodCache.clear();
        if (Files.exists(PATH)) {
            try {
                final Data data = GSON.fromJson(Files.readString(PATH, StandardCharsets.UTF_8), Data.class);
                if (data != null && data.mobs != null) {
                    for (final Map.Entry<String, MobSettings> entry : data.mobs.entrySet()) {
                        // Keys that do not resolve to a registered type come back as null and are
                        // skipped.
                        final class_1299<?> type = class_7923.field_41177.method_17966(
                                class_2960.method_12829(entry.getKey())).orElse(null);
                        final MobSettings s = entry.getValue();
                        // Entries with no food are dropped. Any of these that are in
                        // CONFIGURED_TYPES get default settings in the loop below.
                        if (type != null && s != null && s.food != null) {
                            this.settings.put(type, sanitize(type, s));
                        }
                    }
                }
            } catch (final Exception e) {
                // Entries already stored before the failure are kept, and the loop below fills in
                // the rest.
                HostileBabiesToAdults.LOGGER.warn("Could not read config, using defaults", e);
            }
        }
        for (final class_1299<?> type : CONFIGURED_TYPES) {
            if (!this.settings.containsKey(type)) {
                this.settings.put(type, defaultsFor(type));
            }
        }
        // An existing file is never rewritten here, so clamped or replaced values exist only in
        // memory until save() runs.
        if (!Files.exists(PATH)) {
            save();
        }
    }

    /**
     * Write current settings to disk.
     */
    public synchronized void save() {
        final Data data = new Data();
        for (final Map.Entry<class_1299<?>, MobSettings> entry : this.settings.entrySet()) {
            // Writes the same registry id string format that load parses back.
            final String key = class_7923.field_41177.method_10221(entry.getKey()).toString();
            data.mobs.put(key, entry.getValue());
        }
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (final IOException e) {
            HostileBabiesToAdults.LOGGER.warn("Could not save config", e);
        }
    }

    /**
     * Returns the default food item id for a mob.
     */
    public static String defaultFoodFor(final class_1299<?> type) {
        // Any type not in DEFAULT_FOODS falls back to rotten flesh.
        return DEFAULT_FOODS.getOrDefault(type, "minecraft:rotten_flesh");
    }

    private static MobSettings defaultsFor(final class_1299<?> type) {
        return new MobSettings(defaultFoodFor(type), DEFAULT_GROWTH_MINUTES, DEFAULT_FEED_MINUTES);
    }

    /**
     * Clamps values so the config can never break gameplay.
     */
    private static MobSettings sanitize(final class_1299<?> type,
            final MobSettings s) {
        // Growth is clamped to 1..240 minutes, e.g. 500 becomes 240 and 0 becomes 1. Feed is
        // clamped to 1..growth, e.g. growth 10 with feed 30 gives 10, so a single feeding fills
        // the meter.
        final int growth = Math.max(1, Math.min(s.growthMinutes, 240));
        final int feed = Math.max(1, Math.min(s.feedMinutes, growth));
        String food = s.food;
        // A food id that does not resolve to an item is replaced with the type's default food.
        if (getItem(food) == null) {
            food = defaultFoodFor(type);
        }
        return new MobSettings(food, growth, feed, s.babiesFollow);
    }

    private static class_1792 getItem(final String id) {
        final class_2960 rl = class_2960.method_12829(id);
        if (rl == null) {
            return null;
        }
        final class_1792 item = class_7923.field_41178.method_10223(rl);
        // A lookup that gives field_8162 is treated the same as an unparseable id and returns
        // null.
        return item == class_1802.field_8162 ? null : item;
    }

    /**
     * Never returns null. A configured type gets the stored object itself; any other type gets a
     * fresh default each call, so changes made to that default are not kept.
     */
    public MobSettings get(final class_1299<?> type) {
        final MobSettings s = this.settings.get(type);
        return s != null ? s : defaultsFor(type);
    }

    /**
     * Unlike load, this does not refill missing CONFIGURED_TYPES with defaults.
     */
    public synchronized void setAll(final Map<class_1299<?>, MobSettings> newSettings) {
        this.settings.clear();
        this.foodCache.clear();
        for (final Map.Entry<class_1299<?>, MobSettings> entry : newSettings.entrySet()) {
            this.settings.put(entry.getKey(), sanitize(entry.getKey(), entry.getValue()));
        }
    }

    public static boolean isConfigured(final class_1299<?> type) {
        return INSTANCE.settings.containsKey(type);
    }

    /**
     * Reads settings directly instead of going through get(), so a type with no stored entry
     * caches null rather than a default food. The cache is cleared only by load and setAll.
     */
    public static class_1792 getBabyFood(final class_1299<?> type) {
        if (INSTANCE.foodCache.containsKey(type)) {
            return INSTANCE.foodCache.get(type);
        }
        class_1792 item = null;
        final MobSettings s = INSTANCE.settings.get(type);
        if (s != null) {
            item = getItem(s.food);
        }
        INSTANCE.foodCache.put(type, item);
        return item;
    }

    public static int getGrowthTicks(final class_1299<?> type) {
        // E.g. 20 minutes gives 24000 ticks. At the 240-minute maximum the result is 288000 ticks.
        return INSTANCE.get(type).growthMinutes * 60 * 20;
    }

    public static int getFeedTicks(final class_1299<?> type) {
        return INSTANCE.get(type).feedMinutes * 60 * 20;
    }
}
