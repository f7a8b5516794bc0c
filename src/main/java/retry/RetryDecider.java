/*
 * Receives the last input and result and returns the input for the next attempt, or null to stop.
 */
package retry;

public interface RetryDecider<TInput, TResult> {
    TInput shouldRetry(TInput input, TResult result);
}
