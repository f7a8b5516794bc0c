package com.branovex.android.player.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;

import logging.Logger;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

/**
 * Describes a track of thumbnails and where its images are loaded from.
 */

@SuppressWarnings("Unused")
public class ThumbnailDataTrack implements Parcelable {

    /**
     * Possible values for the type field; getType and setType take and return these codes.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_JPEG_TEMPLATE = 1;
    public static final int TYPE_WEBVTT_INDEX = 2;
    public static final int TYPE_BIF = 3;

    public static final Creator<ThumbnailDataTrack> CREATOR = new Creator<ThumbnailDataTrack>() {
        @Override
        public ThumbnailDataTrack createFromParcel(Parcel in) {
            return new ThumbnailDataTrack(in);
        }

        @Override
        public ThumbnailDataTrack[] newArray(int size) {
            return new ThumbnailDataTrack[size];
        }
    };
    /**
     * Mutable holder filled through its setters. Of all the fields, only url is needed to resolve
     * image locations.
     */
    private long periodStartMs;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private long startSegmentNumber;
    private long templateDuration;
    private int bitrate;
    private long periodDurationMs;
    private String url;
    private long timeMs;
    private int maxIndex;
    private int gridWidth;
    private int gridHeight;
    private boolean enableCache = true;
    private boolean preserveCache = false;
    private boolean sideloaded;
    private int type;

