package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

/**
 * Live specific playback configuration
 */
public class LiveConfiguration implements Parcelable {
    /**
     * A null default means DASH live streams get no custom UTC timing element unless one is set.
     */
    private static final CustomUtcTimingElement defaultCustomUtcTimingElement = null;
    private static final CatchupConfiguration defaultCatchupConfiguration = CatchupConfiguration.DEFAULT;

    /**
     * Custom UTC Timing element to use for DASH live streams
     */
    public CustomUtcTimingElement customUtcTimingElement;

    /**
     * Default latency of the player from the live edge in milliseconds.
     * <p>
     * Default: {@code -1}
     */
    public int liveEdgeLatencyMs;

    /**
     * Defines the segment index from the end of the available live segments window at which the HLS playlist
     * should be refreshed.
     * <ul>
     * <li>Default: {@code 2}</li>
     * </ul>
     */
    public int hlsLiveTailSegmentIndex;

    /**
     * Coefficient applied to the target duration to tune the refresh rate of HLS playlist updates.
     * <p><ul>
     * <li>Default: 0.5</li>
     * </ul><p>
     */
    public float hlsPlaylistUpdateTargetDurationCoefficient;

    /**
     * Forces playlist updates according to
     * {@link com.branovex.android.player.LiveConfiguration#hlsPlaylistUpdateTargetDurationCoefficient}.
     * <p><ul><li>Default: {@code false}</li></ul>
     */
    public boolean hlsForcePlaylistUpdateTargetDuration;

    /**
     * Use this to tune the catchup configuration
     */
    public CatchupConfiguration catchupConfiguration;

    /**
     * Specifies a minimum manifest update period.
     * If the update period is less than this, override it to be this.
     * This is used to limit how often we refresh the manifest.
     */
    public long minManifestUpdatePeriodMs;

    /**
     * When true, the player will correct playback position to start of the segment.
     * When false, playback will start on approximate position.
     * <p><ul>
     * <li>Default: {@code true}</li>
     * </ul></p>
     */
    public boolean snapToSegmentStart;

    /**
     * Overrides the Availability Start Time (AST/AvailabilityStartTime) that is used for Live HLS and DASH
     * stream related calculations.
     * <p><ul>
     * <li>Default: unset</li>
     * </ul></p>
     */
    public long availabilityStartTimeOffsetOverwriteMs;

    /**
     * Overrides the default 0ms used on timesync mechanisms.
     * <p><ul>
     * <li>Default: {@code 0}</li>
     * <li> Can be a positive or negative value.</li>
     * </ul></p>
     */
    public long timesyncSafetyMs;

    /**
     * Constructor with default values
     */
    public LiveConfiguration() {
        // Argument order must match the full constructor: UTC element, latency, tail index,
        // coefficient, force flag, catchup, update period, snap flag, AST override, timesync
        // safety.
        this(
                defaultCustomUtcTimingElement, //custom utc element
                -1, //live edge latency
                2, // Playlist index
                0.5f, // Playlist update coefficient
                false, // HLS target duration update
                defaultCatchupConfiguration, // Catchup configuration
                com.google.android.exoplayer2.C.TIME_UNSET, // Minimum manifest update period
                true, // Snap to segment start
                com.google.android.exoplayer2.C.TIME_UNSET, // Live offset overwrite
                0 // Timesync safety offset
        );
    }

