package http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the body stream of an HTTP response into a value of type T.
 */
public interface ResponseParser<T> {
    T getResponseData(InputStream responseData) throws IOException;
}
