// Stand-in for Minecraft's Registry: values under ids, and a default for an unknown id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final class_2960 defaultId;

    class_2378(final String defaultPath) { this.defaultId = new class_2960("minecraft", defaultPath); }

    void register(final String path, final T value) { byId.put(new class_2960("minecraft", path), value); }
    public T method_10223(final class_2960 id) { return byId.getOrDefault(id, byId.get(defaultId)); }
    public Optional<T> method_17966(final class_2960 id) { return Optional.ofNullable(byId.get(id)); }
    /**
     * A value never registered gives null here, while Minecraft's defaulted registries give their
     * default id.
     */
    public class_2960 method_10221(final T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
}
