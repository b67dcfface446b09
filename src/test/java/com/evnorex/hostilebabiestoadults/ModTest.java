package com.evnorex.hostilebabiestoadults;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.FabricLauncher;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The mod loaded as the loader loads it; each test starts from a default config file, in a server world. */
abstract class ModTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("hostile-babies-to-adults.json");
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world);

    @BeforeAll
    static void launch() throws Exception {
        FabricLauncher.launch(EnvType.CLIENT);
    }

    @BeforeEach
    void defaults() throws Exception {
        Files.deleteIfExists(FILE);
        HostileBabyConfig.INSTANCE.load();
        world.method_8649(player);
    }

    static HostileBabyConfig.MobSettings zombie() {
        return HostileBabyConfig.INSTANCE.get(class_1299.field_6051);
    }

    static void zombie(final int growth, final boolean follow) {
        HostileBabyConfig.INSTANCE.setAll(Map.of(class_1299.field_6051,
                new HostileBabyConfig.MobSettings("minecraft:rotten_flesh", growth, 1, follow)));
    }

    static int growthTicks(final class_1588 mob) {
        return ((BabyGrowthAccessor) mob).hbta$getGrowthTicks();
    }
}
