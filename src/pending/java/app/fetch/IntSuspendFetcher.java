/*
 * Suspend-style call that takes an int and completes with Unit through the continuation.
 */
package app.fetch;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IntSuspendFetcher {
    Object invoke(int value, Continuation<? super Unit> continuation);
}
