package com.google.android.exoplayer2.upstream;

/**
 * The player's retry counter for network requests, built by RetryConfiguration.toCounter: up to
 * maxAttempts attempts, waiting baseDelayMs after the first failure, multiplied by backoffFactor
 * after each further one, spread by fuzzFactor and capped at maxDelayMs.
 */
public class RetryCounter {
    public final int maxAttempts;
    public final long baseDelayMs;
    public final float backoffFactor;
    public final float fuzzFactor;
    public final long maxDelayMs;

    public RetryCounter(int maxAttempts, long baseDelayMs, float backoffFactor, float fuzzFactor, long maxDelayMs) {
        this.maxAttempts = maxAttempts;
        this.baseDelayMs = baseDelayMs;
        this.backoffFactor = backoffFactor;
        this.fuzzFactor = fuzzFactor;
        this.maxDelayMs = maxDelayMs;
    }
}
