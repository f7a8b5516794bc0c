package com.branovex.android.player.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import drm.DrmType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Defines a single video track, that is a representation of the video content that can be selected with a single
 * bitrate and quality.
 */
@SuppressWarnings({"Unused", "WeakerAccess"})
public class VideoTrackQuality implements Comparable<VideoTrackQuality>, Parcelable {
    /**
     * A human readable label for this video track quality.
     */
    private String label;


    // A value of -1 means the size is unknown. getLabel then gives "-1 x -1".
    private int width = -1;
    private int height = -1;
    private float pixelWidthHeightRatio = 1.0f;
    private float pictureWidthHeightRatio = 1.0f;
    private int bitrate = Format.NO_VALUE;
    private float frameRate = Format.NO_VALUE;
    private float maxPlayoutRate = Format.NO_VALUE;
    private String codecs;
    private String mimeType;
    private String id;
    private DrmType drm;
    private int trackIndex = -1;
    private int originalTrackIndex = -1;
    private int originalGroupIndex = -1;

    /**
     * Creates a new instance.
     *
     * @param bitrate the nominal bitrate in bits per second (bps).
     */
    public VideoTrackQuality(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoTrackQuality that = (VideoTrackQuality) o;
        // The label and the three index fields are left out, so two qualities that differ only in
        // those fields are equal. hashCode below uses the same set of fields.
        return bitrate == that.bitrate &&
                width == that.width &&
                height == that.height &&
                pixelWidthHeightRatio == that.pixelWidthHeightRatio &&
                pictureWidthHeightRatio == that.pictureWidthHeightRatio &&
                frameRate == that.frameRate &&
                maxPlayoutRate == that.maxPlayoutRate &&
                Intrinsics.areEqual(codecs, that.codecs) &&
                Intrinsics.areEqual(mimeType, that.mimeType) &&
                Intrinsics.areEqual(id, that.id) &&
                Intrinsics.areEqual(drm, that.drm);
    }

    /**
     * Returns the media bitrate in bits per second (bps).
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * Returns the codecs of the track.
     */
    public String getCodecs() {
        return codecs;
    }

    public DrmType getDrm() {
        return drm;
    }

    /**
     * Returns a Format representing the video track quality. Some attributes might not be set or available.
     *
     * @return a Format representing the video track quality. Some attributes might not be set or available.
     */
    public Format getFormat() {
        // Container format with no container mime type, metadata or selection flags; the stored
        // mimeType is passed in the sample mime type position.
        return Format.createVideoContainerFormat(id, label, null, mimeType, codecs, null, bitrate, width, height,
                pixelWidthHeightRatio, pictureWidthHeightRatio, frameRate, maxPlayoutRate, null, 0, 0);
    }

    /**
     * The target video frame rate in frames per second, or {@link Format#NO_VALUE} if unknown or not
     * applicable.
     */
    public float getFrameRate() {
        return frameRate;
    }

    /**
     * Returns video height.
     *
     * @return video height in pixels.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns the id of the video track quality.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the label of this video quality, or its dimensions if no label is set.
     *
     * @return the label, or a String such as "1920 x 1080" if no label is set.
     */
    public String getLabel() {
        // An empty label is treated like a missing one and replaced by the dimensions. Example:
        // 1280 and 720 give "1280 x 720".
        if (label != null && !label.isEmpty()) {
            return label;
        } else {
            return String.valueOf(width) + " x " + String.valueOf(height);
        }
    }

    /**
     * The maximum possible playout rate for this video track or {@link Format#NO_VALUE} if not known.
     */
    public float getMaxPlayoutRate() {
        return maxPlayoutRate;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Returns the original ExoPlayer group index this quality represents.
     */
    public int getOriginalGroupIndex() {
        return originalGroupIndex;
    }

    /**
     * Returns the original ExoPlayer track index this quality represents.
     */
    public int getOriginalTrackIndex() {
        return originalTrackIndex;
    }

    public float getPictureWidthHeightRatio() {
        return pictureWidthHeightRatio;
    }

    /**
     * The width to height ratio of pixels in the video, or {@link Format#NO_VALUE} if the
     * pixel aspect ratio is not known.
     */
    public float getPixelWidthHeightRatio() {
        return pixelWidthHeightRatio;
    }

    /**
     * Returns the index of the video track.
     *
     * @return the index of the video track.
     */
    public int getTrackIndex() {
        return trackIndex;
    }

    /**
     * Returns video width.
     *
     * @return video width in pixels.
     */
    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Integer.valueOf(bitrate).hashCode();
        result = 31 * result + Integer.valueOf(width).hashCode();
        result = 31 * result + Integer.valueOf(height).hashCode();
        result = 31 * result + Float.valueOf(pixelWidthHeightRatio).hashCode();
        result = 31 * result + Float.valueOf(pictureWidthHeightRatio).hashCode();
        result = 31 * result + Float.valueOf(frameRate).hashCode();
        result = 31 * result + Float.valueOf(maxPlayoutRate).hashCode();
        result = 31 * result + (codecs != null ? codecs.hashCode() : 0);
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (drm != null ? drm.hashCode() : 0);
        return result;
    }

