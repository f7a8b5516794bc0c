/*
 * Holds an immutable set of tuning values for choosing stream quality: an initial bitrate cap,
 * buffer durations that gate quality increases, decreases and discards, a bandwidth fraction, a
 * selection method and degradation settings. It can be sent across processes as a Parcelable.
 * Instances are created only through the nested Builder, which starts from the DEFAULT_ constants
 * or, via update(), from an existing configuration; some setters validate their input and the time
 * setters convert to microseconds. The static ENABLED flag is read on each Builder.get() call.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;

import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.util.Util;

public class AbrConfiguration implements Parcelable {
    /**
     * Mutable global switch read by Builder.get(); while it is false every configuration built
     * gets METHOD_EXO whatever method was set, while configurations built earlier keep their
     * stored method.
     */
    public static boolean ENABLED = true;

    /**
     * Method identifiers; Builder.method accepts only these four values.
     */
    public static final int METHOD_EXO = 1;
    public static final int METHOD_ITERATE = 2;
    public static final int METHOD_FLIP = 3;

    public static final int METHOD_COMMON_NBA = 4;

    public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;
    public static final int DEFAULT_INITIAL_TRACK_SELECTION = -1;
    public static final boolean DEFAULT_KEEP_INITIAL_TRACK_SELECTION = false;
    public static final int DEFAULT_METHOD = METHOD_EXO;
    public static final int DEFAULT_PERCENTILE_WEIGHT = 2000;
    public static final float DEFAULT_DEGRADATION_PENALTY = 0.2f;
    public static final float DEFAULT_DEGRADATION_RECOVERY = 0.025f;
    public static final int DEFAULT_DEGRADATION_SAMPLES = 8;
    public static final Format DEFAULT_MANUAL_SELECTION = null;
    /**
     * Durations ending in _US are microseconds: 25000000 is 25 s here, 10000000 below is 10 s, and
     * the safe buffer default 1000000 is 1 s.
     */
    public static final long DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_US = 25000000L;
    public static final long DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_US = 10000000L;
    public static final long DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_US = 25000000L;
    public static final long DEFAULT_MAX_INITIAL_BITRATE = 800000L;
    public static final long DEFAULT_SAFE_BUFFER_SIZE_US = 1000000L;
    public static final float DEFAULT_DOWNLOAD_TIME_FACTOR = 1.25f;
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, which reads fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<AbrConfiguration> CREATOR = new Creator<AbrConfiguration>() {
        @Override
        public AbrConfiguration createFromParcel(Parcel source) {
            return new AbrConfiguration(source);
        }

        @Override
        public AbrConfiguration[] newArray(int size) {
            return new AbrConfiguration[size];
        }
    };
    public final long maxInitialBitrate;
    public final long minDurationForQualityIncreaseUs;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationToRetainAfterDiscardUs;
    public final long safeBufferSizeUs;
    public final float downloadTimeFactor;
    public final float bandwidthFraction;
    /**
     * Package-private, like its Builder setter, so only code in this package can set or read it;
     * it may be null, which equals, hashCode and the parcel code each handle.
     */
    final Format manualSelection;
    public final int initialTrackSelection;
    public final boolean keepInitialSelection;
    public final int method;
    public final int percentileWeight;
    public final float degradationPenalty;
    public final float degradationRecovery;
    public final int minDegradationSamples;

    /**
     * Only Builder.get() and the Parcel constructor call this; it stores arguments without checks,
     * so all validation lives in the Builder setters.
     */
    private AbrConfiguration(long maxInitialBitrate,
                             long minDurationForQualityIncreaseUs,
                             long maxDurationForQualityDecreaseUs,
                             long minDurationToRetainAfterDiscardUs,
                             long safeBufferSizeUs,
                             float downloadTimeFactor,
                             float bandwidthFraction,
                             Format manualSelection,
                             int initialTrackSelection,
                             boolean keepInitialSelection,
                             int method,
                             int percentileWeight,
                             float degradationPenalty,
                             float degradationRecovery,
                             int minDegradationSamples
    ) {
        this.maxInitialBitrate = maxInitialBitrate;
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseUs;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseUs;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardUs;
        this.safeBufferSizeUs = safeBufferSizeUs;
        this.downloadTimeFactor = downloadTimeFactor;
        this.bandwidthFraction = bandwidthFraction;
        this.manualSelection = manualSelection;
        this.initialTrackSelection = initialTrackSelection;
        this.keepInitialSelection = keepInitialSelection;
        this.method = method;
        this.percentileWeight = percentileWeight;
        this.degradationPenalty = degradationPenalty;
        this.degradationRecovery = degradationRecovery;
        this.minDegradationSamples = minDegradationSamples;
    }

    /**
     * Returns a Builder pre-filled with this configuration's values, so a caller can change a few
     * fields and call get() for a new instance; this object stays unchanged because every field is
     * final.
     */
    public Builder update() {
        return new Builder(this);
    }

    /**
     * Collects values field by field; each setter returns this for chaining, and get() can be
     * called repeatedly, each time producing a new configuration from the current values.
     */
    public static class Builder {
        /**
         * Holds the value that becomes maxInitialBitrate: it is set by maxInitialBitrate() and
         * copied from configuration.maxInitialBitrate.
         */
        private long minBitrateUnused = DEFAULT_MAX_INITIAL_BITRATE;
        private long minDurationForQualityIncreaseUs = DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_US;
        private long maxDurationForQualityDecreaseUs = DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_US;
        private long minDurationToRetainAfterDiscardUs = DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_US;
        private long safeBufferSizeUs = DEFAULT_SAFE_BUFFER_SIZE_US;
        private float downloadTimeFactor = DEFAULT_DOWNLOAD_TIME_FACTOR;
        private float bandwidthFraction = DEFAULT_BANDWIDTH_FRACTION;
        private Format manualSelection = DEFAULT_MANUAL_SELECTION;
        private int initialTrackSelection = DEFAULT_INITIAL_TRACK_SELECTION;
        private boolean keepInitialSelection = DEFAULT_KEEP_INITIAL_TRACK_SELECTION;
        private int method = DEFAULT_METHOD;
        private int percentileWeight = DEFAULT_PERCENTILE_WEIGHT;
        private float degradationPenalty = DEFAULT_DEGRADATION_PENALTY;
        private float degradationRecovery = DEFAULT_DEGRADATION_RECOVERY;
        private int minDegradationSamples = DEFAULT_DEGRADATION_SAMPLES;

        /**
         * Starts from the DEFAULT_ constants given in the field initializers.
         */
        public Builder() {

        }

        /**
         * Creates a builder initialized with the values of the given configuration.
         */
        public Builder(AbrConfiguration configuration) {
            minBitrateUnused = configuration.maxInitialBitrate;
            minDurationForQualityIncreaseUs = configuration.minDurationForQualityIncreaseUs;
            maxDurationForQualityDecreaseUs = configuration.maxDurationForQualityDecreaseUs;
            minDurationToRetainAfterDiscardUs = configuration.minDurationToRetainAfterDiscardUs;
            safeBufferSizeUs = configuration.safeBufferSizeUs;
            downloadTimeFactor = configuration.downloadTimeFactor;
            bandwidthFraction = configuration.bandwidthFraction;
            manualSelection = configuration.manualSelection;
            initialTrackSelection = configuration.initialTrackSelection;
            keepInitialSelection = configuration.keepInitialSelection;
            method = configuration.method;
            percentileWeight = configuration.percentileWeight;
            degradationPenalty = configuration.degradationPenalty;
            degradationRecovery = configuration.degradationRecovery;
            minDegradationSamples = configuration.minDegradationSamples;
        }

        /**
         * Passes values in constructor order, with the method decided here from ENABLED: a builder
         * holding METHOD_FLIP yields METHOD_FLIP while ENABLED is true and METHOD_EXO once it is
         * set false.
         */
        public AbrConfiguration get() {
            return new AbrConfiguration(minBitrateUnused,
                    minDurationForQualityIncreaseUs,
                    maxDurationForQualityDecreaseUs,
                    minDurationToRetainAfterDiscardUs,
                    safeBufferSizeUs,
                    downloadTimeFactor,
                    bandwidthFraction,
                    manualSelection,
                    initialTrackSelection,
                    keepInitialSelection,
                    ENABLED ? method : METHOD_EXO,
                    percentileWeight,
                    degradationPenalty,
                    degradationRecovery,
                    minDegradationSamples);
        }

        /**
         * Sets the bandwidth fraction. Must be greater than 0.
         */
        public Builder bandwidthFraction(float bandwidthFraction) {
            // Zero and negative values throw; no upper bound is checked, so a value such as 1.5 is
            // accepted.
            if (bandwidthFraction <= 0.0f) {
                throw new IllegalArgumentException("Bandwidth Fraction must be > 0");
            }
            this.bandwidthFraction = bandwidthFraction;
            return this;
        }

        /**
         * Sets the initial track selection and whether it is kept.
         */
        public Builder initialTrackSelection(int initialTrackSelection, boolean retain) {
            // Both values are set together; the index is not range-checked here.
            this.initialTrackSelection = initialTrackSelection;
            this.keepInitialSelection = retain;
            return this;
        }

        /**
         * Accepts null, which clears a previously set manual selection.
         */
        Builder manualSelection(Format format) {
            this.manualSelection = format;
            return this;
        }

        /**
         * Sets the maximum initial bitrate. Must be greater than 0.
         */
        public Builder maxInitialBitrate(long maxBitrate) {
            // Rejects 0 and negatives; the value goes into minBitrateUnused, which get() passes on
            // as maxInitialBitrate.
            if (maxBitrate <= 0) {
                throw new IllegalArgumentException("Max initial bitrate must be > 0");
            }
            this.minBitrateUnused = maxBitrate;
            return this;
        }


        /**
         * Time to hold the quality after a discard.
         */
        public Builder minDurationToRetainAfterDiscard(long timeout, TimeUnit timeUnit) {
            // TimeUnit.convert truncates toward zero and saturates on overflow: 2 SECONDS gives
            // 2000000, 1500 NANOSECONDS gives 1, and a huge DAYS value gives Long.MAX_VALUE. No
            // sign check is made here, so a negative duration is stored.
            long durationUs = java.util.concurrent.TimeUnit.MICROSECONDS.convert(timeout, timeUnit);
            minDurationToRetainAfterDiscardUs = durationUs;
            return this;
        }

        /**
         * Sets the maximum duration for quality decreases.
         */
        public Builder maxDurationForQualityDecrease(long maxDurationForQualityDecrease, TimeUnit timeUnit) {
            // Zero is allowed here, unlike in minDurationForQualityIncrease; only a negative
            // converted result throws.
            long durationUs = java.util.concurrent.TimeUnit.MICROSECONDS.convert(maxDurationForQualityDecrease, timeUnit);
            maxDurationForQualityDecreaseUs = durationUs;
            if (durationUs < 0) {
                throw new IllegalArgumentException("Max Duration For Quality Decrease must be >= 0");
            }
            return this;
        }

        /**
         * Sets the minimum duration for quality increases.
         */
        public Builder minDurationForQualityIncrease(long minDurationForQualityIncrease, TimeUnit timeUnit) {
            long durationUs = java.util.concurrent.TimeUnit.MICROSECONDS.convert(minDurationForQualityIncrease, timeUnit);
            minDurationForQualityIncreaseUs = durationUs;
            // Zero is rejected as well as negatives; for example, 500 NANOSECONDS truncates to 0
            // µs and throws.
            if (durationUs <= 0) {
                throw new IllegalArgumentException("Min Duration For Quality Increase must be > 0");
            }
            return this;
        }

        /**
         * Sets the safe buffer size.
         */
        public Builder safeBufferSize(long safeBufferSize, TimeUnit timeUnit) {
            // Uses the same microsecond conversion as above, with no range check.
            long sizeUs = java.util.concurrent.TimeUnit.MICROSECONDS.convert(safeBufferSize, timeUnit);
            safeBufferSizeUs = sizeUs;
            return this;
        }

        /**
         * Sets the download time factor.
         */
        public Builder downloadTimeFactor(float downloadTimeFactor) {
            // Stored without any check, as are percentileWeight, degradationPenalty,
            // degradationRecovery and minDegradationSamples below.
            this.downloadTimeFactor = downloadTimeFactor;
            return this;
        }


        /**
         * Sets the percentile weight.
         */
        public Builder percentileWeight(int percentileWeight) {
            this.percentileWeight = percentileWeight;
            return this;
        }

        /**
         * Sets the ABR method. Must be one of the METHOD_ constants.
         */
        public Builder method(int method) {
            // Any value other than the four METHOD_ constants throws, for example 0 or 5; an
            // accepted method can still be replaced by METHOD_EXO in get() while ENABLED is false.
            if (method != METHOD_EXO && method != METHOD_FLIP && method != METHOD_ITERATE && method != METHOD_COMMON_NBA) {
                throw new IllegalArgumentException("Unknown ABR method " + method);
            }
            this.method = method;
            return this;
        }

        /**
         * Sets the degradation penalty.
         */
        public Builder degradationPenalty(float degradationPenalty) {
            this.degradationPenalty = degradationPenalty;
            return this;
        }

        /**
         * Sets the degradation recovery.
         */
        public Builder degradationRecovery(float degradationRecovery) {
            this.degradationRecovery = degradationRecovery;
            return this;
        }

        /**
         * Sets the minimum number of degradation samples.
         */
        public Builder minDegradationSamples(int minDegradationSamples) {
            this.minDegradationSamples = minDegradationSamples;
            return this;
        }
    }

    /**
     * Equal only for the exact same class. The nested ternaries stop at the first differing field,
     * in order from maxInitialBitrate to method, and otherwise end on the method comparison;
     * manualSelection goes through Util.areEqual, so two nulls match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AbrConfiguration other = (AbrConfiguration) o;
            return this.maxInitialBitrate != other.maxInitialBitrate ?
                    false :
                    (this.minDurationForQualityIncreaseUs != other.minDurationForQualityIncreaseUs ?
                            false :
                            (this.maxDurationForQualityDecreaseUs != other.maxDurationForQualityDecreaseUs ?
                                    false :
                                    (this.minDurationToRetainAfterDiscardUs != other.minDurationToRetainAfterDiscardUs ?
                                            false :
                                            (this.safeBufferSizeUs != other.safeBufferSizeUs ?
                                                    false :
                                                    (this.downloadTimeFactor != other.downloadTimeFactor ?
                                                            false :
                                                            (this.bandwidthFraction != other.bandwidthFraction ?
                                                                    false :
                                                                    (!Util.areEqual(this.manualSelection, other.manualSelection) ?
                                                                            false :
                                                                            (this.initialTrackSelection != other.initialTrackSelection ?
                                                                                    false :
                                                                                    (this.keepInitialSelection != other.keepInitialSelection ?
                                                                                            false :
                                                                                            this.method == other.method)))))))));
        } else {
            return false;
        }
    }

    /**
     * Mixes exactly the eleven fields equals compares, in the same order, so equal configurations
     * hash equally; Long.hashCode folds the high and low 32 bits together, so 800000 contributes
     * 800000 itself.
     */
    public int hashCode() {
        int result = 0;
        result = 31 * result + Long.valueOf(this.maxInitialBitrate).hashCode();
        result = 31 * result + Long.valueOf(this.minDurationForQualityIncreaseUs).hashCode();
        result = 31 * result + Long.valueOf(this.maxDurationForQualityDecreaseUs).hashCode();
        result = 31 * result + Long.valueOf(this.minDurationToRetainAfterDiscardUs).hashCode();
        result = 31 * result + Long.valueOf(this.safeBufferSizeUs).hashCode();
        result = 31 * result + Float.valueOf(this.downloadTimeFactor).hashCode();
        result = 31 * result + Float.valueOf(this.bandwidthFraction).hashCode();
        result = 31 * result + (this.manualSelection != null ? this.manualSelection.hashCode() : 0);
        result = 31 * result + Integer.valueOf(this.initialTrackSelection).hashCode();
        result = 31 * result + Boolean.valueOf(this.keepInitialSelection).hashCode();
        result = 31 * result + Integer.valueOf(this.method).hashCode();
        return result;
    }

    /**
     * Lists all fifteen fields, in a different order from the constructor; manualSelection prints
     * as null when absent.
     */
    public String toString() {
        return "AbrConfiguration{maxInitialBitrate=" + this.maxInitialBitrate +
                ", minDurationForQualityIncreaseUs=" + this.minDurationForQualityIncreaseUs +
                ", maxDurationForQualityDecreaseUs=" + this.maxDurationForQualityDecreaseUs +
                ", bandwidthFraction=" + this.bandwidthFraction +
                ", initialTrackSelection=" + this.initialTrackSelection +
                ", keepInitialSelection=" + this.keepInitialSelection +
                ", method=" + this.method +
                ", minDurationToRetainAfterDiscardUs=" + this.minDurationToRetainAfterDiscardUs +
                ", safeBufferSizeUs=" + this.safeBufferSizeUs +
                ", downloadTimeFactor=" + this.downloadTimeFactor +
                ", manualSelection=" + manualSelection +
                ", percentileWeight=" + percentileWeight +
                ", degradationPenalty=" + degradationPenalty +
                ", degradationRecovery=" + degradationRecovery +
                ", minDegradationSamples=" + minDegradationSamples +
                "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: five longs, two floats, a
        // Bundle, three ints, then an int, two floats and an int. Changing one side without the
        // other shifts every later read.
        dest.writeLong(this.maxInitialBitrate);
        dest.writeLong(this.minDurationForQualityIncreaseUs);
        dest.writeLong(this.maxDurationForQualityDecreaseUs);
        dest.writeLong(this.minDurationToRetainAfterDiscardUs);
        dest.writeLong(this.safeBufferSizeUs);
        dest.writeFloat(this.downloadTimeFactor);
        dest.writeFloat(this.bandwidthFraction);
        // A null Bundle is written when there is no manual selection; readBundle returns null for
        // it, which the constructor maps back to a null Format.
        dest.writeBundle(this.manualSelection == null ? null : this.manualSelection.toBundle());
        dest.writeInt(this.initialTrackSelection);
        // The boolean is written as 1 or 0 and read back with == 1, so any other int would read as
        // false.
        dest.writeInt(this.keepInitialSelection ? 1 : 0);
        dest.writeInt(this.method);

        dest.writeInt(this.percentileWeight);
        dest.writeFloat(this.degradationPenalty);
        dest.writeFloat(this.degradationRecovery);
        dest.writeInt(this.minDegradationSamples);
    }

    /**
     * Package-private and used by CREATOR. Java evaluates the arguments left to right, which is
     * what lines up these sequential reads with the writes.
     */
    AbrConfiguration(Parcel in) {
        this(in.readLong(),
                in.readLong(),
                in.readLong(),
                in.readLong(),
                in.readLong(),
                in.readFloat(),
                in.readFloat(),
                java.util.Optional.ofNullable(in.readBundle(AbrConfiguration.class.getClassLoader())).map(Format.CREATOR::fromBundle).orElse(null),
                in.readInt(),
                in.readInt() == 1,
                in.readInt(),
                in.readInt(),
                in.readFloat(),
                in.readFloat(),
                in.readInt()
        );
    }
}
