/*
 * Lets Java call a Kotlin suspending function that yields a String, passing an explicit
 * Continuation.
 */
package callbacks;

import kotlin.coroutines.Continuation;

public interface SuspendStringSupplier {
    Object invoke(Continuation<? super String> continuation);
}
