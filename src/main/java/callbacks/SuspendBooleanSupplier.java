/*
 * Lets Java call a Kotlin suspending function that yields a Boolean, passing an explicit
 * Continuation.
 */
package callbacks;

import kotlin.coroutines.Continuation;

public interface SuspendBooleanSupplier {
    Object invoke(Continuation<? super Boolean> continuation);
}