    /**
     * Copies every property of the given configuration to this {@link LiveConfiguration} object.
     * Does nothing if the given configuration is {@code null}.
     */
    public synchronized void apply(LiveConfiguration config) {
        // A null argument leaves every field unchanged rather than resetting to defaults.
        if (config != null) {
            // Object fields are copied by reference, so this instance and the source share the
            // same timing element and catchup configuration afterwards.
            customUtcTimingElement = config.customUtcTimingElement;
            liveEdgeLatencyMs = config.liveEdgeLatencyMs;
            hlsLiveTailSegmentIndex = config.hlsLiveTailSegmentIndex;
            hlsPlaylistUpdateTargetDurationCoefficient = config.hlsPlaylistUpdateTargetDurationCoefficient;
            hlsForcePlaylistUpdateTargetDuration = config.hlsForcePlaylistUpdateTargetDuration;
            catchupConfiguration = config.catchupConfiguration;
            minManifestUpdatePeriodMs = config.minManifestUpdatePeriodMs;
            snapToSegmentStart = config.snapToSegmentStart;
            availabilityStartTimeOffsetOverwriteMs = config.availabilityStartTimeOffsetOverwriteMs;
            timesyncSafetyMs = config.timesyncSafetyMs;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Fast checks
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain
        // LiveConfiguration, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        LiveConfiguration that = (LiveConfiguration) o;

        // Careful checks
        if (!Util.areEqual(customUtcTimingElement, that.customUtcTimingElement)) return false;
        if (liveEdgeLatencyMs != that.liveEdgeLatencyMs) return false;
        if (hlsLiveTailSegmentIndex != that.hlsLiveTailSegmentIndex) return false;
        // Exact float comparison: 0.5f and a value computed to nearly 0.5 are not equal.
        if (hlsPlaylistUpdateTargetDurationCoefficient != that.hlsPlaylistUpdateTargetDurationCoefficient)
            return false;
        if (hlsForcePlaylistUpdateTargetDuration != that.hlsForcePlaylistUpdateTargetDuration)
            return false;
        if (!Util.areEqual(catchupConfiguration, that.catchupConfiguration)) return false;
        // TIME_UNSET compares as an ordinary long, so unset equals unset.
        if (minManifestUpdatePeriodMs != that.minManifestUpdatePeriodMs) return false;
        if (snapToSegmentStart != that.snapToSegmentStart) return false;
        if (availabilityStartTimeOffsetOverwriteMs != that.availabilityStartTimeOffsetOverwriteMs)
            return false;
        return timesyncSafetyMs == that.timesyncSafetyMs;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same field order as
        // equals.
        int result = 0;
        // A null timing element contributes 0.
        result = 31 * result + (customUtcTimingElement != null ? customUtcTimingElement.hashCode() : 0);
        result = 31 * result + Integer.valueOf(liveEdgeLatencyMs).hashCode();
        result = 31 * result + Integer.valueOf(hlsLiveTailSegmentIndex).hashCode();
        result = 31 * result + Float.valueOf(hlsPlaylistUpdateTargetDurationCoefficient).hashCode();
        result = 31 * result + Boolean.valueOf(hlsForcePlaylistUpdateTargetDuration).hashCode();
        result = 31 * result + (catchupConfiguration != null ? catchupConfiguration.hashCode() : 0);
        result = 31 * result + Long.valueOf(minManifestUpdatePeriodMs).hashCode();
        result = 31 * result + Boolean.valueOf(snapToSegmentStart).hashCode();
        result = 31 * result + Long.valueOf(availabilityStartTimeOffsetOverwriteMs).hashCode();
        result = 31 * result + Long.valueOf(timesyncSafetyMs).hashCode();
        return result;
    }

    /**
     * The catchup configuration is printed last through its own toString.
     */
    @Override
    public String toString() {
        return "LiveConfiguration " +
                "customUtcTimingElement=" + customUtcTimingElement + ", " +
                "liveEdgeLatencyMs=" + liveEdgeLatencyMs + ", " +
                "hlsLiveTailSegmentIndex=" + hlsLiveTailSegmentIndex + ", " +
                "hlsPlaylistUpdateTargetDurationCoefficient=" + hlsPlaylistUpdateTargetDurationCoefficient + ", " +
                "hlsForcePlaylistUpdateTargetDuration=" + hlsForcePlaylistUpdateTargetDuration + ", " +
                "minManifestUpdatePeriodMs=" + minManifestUpdatePeriodMs + ", " +
                "snapToSegmentStart=" + snapToSegmentStart + ", " +
                "availabilityStartTimeOffsetOverwriteMs=" + availabilityStartTimeOffsetOverwriteMs + ", " +
                "timesyncSafetyMs=" + timesyncSafetyMs + ", " +
                "catchup configuration=" + catchupConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format; the Parcel constructor must read the same fields in
     * the same order and with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.customUtcTimingElement, flags);
        dest.writeInt(this.liveEdgeLatencyMs);
        dest.writeInt(this.hlsLiveTailSegmentIndex);
        dest.writeFloat(this.hlsPlaylistUpdateTargetDurationCoefficient);
        // Booleans are written as ints, 1 for true and 0 for false, and read back as "not zero".
        dest.writeInt(this.hlsForcePlaylistUpdateTargetDuration ? 1 : 0);
        // Nested parcelables are written with the same flags passed to this call.
        dest.writeParcelable(this.catchupConfiguration, flags);
        dest.writeLong(this.minManifestUpdatePeriodMs);
        dest.writeInt(this.snapToSegmentStart ? 1 : 0);
        dest.writeLong(this.availabilityStartTimeOffsetOverwriteMs);
        dest.writeLong(this.timesyncSafetyMs);
    }

