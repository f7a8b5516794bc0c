/*
 * A one-argument function that may throw TException, used by Retry for each attempt.
 */
package retry;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput x) throws TException;
}
