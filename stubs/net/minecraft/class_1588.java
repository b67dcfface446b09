// Stand-in for Minecraft's HostileEntity.
package net.minecraft;

public class class_1588 extends class_1314 implements class_1569 {
    /**
     * Public here; Minecraft's constructor is protected.
     */
    public class_1588(final class_1299<?> type, final class_1937 world) { super(type, world); }
}
