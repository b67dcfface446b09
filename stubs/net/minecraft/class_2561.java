// Stand-in for Minecraft's Text; a translation key reads as the key.
package net.minecraft;

public record class_2561(String method_10851) {
    public static class_2561 method_43470(final String literal) {
        return new class_2561(literal);
    }

    public static class_2561 method_43471(final String key) {
        return new class_2561(key);
    }
}
