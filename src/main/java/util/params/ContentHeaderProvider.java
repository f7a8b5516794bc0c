package util.params;

import java.util.Map;

/**
 * Computes header name-value pairs from the given body string.
 */
public interface ContentHeaderProvider {
    /**
     * Returns the headers for the given string.
     * @return The headers as a map of key-value pairs.
     */
    Map<String, String> invoke(String body);
}
