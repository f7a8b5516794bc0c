/*
 * Runs a function that may throw, up to maxTries times, and lets a decider choose the next input
 * or stop. An exception from any attempt propagates at once and ends the loop.
 */
package retry;

public final class Retry {
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int maxTries,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> throwingFunction,
            RetryDecider<TInput, TResult> decider
    ) throws TException {
        // With zero or negative tries, the function runs once and the decider is never consulted.
        if (maxTries < 1) {
            return throwingFunction.apply(input);
        }

        // The decider is asked after every attempt; a null input ends the retries.
        TResult result;
        // For example, with maxTries 3 and a decider that never returns null, the pre-decrement
        // gives 2, 1, then 0, so three attempts run and the third result is returned.
        do {
            result = throwingFunction.apply(input);
            input = decider.shouldRetry(input, result);
        } while (input != null && --maxTries >= 1);

        return result;
    }
}
