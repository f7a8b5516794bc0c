package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.android.player.models.VideoTrackQuality;

import com.google.android.exoplayer2.util.Util;

/**
 * Configuration for a trickplay of every type
 */
public final class TrickplayConfiguration implements Parcelable{
    /**
     * Defines the type of the speedup playback mode.
     */
    public enum SpeedupMode {
        /**
         * In this mode the player will try to play the content at the accelerated speed by decoding.
         */
        DECODER,

        /**
         * In this mode the player will play single frames by seeking to specific positions away from each other.
         */
        SEEK,
    }

    /**
     * Decoding at accelerated speed is the default speedup mode.
     */
    static final SpeedupMode DEFAULT_SPEEDUP_MODE = SpeedupMode.DECODER;
    /**
     * A null default leaves the trickplay track to the player's own choice.
     */
    static final VideoTrackQuality DEFAULT_TRICKPLAY_TRACK = null;

    /**
     * The speedup mode for trickplay
     */
    public SpeedupMode speedupMode;

    /**
     * Output speed for trickplay
     */
    public float speed;

    /**
     * Whether to prefer trickplay tracks
     */
    public boolean preferTrickPlayTracks;

    /**
     * Whether to keep audio enabled
     */
    public boolean keepAudioEnabled;

    /**
     * Enables trickplay mode keep receiving dash media events
     */
    public boolean keepDashEventCallbackEnabled;

    /**
     * Specify preferred max track bitrate during trickplay
     */
    public int maxTrackBitrate;

    /**
     * User selected track from the player to user for trickplay
     */
    public VideoTrackQuality trickplayTrack;

    /**
     * Defaults: DECODER mode, speed 2.0, no trickplay-track preference, audio off, DASH event
     * callbacks kept, bitrate 0, no chosen track.
     */
    public TrickplayConfiguration() {
        this(DEFAULT_SPEEDUP_MODE, 2.0f, false, false, true, 0, DEFAULT_TRICKPLAY_TRACK);
    }

    @Override
    public boolean equals(Object o) {
        // Fast checks
        if (this == o) return true;
        // Matches only this exact class.
        if (o == null || TrickplayConfiguration.class != o.getClass()) return false;
        TrickplayConfiguration that = (TrickplayConfiguration) o;

        // Careful checks
        if (speedupMode != that.speedupMode) return false;
        // Exact float comparison: 2.0f equals only 2.0f.
        if (speed != that.speed) return false;
        if (preferTrickPlayTracks != that.preferTrickPlayTracks) return false;
        // A null trickplay track equals another null.
        if (!Util.areEqual(trickplayTrack, that.trickplayTrack)) return false;
        if (maxTrackBitrate != that.maxTrackBitrate) return false;
        if (keepAudioEnabled != that.keepAudioEnabled) return false;
        return keepDashEventCallbackEnabled == that.keepDashEventCallbackEnabled;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // speedupMode must not be null here, or ordinal() throws.
        result = 31 * result + Integer.valueOf(speedupMode.ordinal()).hashCode();
        result = 31 * result + Float.valueOf(speed).hashCode();
        result = 31 * result + Boolean.valueOf(preferTrickPlayTracks).hashCode();
        result = 31 * result + (trickplayTrack != null ? trickplayTrack.hashCode() : 0);
        result = 31 * result + Integer.valueOf(maxTrackBitrate).hashCode();
        result = 31 * result + Boolean.valueOf(keepAudioEnabled).hashCode();
        result = 31 * result + Boolean.valueOf(keepDashEventCallbackEnabled).hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as its ordinal, so reordering or inserting SpeedupMode constants
        // changes how existing parcels decode.
        dest.writeInt(this.speedupMode.ordinal());
        dest.writeFloat(this.speed);
        // Booleans are stored as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (this.preferTrickPlayTracks ? 1 : 0));
        // This field order, not the constructor's parameter order, is the wire format; the Parcel
        // constructor follows it.
        dest.writeParcelable(this.trickplayTrack, flags);
        dest.writeInt(this.maxTrackBitrate);
        dest.writeByte((byte) (this.keepAudioEnabled ? 1 : 0));
        dest.writeByte((byte) (this.keepDashEventCallbackEnabled ? 1 : 0));
    }

    /**
     * Values are stored as given, without validation; a null speedupMode breaks hashCode and
     * writeToParcel.
     */
    public TrickplayConfiguration(SpeedupMode speedupMode, float speed, boolean preferTrickPlayTracks, boolean keepAudioEnabled, boolean keepDashEventCallbackEnabled, int maxTrackBitrate, VideoTrackQuality trickplayTrack) {
        this.speedupMode = speedupMode;
        this.speed = speed;
        this.preferTrickPlayTracks = preferTrickPlayTracks;
        this.keepAudioEnabled = keepAudioEnabled;
        this.keepDashEventCallbackEnabled = keepDashEventCallbackEnabled;
        this.maxTrackBitrate = maxTrackBitrate;
        this.trickplayTrack = trickplayTrack;
    }

    protected TrickplayConfiguration(Parcel in) {
        // Turns the ordinal back into a constant; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        this.speedupMode = SpeedupMode.values()[in.readInt()];
        this.speed = in.readFloat();
        this.preferTrickPlayTracks = in.readByte() != 0;
        // Read after preferTrickPlayTracks and before maxTrackBitrate to match the write order.
        this.trickplayTrack = in.readParcelable(VideoTrackQuality.class.getClassLoader());
        this.maxTrackBitrate = in.readInt();
        this.keepAudioEnabled = in.readByte() !=0;
        this.keepDashEventCallbackEnabled = in.readByte() != 0 ? true : false;
    }

    /**
     * Required by Parcelable; Android looks up this static CREATOR field by name.
     */
    public static final Parcelable.Creator<TrickplayConfiguration> CREATOR = new Parcelable.Creator<TrickplayConfiguration>() {
        @Override
        public TrickplayConfiguration createFromParcel(Parcel source) {
            return new TrickplayConfiguration(source);
        }

        @Override
        public TrickplayConfiguration[] newArray(int size) {
            return new TrickplayConfiguration[size];
        }
    };
}
