// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793 = new class_327();
    protected int field_22789;
    private final List<Object> children = new ArrayList<>();

    protected class_437(final class_2561 title) { }

    /**
     * Height is not stored, unlike Minecraft.
     */
    public final void method_25423(final class_310 client, final int width, final int height) {
        field_22787 = client;
        field_22789 = width;
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T> T method_37063(final T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> method_25396() { return children; }

    /** Escape (256) closes the screen. */
    public boolean method_25404(final int keyCode, final int scanCode, final int modifiers) {
        // Minecraft lets screens refuse Escape and forwards other keys.
        if (keyCode == 256) {
            method_25419();
        }
        return keyCode == 256;
    }

    public void method_25419() { field_22787.method_1507(null); }
}
