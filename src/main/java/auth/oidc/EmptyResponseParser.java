package auth.oidc;

import java.io.IOException;
import java.io.InputStream;

import http.ResponseParser;

/**
 * Parser implementation that ignores the response stream and
 * always returns the same placeholder object.
 */
public final class EmptyResponseParser implements ResponseParser<Object> {

    /**
     * Shared instance; callers can compare results against it by identity.
     */
    public static final Object EMPTY_RESPONSE = new Object();

    @Override
    public Object getResponseData(InputStream responseData) throws IOException {
        return EMPTY_RESPONSE;
    }

}
