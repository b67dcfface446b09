/*
 * Loads the shared config, then registers an entity-use callback. It sends interactions with a
 * class_1308 that passes method_6109() to HostileBabyHelper.feedBaby, and all other entities get
 * field_5811.
 */
package com.evnorex.hostilebabiestoadults;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HostileBabiesToAdults implements ModInitializer {
	public static final String MOD_ID = "hostile-babies-to-adults";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Must run before the callback can fire, because feedBaby reads food and timing from the
		// config. If no file exists, load also writes one with default values.
		HostileBabyConfig.INSTANCE.load();

		// Feeding baby hostile mobs makes them grow.
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (entity instanceof class_1308 mob && mob.method_6109()) {
				return HostileBabyHelper.feedBaby(player, world, hand, mob);
			}
			return class_1269.field_5811;
		});

		LOGGER.info("Hostile babies can now grow up into adults!");
	}

	/**
	 * Builds an identifier in this mod's namespace, e.g. id("x") gives MOD_ID:x.
	 */
	public static class_2960 id(final String path) {
		return new class_2960(MOD_ID, path);
	}
}
