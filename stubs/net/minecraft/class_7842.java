// Stand-in for Minecraft's TextWidget.
package net.minecraft;

public class class_7842 extends class_339 {
    public class_7842(final int x, final int y, final int width, final int height, final class_2561 message, final class_327 font) {
        super(x, y, width, height, message);
    }
}
