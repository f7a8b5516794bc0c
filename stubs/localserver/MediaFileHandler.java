package localserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stands in for the media storage that streams the player's files: the placeholder video, its DASH
 * manifest and segments, and its WebVTT subtitle, served from stubs/localserver/files (GET /files/{name};
 * the data file that tests use is a copy elsewhere, so the folder is named from the project's top). The whole file is sent; a reader that asked for a range skips to it.
 */
final class MediaFileHandler implements Handler {
    private static final Map<String, String> TYPES = Map.of(
            "mp4", "video/mp4",
            "m4s", "video/iso.segment",
            "mpd", "application/dash+xml",
            "vtt", "text/vtt; charset=utf-8");

    private static final Path FOLDER = Paths.get("stubs/localserver/files").toAbsolutePath();

    @Override
    public Object handle(Request request) {
        Map<String, String> params = request.match("GET", "/files/{name}");
        if (params == null) return null;
        String name = params.get("name");
        String type = TYPES.get(name.substring(name.lastIndexOf('.') + 1));
        if (type == null) return null;
        Path file = FOLDER.resolve(name).normalize();
        if (!file.startsWith(FOLDER) || !Files.isRegularFile(file)) {
            return Reply.error(404, 404, "no such file: " + name);
        }
        try {
            return Reply.bytes(Files.readAllBytes(file), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
