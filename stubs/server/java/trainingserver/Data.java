// Part of the stand-in for the training server: its data folder (stubs/server/data).
package trainingserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Reads the plain JSON and page files that the server ships; each area reads its own file. */
final class Data {

    private final Gson gson = new Gson();
    final Path dir;

    Data(Path dir) {
        this.dir = dir;
    }

    /** The JSON file data/name as the given type (a class, or a TypeToken's type for lists). */
    <T> T read(String name, Type type) throws IOException {
        return gson.fromJson(text(name), type);
    }

    String text(String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }
}
