// Stand-in for Minecraft's TextWidget, a label; nothing is drawn.
package net.minecraft;

public class class_7842 {
    public class_7842(final int x, final int y, final int width, final int height, final class_2561 message, final class_327 font) { }
}
