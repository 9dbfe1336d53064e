// Stand-in for the game's identifier, namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String id) {
        var full = id.contains(":") ? id : "minecraft:" + id;
        // Throws on invalid input; the game's tryParse returns null.
        if (!full.matches("[a-z0-9_.-]+:[a-z0-9_./-]+")) throw new IllegalArgumentException("Invalid identifier: " + id);
        var parts = full.split(":");
        return new class_2960(parts[0], parts[1]);
    }

    @Override public String toString() { return namespace + ":" + path; }
}
