package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a whole response body as text in the given charset (UTF-8 when none is given) and parses
 * it as one JSON object.
 */
public final class ResponseReader {

    public final String charset;

    public ResponseReader() {
        this("UTF-8");
    }

    public ResponseReader(final String charset) {
        this.charset = charset;
    }

    public JSONObject getResponseData(final InputStream responseStream) throws IOException, JSONException {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int read;
        while ((read = responseStream.read(buffer)) != -1) {
            body.write(buffer, 0, read);
        }
        return new JSONObject(body.toString(charset));
    }
}
