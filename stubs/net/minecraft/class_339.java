// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    private class_2561 message;

    protected class_339(final int x, final int y, final int width, final int height, final class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() { return message; }
    public void method_25355(final class_2561 message) { this.message = message; }
}