    private Representation.MultiSegmentRepresentation representation;
    /**
     * Returns the url prefixed with the directory of the manifest url if the url is relative.
     *
     * @param url thumbnail url
     * @param manifestUrl manifest from which this thumbnail track has been extracted
     * @return thumbnail url prefixed with manifest url.
     */
    private String resolveUrl(String url, String manifestUrl) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A missing scheme counts as relative even if the URI parser thinks otherwise. Example:
        // "thumbs/t.jpg" has no scheme, so it is relative.
        boolean isRelative = scheme == null | uri.isRelative();
        if (!isRelative) {
            return url;
        }
        String originUrl = url;
        if (manifestUrl != null) {
            String manifestUrlBase = manifestUrl.substring(0, manifestUrl.lastIndexOf("/"));
            url = manifestUrlBase + "/" + url;
        } else {
            // With no manifest, the relative url is returned unchanged and a warning is logged.
            Logger.w("ThumbnailDataTrack", "Provided URL '" + originUrl + "' seems to be " +
                    "relative, but no manifest was specified, so no absolute URL could be generated!");
        }
        return url;
    }

    /**
     * Builds an absolute URL by prefixing the manifest url's directory if the thumbnail url is relative,
     * and returns thumbnail url otherwise.
     * <p>
     * Use this function to get a URL you can use to fetch thumbnails
     *
     * @param manifestUrl manifest from which this thumbnail track has been extracted
     * @return thumbnail url prefixed with manifest url.
     */
    public String getAbsoluteUrl(String manifestUrl) {
        String url = getUrl();
        return resolveUrl(url, manifestUrl);
    }

    /**
     * Returns thumbnail bitrate.
     *
     * @return thumbnail bitrate.
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * Returns thumbnail image count cut horizontally in a grid image.
     *
     * @return thumbnail image count cut horizontally in a grid image.
     */
    public int getGridHeight() {
        return gridHeight;
    }

    /**
     * Returns thumbnail image count cut vertically in a grid image.
     *
     * @return thumbnail image count cut vertically in a grid image.
     */
    public int getGridWidth() {
        return gridWidth;
    }

    /**
     * Returns last segment index.
     *
     * @return last segment index.
     */
    public int getMaxIndex() {
        return maxIndex;
    }

    /**
     * Returns period duration in milliseconds.
     *
     * @return period duration in milliseconds.
     */
    public long getPeriodDurationMs() {
        return periodDurationMs;
    }

    /**
     * Returns period start time in milliseconds.
     *
     * @return period start time in milliseconds.
     */
    public long getPeriodStartMs() {
        return periodStartMs;
    }

    public Uri getSegmentUrl(int segmentIndex) {
        // Only valid after setRepresentation has been called; this reference is not parcelled.
        return representation.getSegmentUrl(segmentIndex).resolveUri(representation.baseUrls.get(0).url);
    }

    public long getStartSegmentNumber() {
        return startSegmentNumber;
    }

    /**
     * Returns template duration in milliseconds.
     *
     * @return template duration in milliseconds.
     */
    public long getTemplateDuration() {
        return templateDuration;
    }

    /**
     * Returns thumbnail height in pixels.
     *
     * @return thumbnail height in pixels.
     */
    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    /**
     * Returns thumbnail width in pixels.
     *
     * @return thumbnail width in pixels.
     */
    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    /**
     * Returns thumbnail time in milliseconds.
     *
     * @return thumbnail time in milliseconds.
     */
    public long getTimeMs() {
        return timeMs;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns a thumbnail image URL.
     *
     * @return a thumbnail image URL.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Returns true if thumbnail should be cached on device, false otherwise.
     *
     * @return true if thumbnail should be cached on device, false otherwise.
     */
    public boolean isEnableCache() {
        return enableCache;
    }

    /**
     * Returns whether the thumbnail cache should be preserved.
     * <p>
     * Default value is false.
     *
     * @return true if cache should be preserved, false otherwise.
     */
    public boolean isPreserveCache() {
        return preserveCache;
    }

    /**
     * Whether or not this is a relative URL.
     *
     * @return true if thumbnail is relative
     */
    public boolean isRelativeUrl() {
        String url = getUrl();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // This uses the same rule as resolveUrl, so it predicts whether getAbsoluteUrl will change
        // the url.
        return scheme == null | uri.isRelative();
    }

    public boolean isSideloaded() {
        return sideloaded;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public void setPeriodDurationMs(long periodDurationMs) {
        this.periodDurationMs = periodDurationMs;
    }

    public void setPeriodStartMs(long periodStartMs) {
        this.periodStartMs = periodStartMs;
    }

    public void setPreserveCache(boolean preserveCache) {
        this.preserveCache = preserveCache;
    }

    public void setRepresentation(Representation.MultiSegmentRepresentation representation) {
        this.representation = representation;
    }

    public void setSideloaded(boolean sideloaded) {
        this.sideloaded = sideloaded;
    }

    public void setStartSegmentNumber(long startSegmentNumber) {
        this.startSegmentNumber = startSegmentNumber;
    }

    public void setTemplateDuration(long templateDuration) {
        this.templateDuration = templateDuration;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets a thumbnail image URL.
     *
     * @param url the thumbnail image URL
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor. The representation field
        // is not written, so after parcelling representation is null.
        dest.writeLong(this.periodStartMs);
        dest.writeInt(this.thumbnailWidth);
        dest.writeInt(this.thumbnailHeight);
        dest.writeLong(this.startSegmentNumber);
        dest.writeLong(this.templateDuration);
        dest.writeInt(this.bitrate);
        dest.writeLong(this.periodDurationMs);
        dest.writeString(this.url);
        dest.writeLong(this.timeMs);
        dest.writeInt(this.maxIndex);
        dest.writeInt(this.gridWidth);
        dest.writeInt(this.gridHeight);
        dest.writeByte((byte) (this.enableCache ? 1 : 0));
        dest.writeByte((byte) (this.preserveCache ? 1 : 0));
        dest.writeByte((byte) (this.sideloaded ? 1 : 0));
        dest.writeInt(this.type);
    }

    public ThumbnailDataTrack() {
    }

    /**
     * Copies only size and bitrate from the format; all other fields keep their defaults.
     */
    public ThumbnailDataTrack(Format format) {
        this();
        setThumbnailWidth(format.width);
        setThumbnailHeight(format.height);
        setBitrate(format.bitrate);
    }

    protected ThumbnailDataTrack(Parcel in) {
        this.periodStartMs = in.readLong();
        this.thumbnailWidth = in.readInt();
        this.thumbnailHeight = in.readInt();
        this.startSegmentNumber = in.readLong();
        this.templateDuration = in.readLong();
        this.bitrate = in.readInt();
        this.periodDurationMs = in.readLong();
        this.url = in.readString();
        this.timeMs = in.readLong();
        this.maxIndex = in.readInt();
        this.gridWidth = in.readInt();
        this.gridHeight = in.readInt();
        // Booleans are stored as bytes, and any non-zero byte reads back as true.
        this.enableCache = in.readByte() != 0;
        this.preserveCache = in.readByte() != 0;
        this.sideloaded = in.readByte() != 0;
        this.type = in.readInt();
    }
}
