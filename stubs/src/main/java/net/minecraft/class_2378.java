// Stand-in for Minecraft's Registry (class_2378): values registered under keys, iterated in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A duplicate key replaces the old entry here, while the game's registry throws.
        registry.entries.put(key.method_29177(), new class_6880.class_6883<>(key, value));
        return value;
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public class_6880.class_6883<T> entryOf(T value) {
        return entries.values().stream().filter(entry -> entry.value() == value).findFirst().orElseThrow();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().stream().map(class_6880.class_6883::value).iterator();
    }
}
