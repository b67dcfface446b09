package com.evnorex.hostilebabiestoadults.client;

import com.evnorex.hostilebabiestoadults.HostileBabiesToAdults;
import com.evnorex.hostilebabiestoadults.HostileBabyConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class HostileBabiesToAdultsClient implements ClientModInitializer {
    /** The key to open config screen for hostile babies. */
    private static final class_304 OPEN_CONFIG_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key." + HostileBabiesToAdults.MOD_ID + ".open_config",
            class_3675.class_307.field_1668, 72,
            "category." + HostileBabiesToAdults.MOD_ID));

    /**
     * Loaded here as well, so reads of INSTANCE on the client see the file values instead of an
     * empty map.
     */
    @Override
    public void onInitializeClient() {
        // Load the config on the client as well.
        HostileBabyConfig.INSTANCE.load();

        // Open the config screen once per key press.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Repeats while method_1436 returns true, opening one screen per true result and
            // handing it client.field_1755.
            while (OPEN_CONFIG_KEY.method_1436()) {
                client.method_1507(new HostileBabyConfigScreen(client.field_1755));
            }
        });
    }
}
