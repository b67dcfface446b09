// Stand-in for Minecraft's EntityType.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<?> field_6051 = new class_1299<>("zombie"), field_6071 = new class_1299<>("husk"),
            field_6123 = new class_1299<>("drowned"), field_6054 = new class_1299<>("zombie_villager"),
            field_6050 = new class_1299<>("zombified_piglin"), field_22281 = new class_1299<>("piglin"),
            field_23696 = new class_1299<>("zoglin"), field_21973 = new class_1299<>("hoglin"),
            field_6097 = new class_1299<>("player"), field_6093 = new class_1299<>("pig");

    /**
     * Each type registers itself under minecraft:<id> as it is built; Minecraft builds types and
     * registers them separately.
     */
    private class_1299(final String id) { class_7923.field_41177.register(id, this); }
}
