package localserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Serves the files that the data file names by "/files/NAME" (placeholder images, media) from the
 * folder "files" beside the data file, as the API server's file host would.
 */
final class FileHandler implements Handler {
    /** The player's files: the placeholder video, its DASH manifest and segments, its WebVTT subtitle. */
    private static final java.util.Map<String, String> MEDIA_TYPES = java.util.Map.of(
            "mp4", "video/mp4",
            "m4s", "video/iso.segment",
            "mpd", "application/dash+xml",
            "vtt", "text/vtt; charset=utf-8");

    private final Data data;

    FileHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        java.util.Map<String, String> params = request.match("GET", "/files/{name}");
        if (params == null) return null;
        return file(data, params.get("name"));
    }

    /** The file [name] of the folder "files" beside the data file, or 404. */
    static Reply file(Data data, String name) {
        Path folder = data.folder().resolve("files").normalize();
        Path file = folder.resolve(name).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) return Reply.error(404, 404, "no such file: " + name);
        try {
            String type = MEDIA_TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), Files.probeContentType(file));
            return Reply.bytes(Files.readAllBytes(file), type == null ? "application/octet-stream" : type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
