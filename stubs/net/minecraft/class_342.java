// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 {
    private String text = "";

    public class_342(final class_327 font, final int x, final int y, final int width, final int height, final class_2561 message) { }

    /**
     * Unlike Minecraft, no 32-character limit.
     */
    public void method_1852(final String text) { this.text = text; }
    public String method_1882() { return text; }
}
