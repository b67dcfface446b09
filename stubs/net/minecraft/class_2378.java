// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final T defaultValue;

    class_2378(final T defaultValue) { this.defaultValue = defaultValue; }

    void register(final String path, final T value) {
        byId.put(new class_2960("minecraft", path), value);
        ids.put(value, new class_2960("minecraft", path));
    }

    public T method_10223(final class_2960 id) { return byId.getOrDefault(id, defaultValue); }
    public class_2960 method_10221(final T value) { return ids.get(value); }
}
