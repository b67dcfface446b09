// Stand-in for Minecraft's EntityType.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<?> field_6051 = new class_1299<>(), field_6071 = new class_1299<>(),
            field_6123 = new class_1299<>(), field_6054 = new class_1299<>(), field_6050 = new class_1299<>(),
            field_22281 = new class_1299<>(), field_23696 = new class_1299<>(), field_21973 = new class_1299<>(),
            field_6097 = new class_1299<>();
}
