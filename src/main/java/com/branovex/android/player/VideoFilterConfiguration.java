package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds configuration for filtering video tracks.
 *
 * @see VideoFilterConfiguration.Builder
 */
public final class VideoFilterConfiguration implements Parcelable {

    /**
     * Each maximum defaults to the largest value its type can hold and each minimum to zero, so a
     * builder with nothing set yields a range that no width, height, bitrate, pixel count or frame
     * rate can fall outside.
     */
    public static final long DEFAULT_MAX_PIXEL = Long.MAX_VALUE;
    public static final int DEFAULT_MAX_WIDTH = Integer.MAX_VALUE;
    public static final int DEFAULT_MAX_HEIGHT = Integer.MAX_VALUE;
    public static final long DEFAULT_MAX_BITRATE = Long.MAX_VALUE;
    public static final float DEFAULT_MAX_FRAMERATE = Float.MAX_VALUE;
    public static final long DEFAULT_MIN_PIXEL = 0;
    public static final int DEFAULT_MIN_WIDTH = 0;
    public static final int DEFAULT_MIN_HEIGHT = 0;
    public static final long DEFAULT_MIN_BITRATE = 0;
    public static final float DEFAULT_MIN_FRAMERATE = 0;
    /**
     * Only this default is true, so the viewport filter stays on until maxWidth, maxHeight or
     * enableViewportFilter(false) turns it off.
     */
    public static final boolean DEFAULT_ENABLE_VIEWPORT_FILTER = true;
    public final int maxWidth;
    public final int minWidth;
    public final int maxHeight;
    public final int minHeight;
    public final long maxBitrate;
    public final long minBitrate;
    public final long maxPixel;
    public final long minPixel;
    public final boolean enableViewportFilter;
    public final float maxFramerate;
    public final float minFramerate;

    /**
     * Copies every builder field one to one and applies no check, so a minimum set above its
     * maximum is kept as given.
     */
    private VideoFilterConfiguration(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.minWidth = builder.minWidth;
        this.maxHeight = builder.maxHeight;
        this.minHeight = builder.minHeight;
        this.maxBitrate = builder.maxBitrate;
        this.minBitrate = builder.minBitrate;
        this.maxPixel = builder.maxPixel;
        this.minPixel = builder.minPixel;
        this.enableViewportFilter = builder.enableViewportFilter;
        this.maxFramerate = builder.maxFramerate;
        this.minFramerate = builder.minFramerate;
    }

