/*
 * Holds the connect and read timeouts and the retry settings that network requests use, kept
 * separately for manifest, segment, DRM and DASH callback traffic, plus a drain timeout. An
 * instance comes from the no-argument constructor (all defaults), from Builder.get(), or from a
 * Parcel, and every field is final once built. connectionTimeoutMs and readTimeoutMs take an
 * integer request type and pick the matching field, so callers never read the per-type fields
 * directly. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * equals and hashCode must cover the same twelve fields.
 */
package com.branovex.android.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

public class NetworkConfiguration implements Parcelable {

	/**
	 * Connection timeout applied to manifest and segment requests by default.
	 * Can be overriden via
	 * {@link NetworkConfiguration.Builder#connectionTimeoutMs(int)}
	 */
	public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;

	/**
	 * Read timeout applied to manifest and segment requests be default.
	 * Can be overridden via
	 * {@link NetworkConfiguration.Builder#readTimeoutMs(int)}
	 */
	public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;

	/**
	 * The default drm acquisition timeout in milliseconds
	 */
	public static final int DEFAULT_DRM_ACQUISITION_TIMEOUT_MILLIS = -1;

	/**
	 * The default drm connection timeout in milliseconds
	 */
	public static final int DEFAULT_DRM_CONNECT_TIMEOUT_MILLIS = -1;

	/**
	 * The default drm read timeout in milliseconds
	 */
	public static final int DEFAULT_DRM_READ_TIMEOUT_MILLIS = -1;

	/**
	 * Evaluates to 100 ms. Because it is not final, the no-argument constructor and each new
	 * Builder copy whatever value it holds at that moment. Changing it later does not alter
	 * configurations that already exist.
	 */
	public static int DEFAULT_DRAIN_CONNECTION_TIMEOUT_MS = 1000 / 10;


	/**
	 * Rebuilds instances through the Parcel constructor, which depends on writeToParcel keeping
	 * the same field order.
	 */
	public static final Creator<NetworkConfiguration> CREATOR = new Creator<NetworkConfiguration>() {
		@Override
		public NetworkConfiguration createFromParcel(Parcel source) {
			return new NetworkConfiguration(source);
		}

		@Override
		public NetworkConfiguration[] newArray(int size) {
			return new NetworkConfiguration[size];
		}
	};

	public final int dashCallbackConnectionTimeoutMs;

	public final int dashCallbackReadTimeoutMs;

	public final int drainConnectionTimeoutMs;

	public final int drmAcquisitionTimeoutMs;

	public final int drmConnectionTimeoutMs;

	public final int drmReadTimeoutMs;

	/**
	 * The two retry configurations are Parcelable values that are compared by value in equals.
	 * They are never modified in place, since every RetryConfiguration field is final.
	 */
	public final RetryConfiguration manifestRetryConfiguration;
	public final int manifestReadTimeoutMs;
	public final int segmentsReadTimeoutMs;
	public final int segmentsConnectionTimeoutMs;
	public final int manifestConnectionTimeoutMs;
	public final RetryConfiguration segmentsRetryConfiguration;


	/**
	 * Produces the same values as new Builder().get(). Manifest, segment and DASH callback connect
	 * and read timeouts are all 8000 ms, and both retry settings use DEFAULT_VOD_CONFIGURATION,
	 * which allows 3 attempts.
	 */
	public NetworkConfiguration() {
		manifestReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
		segmentsReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
		segmentsConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
		manifestConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
		manifestRetryConfiguration = RetryConfiguration.DEFAULT_VOD_CONFIGURATION;
		segmentsRetryConfiguration = RetryConfiguration.DEFAULT_VOD_CONFIGURATION;
		drainConnectionTimeoutMs = DEFAULT_DRAIN_CONNECTION_TIMEOUT_MS;
		drmConnectionTimeoutMs = DEFAULT_DRM_CONNECT_TIMEOUT_MILLIS;
		drmReadTimeoutMs = DEFAULT_DRM_READ_TIMEOUT_MILLIS;
		drmAcquisitionTimeoutMs = DEFAULT_DRM_ACQUISITION_TIMEOUT_MILLIS;
		dashCallbackConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
		dashCallbackReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
	}

