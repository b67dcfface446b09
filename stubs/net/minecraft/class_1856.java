// Stand-in for Minecraft's Ingredient.
package net.minecraft;

import java.util.Arrays;

public record class_1856(class_1935... items) {
    public static class_1856 method_8091(final class_1935... items) { return new class_1856(items); }

    public boolean method_8093(final class_1799 stack) {
        return Arrays.stream(items).anyMatch(item -> stack.method_31574(item.method_8389()));
    }
}
