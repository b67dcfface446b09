// Stand-in for Minecraft's ParticleTypes; a particle is its id here.
package net.minecraft;

public final class class_2398 {
    public static final String field_11211 = "minecraft:happy_villager";
}