	/**
	 * Only reached through Builder.get(). The Builder's retry setters reject null, and its
	 * defaults are non-null, so a fresh Builder yields non-null retry configurations.
	 */
	private NetworkConfiguration(Builder builder) {
		manifestRetryConfiguration = builder.manifestRetryConfiguration;
		segmentsRetryConfiguration = builder.segmentsRetryConfiguration;
		manifestReadTimeoutMs = builder.manifestReadTimeoutMs;
		segmentsReadTimeoutMs = builder.segmentsReadTimeoutMs;
		manifestConnectionTimeoutMs = builder.manifestConnectionTimeoutMs;
		segmentsConnectionTimeoutMs = builder.segmentsConnectionTimeoutMs;
		drainConnectionTimeoutMs = builder.drainConnectionTimeoutMs;
		drmConnectionTimeoutMs = builder.drmConnectionTimeoutMs;
		drmReadTimeoutMs = builder.drmReadTimeoutMs;
		drmAcquisitionTimeoutMs = builder.drmAcquisitionTimeoutMs;
		dashCallbackConnectionTimeoutMs = builder.dashCallbackConnectionTimeoutMs;
		dashCallbackReadTimeoutMs = builder.dashCallbackReadTimeoutMs;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: segments connect, segments read, manifest
	 * connect, manifest read, then the segments and manifest retry configurations, then the six
	 * remaining ints. Most fields are ints, so a mismatched order would silently put values into
	 * the wrong fields. The class loader is passed so the nested RetryConfiguration can be found.
	 */
	NetworkConfiguration(Parcel parcel) {
		segmentsConnectionTimeoutMs = parcel.readInt();
		segmentsReadTimeoutMs = parcel.readInt();
		manifestConnectionTimeoutMs = parcel.readInt();
		manifestReadTimeoutMs = parcel.readInt();
		segmentsRetryConfiguration = parcel.readParcelable(NetworkConfiguration.class.getClassLoader());
		manifestRetryConfiguration = parcel.readParcelable(NetworkConfiguration.class.getClassLoader());
		drainConnectionTimeoutMs = parcel.readInt();
		drmConnectionTimeoutMs = parcel.readInt();
		drmReadTimeoutMs = parcel.readInt();
		drmAcquisitionTimeoutMs = parcel.readInt();
		dashCallbackConnectionTimeoutMs = parcel.readInt();
		dashCallbackReadTimeoutMs = parcel.readInt();
	}

	/**
	 * Type 0 selects the manifest value, 3 and 4 the DRM value, and 5 the DASH callback value.
	 * Every other type, including 1, 2 and negative numbers, falls back to the segment value. For
	 * example, with defaults, type 3 returns -1 and type 2 returns 8000.
	 */
	public int connectionTimeoutMs(int type) {
		int connectionTimeoutMs = segmentsConnectionTimeoutMs;
		switch (type) {
			case 0: // manifest
				connectionTimeoutMs = manifestConnectionTimeoutMs;
				break;
			case 3: // DRM
			case 4:
				connectionTimeoutMs = drmConnectionTimeoutMs;
				break;
			case 5: // DASH callback
				connectionTimeoutMs = dashCallbackConnectionTimeoutMs;
				break;
		}
		return connectionTimeoutMs;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals a plain NetworkConfiguration.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		NetworkConfiguration that = (NetworkConfiguration) o;
		// Util.areEqual compares the retry configurations while treating two nulls as equal. This
		// matches hashCode, which hashes a null configuration as 0.
		return segmentsConnectionTimeoutMs == that.segmentsConnectionTimeoutMs
				   && segmentsReadTimeoutMs == that.segmentsReadTimeoutMs
				   && manifestConnectionTimeoutMs == that.manifestConnectionTimeoutMs
				   && manifestReadTimeoutMs == that.manifestReadTimeoutMs && Util.areEqual(
				segmentsRetryConfiguration, that.segmentsRetryConfiguration)
				   && Util.areEqual(manifestRetryConfiguration, that.manifestRetryConfiguration)
				   && drainConnectionTimeoutMs == that.drainConnectionTimeoutMs && drmConnectionTimeoutMs == that.drmConnectionTimeoutMs
				   && drmReadTimeoutMs == that.drmReadTimeoutMs && drmAcquisitionTimeoutMs == that.drmAcquisitionTimeoutMs
				   && dashCallbackConnectionTimeoutMs == that.dashCallbackConnectionTimeoutMs
				   && dashCallbackReadTimeoutMs == that.dashCallbackReadTimeoutMs;
	}

	@Override
	public int hashCode() {
		// Folds in the same twelve fields that equals compares, multiplying by 31 at each step, so
		// any two equal configurations produce equal hashes.
		int result = 0;
		result = 31 * result + ((Integer) segmentsConnectionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) segmentsReadTimeoutMs).hashCode();
		result = 31 * result + ((Integer) manifestConnectionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) manifestReadTimeoutMs).hashCode();
		result = 31 * result + (segmentsRetryConfiguration != null ? segmentsRetryConfiguration.hashCode() : 0);
		result = 31 * result + (manifestRetryConfiguration != null ? manifestRetryConfiguration.hashCode() : 0);
		result = 31 * result + ((Integer) drainConnectionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) drmConnectionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) drmReadTimeoutMs).hashCode();
		result = 31 * result + ((Integer) drmAcquisitionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) dashCallbackConnectionTimeoutMs).hashCode();
		result = 31 * result + ((Integer) dashCallbackReadTimeoutMs).hashCode();
		return result;
	}

	/**
	 * Uses the same type mapping as connectionTimeoutMs: 0 for manifest, 3 or 4 for DRM, 5 for
	 * DASH callback, and the segment read timeout for anything else.
	 */
	public int readTimeoutMs(int type) {
		int readTimeoutMs = segmentsReadTimeoutMs;
		switch (type) {
			case 0: // manifest
				readTimeoutMs = manifestReadTimeoutMs;
				break;
			case 3: // DRM
			case 4:
				readTimeoutMs = drmReadTimeoutMs;
				break;
			case 5: // DASH callback
				readTimeoutMs = dashCallbackReadTimeoutMs;
				break;
		}
		return readTimeoutMs;
	}

	@Override
	public String toString() {
		return "NetworkConfiguration{" + "manifestConnectionTimeoutMs=" + manifestConnectionTimeoutMs + ", segmentsConnectionTimeoutMs="
				       + segmentsConnectionTimeoutMs + ", manifestReadTimeoutMs=" + manifestReadTimeoutMs + ", segmentsReadTimeoutMs=" +
				       segmentsReadTimeoutMs + ", drainConnectionTimeoutMs=" + drainConnectionTimeoutMs + ", manifestRetryConfiguration=" +
				       manifestRetryConfiguration + ", segmentsRetryConfiguration=" + segmentsRetryConfiguration + ", drmConnectionTimeoutMs=" +
				       drmConnectionTimeoutMs + ", drmReadTimeoutMs=" + drmReadTimeoutMs + ", drmAcquisitionTimeoutMs=" + drmAcquisitionTimeoutMs +
				       ", dashCallbackConnectionTimeoutMs=" + dashCallbackConnectionTimeoutMs + ", dashCallbackReadTimeoutMs=" +
				       dashCallbackReadTimeoutMs + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the contract with the Parcel constructor, so any added field must be
		// appended at the same position in both. Flags 0 are passed on to the nested retry
		// configurations.
		dest.writeInt(this.segmentsConnectionTimeoutMs);
		dest.writeInt(this.segmentsReadTimeoutMs);
		dest.writeInt(this.manifestConnectionTimeoutMs);
		dest.writeInt(this.manifestReadTimeoutMs);
		dest.writeParcelable(this.segmentsRetryConfiguration, 0);
		dest.writeParcelable(this.manifestRetryConfiguration, 0);
		dest.writeInt(this.drainConnectionTimeoutMs);
		dest.writeInt(this.drmConnectionTimeoutMs);
		dest.writeInt(this.drmReadTimeoutMs);
		dest.writeInt(this.drmAcquisitionTimeoutMs);
		dest.writeInt(this.dashCallbackConnectionTimeoutMs);
		dest.writeInt(this.dashCallbackReadTimeoutMs);
	}

	/**
	 * Starts from the same defaults as the no-argument constructor. Every setter returns this for
	 * chaining, and none of the timeout setters validates its value.
	 */
	public static class Builder {

		private int dashCallbackConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;

		private int dashCallbackReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;

		private int drainConnectionTimeoutMs = DEFAULT_DRAIN_CONNECTION_TIMEOUT_MS;

		private int drmAcquisitionTimeoutMs = DEFAULT_DRM_ACQUISITION_TIMEOUT_MILLIS;

		private int drmConnectionTimeoutMs = DEFAULT_DRM_CONNECT_TIMEOUT_MILLIS;

		private int drmReadTimeoutMs = DEFAULT_DRM_READ_TIMEOUT_MILLIS;

		private RetryConfiguration manifestRetryConfiguration = RetryConfiguration.DEFAULT_VOD_CONFIGURATION;
		private int manifestReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
		private int segmentsReadTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
		private int segmentsConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
		private int manifestConnectionTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
		private RetryConfiguration segmentsRetryConfiguration = RetryConfiguration.DEFAULT_VOD_CONFIGURATION;


		public Builder() {

		}

		/**
		 * Copies all twelve fields, which lets a caller derive a modified configuration from an
		 * existing one without restating the unchanged values.
		 */
		public Builder(NetworkConfiguration config) {
			segmentsConnectionTimeoutMs = config.segmentsConnectionTimeoutMs;
			manifestConnectionTimeoutMs = config.manifestConnectionTimeoutMs;
			segmentsReadTimeoutMs = config.segmentsReadTimeoutMs;
			manifestReadTimeoutMs = config.manifestReadTimeoutMs;
			segmentsRetryConfiguration = config.segmentsRetryConfiguration;
			manifestRetryConfiguration = config.manifestRetryConfiguration;
			drainConnectionTimeoutMs = config.drainConnectionTimeoutMs;
			drmConnectionTimeoutMs = config.drmConnectionTimeoutMs;
			drmReadTimeoutMs = config.drmReadTimeoutMs;
			drmAcquisitionTimeoutMs = config.drmAcquisitionTimeoutMs;
			dashCallbackConnectionTimeoutMs = config.dashCallbackConnectionTimeoutMs;
			dashCallbackReadTimeoutMs = config.dashCallbackReadTimeoutMs;
		}

		/**
		 * Sets only the segment and manifest connect timeouts, not the DRM or DASH callback ones.
		 * Order matters: connectionTimeoutMs(5000).manifestConnectionTimeoutMs(2000) leaves
		 * manifest at 2000 and segments at 5000, while the reverse order leaves both at 5000.
		 */
		public Builder connectionTimeoutMs(int timeoutMs) {
			segmentsConnectionTimeoutMs = timeoutMs;
			manifestConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder dashCallbackConnectionTimeoutMs(int timeoutMs) {
			dashCallbackConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder dashCallbackReadTimeoutMs(int timeoutMs) {
			dashCallbackReadTimeoutMs = timeoutMs;
			return this;
		}

		public Builder drainConnectionTimeoutMs(int timeoutMs) {
			drainConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder drmAcquisitionTimeoutMs(int timeoutMs) {
			drmAcquisitionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder drmConnectionTimeoutMs(int timeoutMs) {
			drmConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder drmReadTimeoutMs(int timeoutMs) {
			drmReadTimeoutMs = timeoutMs;
			return this;
		}

		/**
		 * Creates a new instance on each call, so the Builder can be reused. Later setter calls do
		 * not affect configurations it has already returned.
		 */
		public NetworkConfiguration get() {
			return new NetworkConfiguration(this);
		}

		public Builder manifestConnectionTimeoutMs(int timeoutMs) {
			manifestConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder manifestReadTimeoutMs(int timeoutMs) {
			manifestReadTimeoutMs = timeoutMs;
			return this;
		}

		public Builder manifestRetryConfiguration(RetryConfiguration manifestRetryConfiguration) {
			// This setter, retryConfiguration and segmentsRetryConfiguration all reject null,
			// which keeps the Builder's retry fields non-null.
			if (manifestRetryConfiguration == null) {
				throw new NullPointerException("NULL retry configuration is not permitted");
			}
			this.manifestRetryConfiguration = manifestRetryConfiguration;
			return this;
		}

		/**
		 * Like connectionTimeoutMs, sets both the segment and manifest values and leaves the DRM
		 * and DASH callback read timeouts unchanged.
		 */
		public Builder readTimeoutMs(int timeoutMs) {
			segmentsReadTimeoutMs = timeoutMs;
			manifestReadTimeoutMs = timeoutMs;
			return this;
		}

		/**
		 * Both fields end up referencing the same instance. Sharing it is harmless because
		 * RetryConfiguration cannot be modified after construction.
		 */
		public Builder retryConfiguration(RetryConfiguration retryConfiguration) {
			if (retryConfiguration == null) {
				throw new NullPointerException("NULL retry configuration is not permitted");
			}
			segmentsRetryConfiguration = retryConfiguration;
			manifestRetryConfiguration = retryConfiguration;
			return this;
		}

		/**
		 * The segment value is also the fallback for request types other than 0, 3, 4 and 5 in
		 * connectionTimeoutMs, so changing it affects those types too.
		 */
		public Builder segmentsConnectionTimeoutMs(int timeoutMs) {
			segmentsConnectionTimeoutMs = timeoutMs;
			return this;
		}

		public Builder segmentsReadTimeoutMs(int timeoutMs) {
			segmentsReadTimeoutMs = timeoutMs;
			return this;
		}

		public Builder segmentsRetryConfiguration(RetryConfiguration segmentsRetryConfiguration) {
			if (segmentsRetryConfiguration == null) {
				throw new NullPointerException("NULL retry configuration is not permitted");
			}
			this.segmentsRetryConfiguration = segmentsRetryConfiguration;
			return this;
		}

	}
}
