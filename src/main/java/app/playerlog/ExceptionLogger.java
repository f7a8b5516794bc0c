/*
 * Declares one method that takes a Throwable and returns a UUID.
 */
package app.playerlog;

import java.util.UUID;

public interface ExceptionLogger {
    UUID logException(Throwable throwable);
}
