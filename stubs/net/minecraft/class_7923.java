// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_1802.field_8162);

    static {
        field_41177.register("zombie", class_1299.field_6051);
        field_41177.register("husk", class_1299.field_6071);
        field_41177.register("drowned", class_1299.field_6123);
        field_41177.register("zombie_villager", class_1299.field_6054);
        field_41177.register("zombified_piglin", class_1299.field_6050);
        field_41177.register("piglin", class_1299.field_22281);
        field_41177.register("zoglin", class_1299.field_23696);
        field_41177.register("hoglin", class_1299.field_21973);
        field_41178.register("air", class_1802.field_8162);
        for (final String item : new String[] {"rotten_flesh", "golden_carrot", "gold_ingot", "crimson_fungus"}) {
            field_41178.register(item, new class_1792());
        }
    }
}
