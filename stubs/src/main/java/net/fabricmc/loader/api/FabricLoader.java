// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader; only the config folder.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() {
        // Gives a new object on each call, whereas Fabric Loader returns one shared instance.
        return () -> {
            try {
                return Files.createDirectories(Path.of("config").toAbsolutePath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
