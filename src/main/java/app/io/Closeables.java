/*
 * Closes a possibly null resource after a block without hiding the block's own failure: a close
 * error becomes suppressed on the cause, and anything else escapes unchecked.
 */
package app.io;

import kotlin.ExceptionsKt;

public final class Closeables {
    public static final void closeFinally(AutoCloseable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally != null) {
                // With no pending cause, any close failure propagates as the primary error.
                if (cause == null) {
                    $this$closeFinally.close();
                } else {
                    try {
                        $this$closeFinally.close();
                    } catch (Throwable suppressed) {
                        ExceptionsKt.addSuppressed(cause, suppressed);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