    // Unlike equals, this ignores id and drm. For an HLS container, a mismatched mime type is
    // accepted.
    public boolean matchesFormat(Format format) {
        return bitrate == format.bitrate &&
                width == format.width &&
                height == format.height &&
                pixelWidthHeightRatio == format.pixelWidthHeightRatio &&
                pictureWidthHeightRatio == format.pictureWidthHeightRatio &&
                frameRate == format.frameRate &&
                maxPlayoutRate == format.maxPlayoutRate &&
                Intrinsics.areEqual(codecs, format.codecs) &&
                (Intrinsics.areEqual(mimeType, format.sampleMimeType) ||
                        MimeTypes.APPLICATION_M3U8.equals(format.containerMimeType));
    }

    /**
     * Sets the codecs of the video track.
     */
    public void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public void setDrm(DrmType drm) {
        this.drm = drm;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxPlayoutRate(float maxPlayoutRate) {
        this.maxPlayoutRate = maxPlayoutRate;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOriginalGroupIndex(int originalGroupIndex) {
        this.originalGroupIndex = originalGroupIndex;
    }

    public void setOriginalTrackIndex(int originalTrackIndex) {
        this.originalTrackIndex = originalTrackIndex;
    }

    public void setPictureWidthHeightRatio(float pictureWidthHeightRatio) {
        this.pictureWidthHeightRatio = pictureWidthHeightRatio;
    }

    public void setPixelWidthHeightRatio(float pixelWidthHeightRatio) {
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "VideoTrackQuality {" +
                "bitrate = " + bitrate +
                ", width = " + width +
                ", height = " + height +
                ", pixel ratio = " + pixelWidthHeightRatio +
                ", picture ratio = " + pictureWidthHeightRatio +
                ", frameRate = " + frameRate +
                ", frameRate = " + maxPlayoutRate +
                ", codecs = " + codecs +
                ", mimeType = " + mimeType +
                ", id = " + id + '}';
    }

    @Override
    public int compareTo(VideoTrackQuality other) {
            // Sorts from highest to lowest bitrate. Subtracting can overflow when the bitrates are
            // far apart, for example when one is near the int limits.
            return other.bitrate - this.bitrate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor below.
        dest.writeInt(this.bitrate);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeFloat(this.pixelWidthHeightRatio);
        dest.writeFloat(this.pictureWidthHeightRatio);
        dest.writeFloat(this.frameRate);
        dest.writeFloat(this.maxPlayoutRate);
        dest.writeString(this.codecs);
        dest.writeString(this.mimeType);
        dest.writeString(this.label);
        dest.writeInt(this.trackIndex);
        dest.writeInt(this.originalTrackIndex);
        dest.writeInt(this.originalGroupIndex);
        dest.writeString(this.id);
        // The DRM type is stored by its enum name. Renaming a constant breaks reading of parcels
        // written earlier, because valueOf throws on an unknown name.
        dest.writeString(this.drm != null ? this.drm.name() : null);
    }

    protected VideoTrackQuality(Parcel in) {
        this.bitrate = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.pixelWidthHeightRatio = in.readFloat();
        this.pictureWidthHeightRatio = in.readFloat();
        this.frameRate = in.readFloat();
        this.maxPlayoutRate = in.readFloat();
        this.codecs = in.readString();
        this.mimeType = in.readString();
        this.label = in.readString();
        this.trackIndex = in.readInt();
        this.originalTrackIndex = in.readInt();
        this.originalGroupIndex = in.readInt();
        this.id = in.readString();
        String rawDrm = in.readString();
        this.drm = rawDrm != null ? DrmType.valueOf(rawDrm) : null;
    }

    public static final Creator<VideoTrackQuality> CREATOR = new Creator<VideoTrackQuality>() {
        @Override
        public VideoTrackQuality createFromParcel(Parcel source) {
            return new VideoTrackQuality(source);
        }

        @Override
        public VideoTrackQuality[] newArray(int size) {
            return new VideoTrackQuality[size];
        }
    };

    // The label is set directly because there is no setter for it. The track indexes and drm keep
    // their defaults of -1 and null.
    public VideoTrackQuality(Format format) {
        this(format.bitrate);
        this.label = format.label;
        setId(format.id);
        setWidth(format.width);
        setHeight(format.height);
        setCodecs(format.codecs);
        setFrameRate(format.frameRate);
        setMaxPlayoutRate(format.maxPlayoutRate);
        setMimeType(format.sampleMimeType);
        setPixelWidthHeightRatio(format.pixelWidthHeightRatio);
        setPictureWidthHeightRatio(format.pictureWidthHeightRatio);
    }
}
