// Stand-in for Minecraft's Registries: entity types and items under the game's ids.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("pig");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("air");

    static {
        field_41178.register("air", class_1802.field_8162);
        for (final String item : new String[] {"rotten_flesh", "golden_carrot", "gold_ingot", "crimson_fungus"}) {
            field_41178.register(item, new class_1792());
        }
    }
}
