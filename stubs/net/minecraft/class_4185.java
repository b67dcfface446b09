// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
    private final class_4241 onPress;
    private class_2561 message;

    protected class_4185(final class_2561 message, final class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Every build of this builder returns the same button; Minecraft's builder makes a new one
     * each time.
     */
    public static class_7840 method_46430(final class_2561 message, final class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25306() { onPress.onPress(this); }
    public void method_25355(final class_2561 message) { this.message = message; }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** The builder; bounds are not kept. */
    public record class_7840(class_4185 method_46431) {
        public class_7840 method_46434(final int x, final int y, final int width, final int height) { return this; }
    }
}