    @SuppressWarnings("WeakerAccess")
    protected VideoFilterConfiguration(Parcel in) {
        maxWidth = in.readInt();
        minWidth = in.readInt();
        maxHeight = in.readInt();
        minHeight = in.readInt();
        maxBitrate = in.readLong();
        minBitrate = in.readLong();
        maxPixel = in.readLong();
        minPixel = in.readLong();
        // The flag travels as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        enableViewportFilter = in.readInt() != 0;
        maxFramerate = in.readFloat();
        minFramerate = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR field; it rebuilds an instance through the Parcel
     * constructor.
     */
    public static final Creator<VideoFilterConfiguration> CREATOR = new Creator<VideoFilterConfiguration>() {
        @Override
        public VideoFilterConfiguration createFromParcel(Parcel in) {
            return new VideoFilterConfiguration(in);
        }

        @Override
        public VideoFilterConfiguration[] newArray(int size) {
            return new VideoFilterConfiguration[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoFilterConfiguration that = (VideoFilterConfiguration) o;

        if (maxWidth != that.maxWidth) return false;
        if (minWidth != that.minWidth) return false;
        if (maxHeight != that.maxHeight) return false;
        if (minHeight != that.minHeight) return false;
        if (maxBitrate != that.maxBitrate) return false;
        if (minBitrate != that.minBitrate) return false;
        if (maxPixel != that.maxPixel) return false;
        if (minPixel != that.minPixel) return false;
        if (enableViewportFilter != that.enableViewportFilter) return false;
        if (maxFramerate != that.maxFramerate) return false;
        return minFramerate == that.minFramerate;
    }

    @Override
    public int hashCode() {
        int result = maxWidth;
        result = 31 * result + minWidth;
        result = 31 * result + maxHeight;
        result = 31 * result + minHeight;
        result = 31 * result + (int) (maxBitrate ^ (maxBitrate >>> 32));
        result = 31 * result + (int) (minBitrate ^ (minBitrate >>> 32));
        result = 31 * result + (int) (maxPixel ^ (maxPixel >>> 32));
        result = 31 * result + (int) (minPixel ^ (minPixel >>> 32));
        result = 31 * result + (enableViewportFilter ? 1 : 0);
        result = 31 * result + (maxFramerate != 0.0f ? Float.floatToIntBits(maxFramerate) : 0);
        result = 31 * result + (minFramerate != 0.0f ? Float.floatToIntBits(minFramerate) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxWidth);
        dest.writeInt(minWidth);
        dest.writeInt(maxHeight);
        dest.writeInt(minHeight);
        dest.writeLong(maxBitrate);
        dest.writeLong(minBitrate);
        dest.writeLong(maxPixel);
        dest.writeLong(minPixel);
        dest.writeInt(enableViewportFilter ? 1 : 0);
        dest.writeFloat(maxFramerate);
        dest.writeFloat(minFramerate);
    }


    /**
     * Starts from the class defaults, or from a copy of an existing configuration, and each setter
     * returns the builder so calls can be chained.
     */
    public static final class Builder {

        private long maxPixel = DEFAULT_MAX_PIXEL;
        private int maxWidth = DEFAULT_MAX_WIDTH;
        private int maxHeight = DEFAULT_MAX_HEIGHT;
        private long maxBitrate = DEFAULT_MAX_BITRATE;
        private float maxFramerate = DEFAULT_MAX_FRAMERATE;

        private long minPixel = DEFAULT_MIN_PIXEL;
        private int minWidth = DEFAULT_MIN_WIDTH;
        private int minHeight = DEFAULT_MIN_HEIGHT;
        private long minBitrate = DEFAULT_MIN_BITRATE;
        private float minFramerate = DEFAULT_MIN_FRAMERATE;

        private boolean enableViewportFilter = DEFAULT_ENABLE_VIEWPORT_FILTER;

        public Builder() {
        }

        /**
         * Creates a builder initialized with the values of an existing configuration.
         *
         * @param videoFilter the configuration to copy
         */
        public Builder(VideoFilterConfiguration videoFilter) {
            this.maxWidth = videoFilter.maxWidth;
            this.minWidth = videoFilter.minWidth;
            this.maxHeight = videoFilter.maxHeight;
            this.minHeight = videoFilter.minHeight;
            this.maxBitrate = videoFilter.maxBitrate;
            this.minBitrate = videoFilter.minBitrate;
            this.maxPixel = videoFilter.maxPixel;
            this.minPixel = videoFilter.minPixel;
            this.enableViewportFilter = videoFilter.enableViewportFilter;
            this.maxFramerate = videoFilter.maxFramerate;
            this.minFramerate = videoFilter.minFramerate;
        }

        /**
         * Sets the maximum pixel value used to filter video tracks.
         * <p>If set video tracks with a number of pixels (width * height) above this value will be filtered.
         * Combined with {@link #minPixel(long) minPixel} this allows to set a range
         * in which video tracks should be kept.
         *
         * @param maxPixel maximum pixel value in number of pixels
         * @return this
         */
        public Builder maxPixel(long maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        /**
         * Sets the maximum video track width used for filter video tracks.
         * <p>If set video tracks with width above this value will be filtered.
         * Combined with {@link #minWidth(int) minWidth} this allows to set
         * a range in which video tracks should be kept.
         * <p>Setting this disables the viewport filter.
         *
         * @param maxWidth maximum width in pixels
         * @return this
         */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            enableViewportFilter(false);
            return this;
        }

        /**
         * Sets the maximum video track height used for filter video tracks.
         * <p>If set video tracks with height above this value will be filtered.
         * Combined with {@link #minHeight(int) minHeight} this allows to set
         * a range in which video tracks should be kept.
         * <p>Setting this disables the viewport filter.
         *
         * @param maxHeight maximum height in pixels
         * @return this
         */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            enableViewportFilter(false);
            return this;
        }

        /**
         * Sets the approximate maximum allowed bitrate.
         * <p>If set video tracks with bitrates above this value will be filtered.
         * Combined with {@link #minBitrate(long) minBitrate} this allows to set
         * a range in which video tracks should be kept.
         *
         * @param maxBitrate video bitrate in bits per second
         * @return this
         */
        public Builder maxBitrate(long maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        /**
         * Sets the upper frame rate bound. Unlike maxWidth and maxHeight, this leaves the viewport
         * filter unchanged.
         */
        public Builder maxFramerate(float maxFramerate) {
            this.maxFramerate = maxFramerate;
            return this;
        }

        /**
         * Sets the minimum video track pixel value used for filter video tracks.
         * <p>If set video tracks with a number of pixels (width * height) below this value will be filtered.
         * Combined with {@link #maxPixel(long) maxPixel} this allows to set a range
         * in which video tracks should be kept.
         *
         * @param minPixel minimum pixel value in number of pixels
         * @return this
         */
        public Builder minPixel(long minPixel) {
            this.minPixel = minPixel;
            return this;
        }

        /**
         * Sets the minimum video track width used for filter video tracks.
         * <p>If set video tracks with width below this value will be filtered.
         * Combined with {@link #maxWidth(int) maxWidth} this allows to set
         * a range in which video tracks should be kept.
         *
         * @param minWidth minimum width in pixels
         * @return this
         */
        public Builder minWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        /**
         * Sets the minimum video track height used for filter video tracks.
         * <p>If set video tracks with height below this value will be filtered.
         * Combined with {@link #maxHeight(int) maxHeight} this allows to set
         * a range in which video tracks should be kept.
         *
         * @param minHeight minimum height in pixels
         * @return this
         */
        public Builder minHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        /**
         * Sets the approximate minimum allowed bitrate.
         * <p>If set video tracks with bitrates below this value will be filtered.
         * Combined with {@link #maxBitrate(long) maxBitrate} this allows to set
         * a range in which video tracks should be kept.
         *
         * @param minBitrate minimum video bitrate in bits per second
         * @return this
         */
        public Builder minBitrate(long minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        /**
         * Sets the lower frame rate bound, defaulting to 0, and leaves the viewport filter
         * unchanged.
         */
        public Builder minFramerate(float minFramerate) {
            this.minFramerate = minFramerate;
            return this;
        }

        /**
         * Enable viewport based video track filter. By default the viewport based filter is enabled.
         *
         * @param enableViewportFilter enable viewport filter
         * @return this
         */
        public Builder enableViewportFilter(boolean enableViewportFilter) {
            this.enableViewportFilter = enableViewportFilter;
            return this;
        }

        /**
         * Creates the {@link VideoFilterConfiguration} object
         *
         * @return VideoFilterConfiguration with the configured properties
         */
        public VideoFilterConfiguration get() {
            return new VideoFilterConfiguration(this);
        }

    }
}
