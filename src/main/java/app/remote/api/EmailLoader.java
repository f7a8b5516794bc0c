/*
 * Suspending source of an email string; the Object return holds either the result or the coroutine
 * suspension marker.
 */
package app.remote.api;

import kotlin.coroutines.Continuation;

public interface EmailLoader {
    Object loadEmail(Continuation<? super String> continuation);
}
