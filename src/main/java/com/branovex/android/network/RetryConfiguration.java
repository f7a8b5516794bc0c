package com.branovex.android.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.upstream.RetryCounter;

/**
 * Defines how network requests should be retried, if any
 */
public class RetryConfiguration implements Parcelable {

	/**
	 * Despite the suffix, this is the backoffFactor multiplier, not a duration in milliseconds.
	 */
	public static final float DEFAULT_BACKOFF_FACTOR_MS = 2.0F;
	public static final int DEFAULT_BASE_DELAY_MS = 1000;
	public static final float DEFAULT_FUZZY_FACTOR = 0.5F;
	public static final int DEFAULT_MAX_ATTEMPTS = 3;
	public static final int DEFAULT_MAX_DELAY_MS = 5000;

	public static final RetryConfiguration DEFAULT_VOD_CONFIGURATION = new RetryConfiguration(
			DEFAULT_MAX_ATTEMPTS, DEFAULT_BASE_DELAY_MS, DEFAULT_BACKOFF_FACTOR_MS,
			DEFAULT_FUZZY_FACTOR, DEFAULT_MAX_DELAY_MS);
	/**
	 * With maxAttempts of 1 the first attempt is the only one. The delay values are kept only to
	 * fill the constructor.
	 */
	public static final RetryConfiguration DEFAULT_NO_RETRIES_CONFIGURATION = new RetryConfiguration(
			1, DEFAULT_BASE_DELAY_MS, DEFAULT_BACKOFF_FACTOR_MS,
			DEFAULT_FUZZY_FACTOR, DEFAULT_MAX_DELAY_MS);
	/**
	 * Allows 6 attempts, against 3 for VOD. The delay settings are the same.
	 */
	public static final RetryConfiguration DEFAULT_LIVE_CONFIGURATION = new RetryConfiguration(
			6, DEFAULT_BASE_DELAY_MS, DEFAULT_BACKOFF_FACTOR_MS,
			DEFAULT_FUZZY_FACTOR, DEFAULT_MAX_DELAY_MS);

	public static final Parcelable.Creator<RetryConfiguration> CREATOR = new Parcelable.Creator<RetryConfiguration>() {
		@Override
		public RetryConfiguration createFromParcel(Parcel source) {
			return new RetryConfiguration(source);
		}

		@Override
		public RetryConfiguration[] newArray(int size) {
			return new RetryConfiguration[size];
		}
	};
	/**
	 * Factor by which the delay grows between attempts
	 */
	public final float backoffFactor;
	/**
	 * The base delay in MS
	 */
	public final long baseDelayMs;

	/**
	 * Factor used to calculate a delay jitter
	 */
	public final float fuzzFactor;
	/**
	 * The max. number of attempts
	 */
	public final int maxAttempts;
	/**
	 * The max. delay in MS
	 */
	public final long maxDelayMs;

	/**
	 * Must read in the same order and with the same types as writeToParcel. Both delays are longs
	 * even though the defaults are int constants.
	 */
	protected RetryConfiguration(Parcel in) {
		maxAttempts = in.readInt();
		baseDelayMs = in.readLong();
		backoffFactor = in.readFloat();
		fuzzFactor = in.readFloat();
		maxDelayMs = in.readLong();
	}

	/**
	 * Create an retry configuration
	 *
	 * @param maxAttempts   The max. number of attempts
	 * @param baseDelayMs   The base delay in MS
	 * @param backoffFactor Factor by which the delay grows between attempts
	 * @param fuzzFactor    A factor that is used to calculate an delay jitter
	 * @param maxDelayMs    The max. delay in MS
	 */
	public RetryConfiguration(int maxAttempts, long baseDelayMs, float backoffFactor,
								 float fuzzFactor, long maxDelayMs) {
		this.maxAttempts = maxAttempts;
		this.baseDelayMs = baseDelayMs;
		this.backoffFactor = backoffFactor;
		this.fuzzFactor = fuzzFactor;
		this.maxDelayMs = maxDelayMs;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		RetryConfiguration that = (RetryConfiguration) o;
		return maxAttempts == that.maxAttempts && baseDelayMs == that.baseDelayMs
				&& backoffFactor == that.backoffFactor
				&& fuzzFactor == that.fuzzFactor && maxDelayMs == that.maxDelayMs;
	}

	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + ((Integer) maxAttempts).hashCode();
		result = 31 * result + ((Long) baseDelayMs).hashCode();
		result = 31 * result + ((Float) backoffFactor).hashCode();
		result = 31 * result + ((Float) fuzzFactor).hashCode();
		result = 31 * result + ((Long) maxDelayMs).hashCode();
		return result;
	}

	/**
	 * Convert this {@link RetryConfiguration} to a {@link RetryCounter}
	 */
	public RetryCounter toCounter() {
		// Arguments are passed in this class's constructor order. Any change to RetryCounter's parameter
		// order must be mirrored here.
		return new RetryCounter(this.maxAttempts, this.baseDelayMs, this.backoffFactor, this.fuzzFactor, this.maxDelayMs);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.maxAttempts);
		dest.writeLong(this.baseDelayMs);
		dest.writeFloat(this.backoffFactor);
		dest.writeFloat(this.fuzzFactor);
		dest.writeLong(this.maxDelayMs);
	}
}
