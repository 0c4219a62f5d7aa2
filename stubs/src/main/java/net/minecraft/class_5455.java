// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the world's enchantment registry, loaded as the game
// loads it from data/<namespace>/enchantment/<name>.json in every jar and folder on the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
                URI uri = url.toURI();
                try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     Stream<Path> files = Files.walk(Path.of(uri))) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path relative = Path.of(uri).relativize(file);
                        String name = String.valueOf(relative.getFileName());
                        if (relative.getNameCount() == 3 && relative.getName(1).toString().equals("enchantment") && name.endsWith(".json")) {
                            class_2960 id = class_2960.method_60655(relative.getName(0).toString(), name.substring(0, name.length() - 5));
                            try (Reader reader = Files.newBufferedReader(file)) {
                                class_2378.method_39197(enchantments, class_5321.method_29179(class_7924.field_41265, id),
                                        class_1887.fromJson(JsonParser.parseReader(reader).getAsJsonObject()));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        registries = Map.of(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
        // Any key but the enchantment registry's gives null here, unlike Minecraft, which throws.
        return (class_2378<T>) registries.get(key);
    }
}