    /**
     * Stores every value as given, with no range checks; -1 latency and TIME_UNSET are passed
     * through unchanged.
     */
    public LiveConfiguration(
            CustomUtcTimingElement customUtcTimingElement,
            int liveEdgeLatencyMs,
            int hlsLiveTailSegmentIndex,
            float hlsPlaylistUpdateTargetDurationCoefficient,
            boolean hlsForcePlaylistUpdateTargetDuration,
            CatchupConfiguration catchupConfiguration,
            long minManifestUpdatePeriodMs,
            boolean snapToSegmentStart,
            long availabilityStartTimeOffsetOverwriteMs,
            long timesyncSafetyMs) {
        this.customUtcTimingElement = customUtcTimingElement;
        this.liveEdgeLatencyMs = liveEdgeLatencyMs;
        this.hlsLiveTailSegmentIndex = hlsLiveTailSegmentIndex;
        this.hlsPlaylistUpdateTargetDurationCoefficient = hlsPlaylistUpdateTargetDurationCoefficient;
        this.hlsForcePlaylistUpdateTargetDuration = hlsForcePlaylistUpdateTargetDuration;
        this.catchupConfiguration = catchupConfiguration;
        this.minManifestUpdatePeriodMs = minManifestUpdatePeriodMs;
        this.snapToSegmentStart = snapToSegmentStart;
        this.availabilityStartTimeOffsetOverwriteMs = availabilityStartTimeOffsetOverwriteMs;
        this.timesyncSafetyMs = timesyncSafetyMs;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or reordering a field
     * on one side only shifts every later read.
     */
    protected LiveConfiguration(Parcel in) {
        // The class loader of the concrete type lets the nested parcelable be found when
        // unmarshalling.
        this.customUtcTimingElement = in.readParcelable(CustomUtcTimingElement.class.getClassLoader());
        this.liveEdgeLatencyMs = in.readInt();
        this.hlsLiveTailSegmentIndex = in.readInt();
        this.hlsPlaylistUpdateTargetDurationCoefficient = in.readFloat();
        this.hlsForcePlaylistUpdateTargetDuration = in.readInt() != 0;
        this.catchupConfiguration = in.readParcelable(CatchupConfiguration.class.getClassLoader());
        this.minManifestUpdatePeriodMs = in.readLong();
        this.snapToSegmentStart = in.readInt() != 0;
        this.availabilityStartTimeOffsetOverwriteMs = in.readLong();
        this.timesyncSafetyMs = in.readLong();
    }

    /**
     * Required by Parcelable; Android looks up this static CREATOR field by name.
     */
    public static final Creator<LiveConfiguration> CREATOR = new Creator<LiveConfiguration>() {
        @Override
        public LiveConfiguration createFromParcel(Parcel source) {
            return new LiveConfiguration(source);
        }

        @Override
        public LiveConfiguration[] newArray(int size) {
            return new LiveConfiguration[size];
        }
    };
}
