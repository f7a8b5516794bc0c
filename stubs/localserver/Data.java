package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The server's state: one JSON data file that a setting names (system property wplay.api.data, else the
 * environment variable WPLAY_API_DATA, else stubs/localserver/data.json). Loaded at start; handlers read
 * and change the tree under this object's lock and call {@link #save()} after a change.
 */
public final class Data {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path file;
    private final JsonObject root;

    private Data(Path file, JsonObject root) {
        this.file = file;
        this.root = root;
    }

    public static Path settingPath() {
        String value = System.getProperty("wplay.api.data");
        if (value == null || value.isEmpty()) value = System.getenv("WPLAY_API_DATA");
        return Paths.get(value == null || value.isEmpty() ? "stubs/localserver/data.json" : value);
    }

    static Data load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Data(file, JsonParser.parseString(text).getAsJsonObject());
    }

    /** The folder of the data file, where the files that the data names (images, media) lie. */
    public Path folder() {
        Path parent = file.toAbsolutePath().getParent();
        return parent;
    }

    /** The array under [key], made empty when the file has none. */
    public synchronized JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** The object under [key], made empty when the file has none. */
    public synchronized JsonObject object(String key) {
        if (!root.has(key)) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** The first object in the array under [key] whose [field] is [value], or null. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Writes the state back to the data file. */
    public synchronized void save() {
        try {
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.write(tmp, GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
