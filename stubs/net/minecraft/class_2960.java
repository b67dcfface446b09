// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** Parses "namespace:path", minecraft when no namespace is given; null for a character ids can't hold. */
    public static class_2960 method_12829(final String id) {
        final int colon = id.indexOf(':');
        final String namespace = colon > 0 ? id.substring(0, colon) : "minecraft";
        final String path = id.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9/._-]*") ? new class_2960(namespace, path) : null;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
