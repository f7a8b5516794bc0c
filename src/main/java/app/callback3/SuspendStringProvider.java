package app.callback3;

import kotlin.coroutines.Continuation;

/**
 * Interface for a suspend function that returns a String.
 */
public interface SuspendStringProvider {
    /**
     * Returns either the String result or a suspension marker, and resumes $completion later if it
     * suspended.
     */
    Object invoke(Continuation<? super String> $completion);
}
