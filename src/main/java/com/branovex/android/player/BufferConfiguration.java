/*
 * Holds the player's buffer tuning values: total size in bytes, segment size, low and high
 * media-time thresholds, how much media must be buffered before first start and after a stall,
 * back-buffer length, charging behaviour and the audio/video feed-yield flags. An instance is
 * filled in one of three ways. The constructors start from defaults, the nested builder checks
 * values one setter at a time and makes a fresh instance in get(), and apply() overwrites an
 * existing instance in place. Because it is Parcelable, writeToParcel and the Parcel constructor
 * must keep the same field order for values to cross process boundaries.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class BufferConfiguration implements Parcelable {

    /**
     * Default total buffer size: 16777216 bytes is 2^24, i.e. 16 MiB.
     */
    public static final int DEFAULT_BUFFER_SIZE = 16777216;
    /**
     * Default low and high media-time thresholds in milliseconds, 15 s and 60 s.
     */
    public static final long DEFAULT_LOW_MEDIA_TIME = 15000L;
    public static final long DEFAULT_HIGH_MEDIA_TIME = 60000L;
    /**
     * Default segment size: 65536 bytes is 64 KiB.
     */
    public static final int DEFAULT_BUFFER_SEGMENT_SIZE = 65536;

    /**
     * Default start and restart amounts in milliseconds, 2.5 s before first playback and 5 s after
     * a stall.
     */
    public static final int DEFAULT_MIN_PLAYBACK_START_MS = 2500;
    public static final int DEFAULT_MIN_REBUFFER_START_MS = 5000;
    public static final boolean DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS = true;
    public static final boolean DEFAULT_DRAIN_WHILE_CHARGING = false;
    /**
     * A default of 0 ms keeps no already played media, going by the builder's description of the
     * back buffer.
     */
    public static final long DEFAULT_BACK_BUFFER_LENGTH_MS = 0;
    public static final boolean DEFAULT_AUDIO_FEED_YIELD = true;
    public static final boolean DEFAULT_VIDEO_FEED_YIELD = true;

    /**
     * The fields are public and mutable, so holders can change them directly; the builder's range
     * checks apply only to values set through it.
     */
    public int bufferSizeBytes;
    public long minPlaybackStartMs;
    public long minRebufferStartMs;
    public long lowMediaTimeMs;
    public long highMediaTimeMs;
    public int bufferSegmentSize;
    public boolean prioritizeTimeOverSizeThresholds;
    public boolean drainWhileCharging;
    public long backBufferDurationMs;
    public boolean audioFeedYieldEnabled;
    public boolean videoFeedYieldEnabled;

    /**
     * Gives every field its default by delegating to the three-argument constructor with the
     * default size and time thresholds.
     */
    public BufferConfiguration() {
        this(DEFAULT_BUFFER_SIZE,
                DEFAULT_LOW_MEDIA_TIME,
                DEFAULT_HIGH_MEDIA_TIME);
    }

    /**
     * Sets every field to its default first, then stores the three arguments as given. Unlike the
     * builder setters, nothing here checks ranges, so zero or negative sizes are kept.
     */
    public BufferConfiguration(int bufferSize, long lowMediaTimeMs, long highMediaTimeMs) {
        this.bufferSegmentSize = DEFAULT_BUFFER_SEGMENT_SIZE;
        this.minPlaybackStartMs = DEFAULT_MIN_PLAYBACK_START_MS;
        this.minRebufferStartMs = DEFAULT_MIN_REBUFFER_START_MS;
        this.prioritizeTimeOverSizeThresholds = DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS;
        this.drainWhileCharging = DEFAULT_DRAIN_WHILE_CHARGING;
        this.backBufferDurationMs = DEFAULT_BACK_BUFFER_LENGTH_MS;
        this.audioFeedYieldEnabled = DEFAULT_AUDIO_FEED_YIELD;
        this.videoFeedYieldEnabled = DEFAULT_VIDEO_FEED_YIELD;

        this.bufferSizeBytes = bufferSize;
        this.lowMediaTimeMs = lowMediaTimeMs;
        this.highMediaTimeMs = highMediaTimeMs;
    }

    /**
     * Copies all eleven fields of config into this instance, so the two compare equal afterwards;
     * a null argument leaves this instance unchanged. The method holds this object's monitor, so
     * two apply calls on the same target cannot interleave their copies; config is read without
     * taking its lock.
     */
    public synchronized void apply(BufferConfiguration config) {
        if (config != null) {
            bufferSizeBytes = config.bufferSizeBytes;
            lowMediaTimeMs = config.lowMediaTimeMs;
            highMediaTimeMs = config.highMediaTimeMs;
            bufferSegmentSize  = config.bufferSegmentSize;
            minPlaybackStartMs = config.minPlaybackStartMs;
            minRebufferStartMs = config.minRebufferStartMs;
            prioritizeTimeOverSizeThresholds = config.prioritizeTimeOverSizeThresholds;
            drainWhileCharging = config.drainWhileCharging;
            backBufferDurationMs = config.backBufferDurationMs;
            audioFeedYieldEnabled = config.audioFeedYieldEnabled;
            videoFeedYieldEnabled = config.videoFeedYieldEnabled;
        }
    }

    /**
     * Equal only when the classes are exactly the same and all eleven fields match, so a subclass
     * instance never equals a plain BufferConfiguration.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BufferConfiguration that = (BufferConfiguration) o;

        if (bufferSizeBytes != that.bufferSizeBytes) return false;
        if (lowMediaTimeMs != that.lowMediaTimeMs) return false;
        if (highMediaTimeMs != that.highMediaTimeMs) return false;
        if (bufferSegmentSize != that.bufferSegmentSize) return false;
        if (minPlaybackStartMs != that.minPlaybackStartMs) return false;
        if (minRebufferStartMs != that.minRebufferStartMs) return false;
        if (prioritizeTimeOverSizeThresholds != that.prioritizeTimeOverSizeThresholds) return false;
        if (drainWhileCharging != that.drainWhileCharging) return false;
        if (backBufferDurationMs != that.backBufferDurationMs) return false;
        if (audioFeedYieldEnabled != that.audioFeedYieldEnabled) return false;
        return videoFeedYieldEnabled == that.videoFeedYieldEnabled;

    }

    /**
     * Folds the same eleven fields as equals, in the same order, with the usual multiply-by-31
     * scheme, so equal objects hash equally. Longs hash as the XOR of their high and low 32 bits,
     * and booleans as 1231 for true or 1237 for false. With the defaults, the first step gives 31
     * * 0 + 16777216 = 16777216.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Integer.valueOf(bufferSizeBytes).hashCode();
        result = 31 * result + Long.valueOf(lowMediaTimeMs).hashCode();
        result = 31 * result + Long.valueOf(highMediaTimeMs).hashCode();
        result = 31 * result + Integer.valueOf(bufferSegmentSize).hashCode();
        result = 31 * result + Long.valueOf(minPlaybackStartMs).hashCode();
        result = 31 * result + Long.valueOf(minRebufferStartMs).hashCode();
        result = 31 * result + Boolean.valueOf(prioritizeTimeOverSizeThresholds).hashCode();
        result = 31 * result + Boolean.valueOf(drainWhileCharging).hashCode();
        result = 31 * result + Long.valueOf(backBufferDurationMs).hashCode();
        result = 31 * result + Boolean.valueOf(audioFeedYieldEnabled).hashCode();
        result = 31 * result + Boolean.valueOf(videoFeedYieldEnabled).hashCode();
        return result;
    }

    /**
     * Log labels differ from some field names: backBufferDurationMs prints as backBufferDuration,
     * and the two feed-yield flags print as audioFeedAlignedWithVideo and
     * videoFeedAlignedWithAudio.
     */
    @Override
    public String toString() {
        return "BufferConfiguration " +
                "bufferSizeBytes=" + bufferSizeBytes + ", " +
                "lowMediaTimeMs=" + lowMediaTimeMs + ", " +
                "highMediaTimeMs=" + highMediaTimeMs + ", " +
                "bufferSegmentSize=" + bufferSegmentSize + ", " +
                "minPlaybackStartMs=" + minPlaybackStartMs + ", " +
                "minRebufferStartMs=" + minRebufferStartMs + ", " +
                "prioritizeTimeOverSizeThresholds=" + prioritizeTimeOverSizeThresholds + ", " +
                "drainWhileCharging=" + drainWhileCharging + ", " +
                "backBufferDuration=" + backBufferDurationMs + ", " +
                "audioFeedAlignedWithVideo=" + audioFeedYieldEnabled + ", " +
                "videoFeedAlignedWithAudio=" + videoFeedYieldEnabled;
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order: int, long, long, int, long, long, byte, byte, long, byte, byte,
     * with each boolean as a single 1 or 0 byte. The Parcel constructor reads in exactly this
     * order, and changing one without the other shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bufferSizeBytes);
        dest.writeLong(this.lowMediaTimeMs);
        dest.writeLong(this.highMediaTimeMs);
        dest.writeInt(this.bufferSegmentSize);
        dest.writeLong(this.minPlaybackStartMs);
        dest.writeLong(this.minRebufferStartMs);
        dest.writeByte(this.prioritizeTimeOverSizeThresholds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.drainWhileCharging ? (byte) 1 : (byte) 0);
        dest.writeLong(this.backBufferDurationMs);
        dest.writeByte(audioFeedYieldEnabled ? (byte) 1 : 0);
        dest.writeByte(videoFeedYieldEnabled ? (byte) 1 : 0);
    }

    /**
     * Mirrors writeToParcel read for read, and any non-zero byte becomes true. Fields are filled
     * only from the parcel, not from defaults.
     */
    protected BufferConfiguration(Parcel in) {
        this.bufferSizeBytes = in.readInt();
        this.lowMediaTimeMs = in.readLong();
        this.highMediaTimeMs = in.readLong();
        this.bufferSegmentSize = in.readInt();
        this.minPlaybackStartMs = in.readLong();
        this.minRebufferStartMs = in.readLong();
        this.prioritizeTimeOverSizeThresholds = in.readByte() != 0;
        this.drainWhileCharging = in.readByte() != 0;
        this.backBufferDurationMs = in.readLong();
        this.audioFeedYieldEnabled = in.readByte() != 0;
        this.videoFeedYieldEnabled = in.readByte() != 0;
    }

    /**
     * Starts from the same defaults as the no-argument constructor. Each setter returns this so
     * calls can be chained before get().
     */
    public static class BufferConfigurationBuilder {
        private int bufferSizeBytes = BufferConfiguration.DEFAULT_BUFFER_SIZE;
        private long lowMediaTimeMs = BufferConfiguration.DEFAULT_LOW_MEDIA_TIME;
        private long highMediaTimeMs = BufferConfiguration.DEFAULT_HIGH_MEDIA_TIME;
        private int bufferSegmentSize = BufferConfiguration.DEFAULT_BUFFER_SEGMENT_SIZE;

        private long minPlaybackStartMs = BufferConfiguration.DEFAULT_MIN_PLAYBACK_START_MS;
        private long minRebufferStartMs = BufferConfiguration.DEFAULT_MIN_REBUFFER_START_MS;
        private boolean prioritizeTimeOverSizeThresholds= BufferConfiguration.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS;
        private boolean drainWhileCharging = BufferConfiguration.DEFAULT_DRAIN_WHILE_CHARGING;
        private long backBufferDurationMs = BufferConfiguration.DEFAULT_BACK_BUFFER_LENGTH_MS;
        public boolean audioFeedYieldEnabled = BufferConfiguration.DEFAULT_AUDIO_FEED_YIELD;
        public boolean videoFeedYieldEnabled = BufferConfiguration.DEFAULT_VIDEO_FEED_YIELD;

        public BufferConfigurationBuilder() {
        }

        /**
         * Starts from an existing configuration so only changed values need setting; config is
         * read directly and so must not be null.
         */
        public BufferConfigurationBuilder(BufferConfiguration config) {
            this.bufferSizeBytes = config.bufferSizeBytes;
            this.lowMediaTimeMs = config.lowMediaTimeMs;
            this.highMediaTimeMs = config.highMediaTimeMs;
            this.bufferSegmentSize = config.bufferSegmentSize;
            this.minPlaybackStartMs = config.minPlaybackStartMs;
            this.minRebufferStartMs = config.minRebufferStartMs;
            this.prioritizeTimeOverSizeThresholds = config.prioritizeTimeOverSizeThresholds;
            this.drainWhileCharging = config.drainWhileCharging;
            this.backBufferDurationMs = config.backBufferDurationMs;
            this.audioFeedYieldEnabled = config.audioFeedYieldEnabled;
            this.videoFeedYieldEnabled = config.videoFeedYieldEnabled;
        }

        /**
         * Builds a new instance of BufferConfiguration with the given configuration
         * @return a new instance of BufferConfiguration
         */
        public BufferConfiguration get() {
            // Every call creates a new instance, so the builder can be reused or changed later
            // without touching configurations already returned. The constructor fills the
            // remaining fields with defaults, and the assignments below replace them with the
            // builder's values.
            BufferConfiguration config = new BufferConfiguration(bufferSizeBytes, lowMediaTimeMs, highMediaTimeMs);
            config.minPlaybackStartMs = this.minPlaybackStartMs;
            config.minRebufferStartMs = this.minRebufferStartMs;
            config.bufferSegmentSize = this.bufferSegmentSize;
            config.prioritizeTimeOverSizeThresholds = this.prioritizeTimeOverSizeThresholds;
            config.drainWhileCharging = this.drainWhileCharging;
            config.backBufferDurationMs = this.backBufferDurationMs;
            config.audioFeedYieldEnabled = this.audioFeedYieldEnabled;
            config.videoFeedYieldEnabled = this.videoFeedYieldEnabled;
            return config;
        }

        /**
         * Set the buffer segment size in bytes
         * @param bufferSegmentSize the buffer segment size in bytes
         */
        public BufferConfigurationBuilder bufferSegmentSize(int bufferSegmentSize) {
            // The check runs before the assignment, so a rejected value leaves the earlier segment
            // size in place.
            if (bufferSegmentSize <= 0) {
                throw new IllegalArgumentException("Buffer Segment Size size must be > 0");
            }
            this.bufferSegmentSize = bufferSegmentSize;
            return this;
        }

        /**
         * Set the buffer size in bytes
         * @param bufferSize the buffer size in bytes
         */
        public BufferConfigurationBuilder bufferSizeBytes(int bufferSize) {
            // Checked before storing, so a rejected size keeps the previous value; 0 counts as
            // invalid.
            if (bufferSize <= 0) {
                throw new IllegalArgumentException("Buffer size must be > 0");
            }
            this.bufferSizeBytes = bufferSize;
            return this;
        }

        /**
         * Set if the player should continue buffering while the phone is charging.
         */
        public BufferConfigurationBuilder drainWhileCharging(boolean drainWhileCharging) {
            this.drainWhileCharging = drainWhileCharging;
            return this;
        }

        /**
         * Set the minimum amount of data put into the buffer, before the stream can start playing.
         * DEFAULT=2500ms
         */
        public BufferConfigurationBuilder minPlaybackStart(int time, TimeUnit unit) {
            // Conversion truncates toward zero, so 2 SECONDS gives 2000 and 1500 MICROSECONDS
            // gives 1. An int in any unit fits in a long millisecond count. The value is stored
            // before the check, so a negative input such as -1 SECONDS is kept as -1000 even
            // though the exception is thrown.
            this.minPlaybackStartMs = TimeUnit.MILLISECONDS.convert(time, unit);

            if (minPlaybackStartMs <  0) {
                throw new IllegalArgumentException("Min Playback Start Time must be >= 0");
            }
            return this;
        }

        /**
         * Set the minimum amount of data put into the buffer, before an stalled stream can continue with playback again.
         * DEFAULT=5000ms
         */
        public BufferConfigurationBuilder minRebufferStart(int time, TimeUnit unit) {
            // Same conversion and check as minPlaybackStart; a negative result is stored before
            // the exception.
            this.minRebufferStartMs = TimeUnit.MILLISECONDS.convert(time, unit);

            if (minRebufferStartMs <  0) {
                throw new IllegalArgumentException("Min Rebuffer Start Time must be >= 0");
            }
            return this;
        }

        /**
         * Set the low media time threshold.
         * <p>
         * DEFAULT=15000ms
         *
         * @see #highMediaTime(int, TimeUnit)
         */
        public BufferConfigurationBuilder lowMediaTime(int time, TimeUnit unit) {
            // Converts to milliseconds, then rejects negatives after storing them; 0 is allowed.
            this.lowMediaTimeMs = TimeUnit.MILLISECONDS.convert(time, unit);

            if (lowMediaTimeMs <  0) {
                throw new IllegalArgumentException("Low Media Time must be >= 0");
            }
            return this;
        }

        /**
         * Set the high media time threshold.
         * <p>
         * DEFAULT=60000ms
         *
         * @see #lowMediaTime(int, TimeUnit)
         */
        public BufferConfigurationBuilder highMediaTime(int time, TimeUnit unit) {
            // Same pattern as lowMediaTime, with the value stored before the range check.
            this.highMediaTimeMs = TimeUnit.MILLISECONDS.convert(time, unit);

            if (highMediaTimeMs <  0) {
                throw new IllegalArgumentException("High Media Time must be >= 0");
            }
            return this;
        }
        /**
         * Prioritizes the time thresholds over the size thresholds in situations where the thresholds have different values.
         */
        public BufferConfigurationBuilder prioritizeTimeOverSizeThresholds(boolean prioritizeTimeOverSizeThresholds) {
            this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
            return this;
        }

        /**
         * Sets the minimum duration of media already buffered (played/consumed by renderers) to retain in buffer.
         */
        public BufferConfigurationBuilder backBufferDuration(long duration, TimeUnit timeUnit) {
            // The duration is a long, so very large values saturate at Long.MAX_VALUE or
            // Long.MIN_VALUE during conversion. A negative result, including a saturated minimum,
            // throws after being stored.
            this.backBufferDurationMs = TimeUnit.MILLISECONDS.convert(duration, timeUnit);

            if (backBufferDurationMs < 0) {
                throw new IllegalArgumentException("Min back Buffer Duration must be >= 0");
            }

            return this;
        }

        /***
         * Configures if the audio feed should be adapted to the video feed (true) or vice versa (false)
         * @param audioFeedAlignedWithVideo true if the audio feed should be adapted to the video one
         */
        public BufferConfigurationBuilder audioFeedYield(boolean audioFeedAlignedWithVideo) {
            // Sets only the audio flag; the video flag is separate, and both default to true.
            this.audioFeedYieldEnabled = audioFeedAlignedWithVideo;
            return this;
        }

        /***
         * Configures if the video feed should be adapted to the audio feed (true) or vice versa (false)
         * @param videoFeedAlignedWithAudio true if the video feed should be adapted to the audio one
         */
        public BufferConfigurationBuilder videoFeedYield(boolean videoFeedAlignedWithAudio) {
            this.videoFeedYieldEnabled = videoFeedAlignedWithAudio;
            return this;
        }

    }


    /**
     * Android's Parcelable mechanism finds this static field by name to rebuild instances, and
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<BufferConfiguration> CREATOR = new Creator<BufferConfiguration>() {
        @Override
        public BufferConfiguration createFromParcel(Parcel source) {
            return new BufferConfiguration(source);
        }

        @Override
        public BufferConfiguration[] newArray(int size) {
            // Returns an array of the requested size holding only nulls.
            return new BufferConfiguration[size];
        }
    };
}
