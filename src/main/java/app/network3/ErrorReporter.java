/*
 * Abstraction for logging exceptions and attaching key-value context to error reports.
 */
package app.network3;

public interface ErrorReporter {
    void logException(Throwable throwable);

    void setCustomKey(String key, String value);
}
