/*
 * Converts a response stream into a typed result in two stages: the held reader turns the stream
 * into a JSON object, then a subclass's parseJson maps that object to T. JSON errors from either
 * stage reach callers as IOException.
 */
package auth.oidc;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import http.ResponseParser;
import http.ResponseReader;

public abstract class JsonResponseParser<T> implements ResponseParser<T> {

    public final ResponseReader reader;

    public JsonResponseParser() {
        this(new ResponseReader());
    }

    /**
     * The charset goes only to the new reader, which decodes the stream.
     */
    public JsonResponseParser(final String charset) {
        this(new ResponseReader(charset));
    }

    public JsonResponseParser(final ResponseReader reader) {
        this.reader = reader;
    }

    @Override
    public T getResponseData(final InputStream responseStream) throws IOException {

        try {
            return parseJson(reader.getResponseData(responseStream));
        }
        catch (JSONException e) {
            // Wrapping keeps the JSONException as the cause while fitting the interface's
            // IOException contract.
            throw new IOException(e);
        }
    }

    public abstract T parseJson(final JSONObject json) throws JSONException;

}
