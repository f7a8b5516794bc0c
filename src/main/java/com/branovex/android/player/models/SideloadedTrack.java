/*
 * Holds an immutable description of an externally supplied subtitle or thumbnail track and carries
 * it between Android components as a Parcelable. Instances are created by the public constructor,
 * which is fed by SubtitleBuilder or ThumbnailBuilder, or rebuilt from a Parcel. equals and
 * hashCode both cover all nine fields, so equal tracks hash alike.
 */
package com.branovex.android.player.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

public class SideloadedTrack implements Parcelable {

    public static final Creator<SideloadedTrack> CREATOR = new Creator<SideloadedTrack>() {
        @Override
        public SideloadedTrack createFromParcel(Parcel in) {
            return new SideloadedTrack(in);
        }

        @Override
        public SideloadedTrack[] newArray(int size) {
            return new SideloadedTrack[size];
        }
    };
    public final TrackType trackType;
    public final String url;
    public final String mimeType;
    public final long intervalMs;
    public final long gridWidth;
    public final long gridHeight;
    public final String language;
    public final String label;
    public final String kind;

    public SideloadedTrack(TrackType trackType, String url, String mimeType, long intervalMs, long gridWidth,
                            long gridHeight, String language, String label, String kind) {
        // Only this constructor rejects a null type or url; the Parcel constructor copies whatever
        // was read without checking.
        if (trackType == null) {
            throw new IllegalArgumentException("Track type can't be null");
        }
        if (url == null) {
            throw new IllegalArgumentException("Url can't be null");
        }
        this.trackType = trackType;
        this.url = url;
        this.mimeType = mimeType;
        this.intervalMs = intervalMs;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.language = language;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SideloadedTrack that = (SideloadedTrack) o;
        // Util.areEqual treats two nulls as equal, so tracks with unset mime type, language, label
        // or kind still compare equal.
        return trackType == that.trackType && Util.areEqual(url, that.url) && Util.areEqual(mimeType,
                that.mimeType) && intervalMs == that.intervalMs && gridWidth == that.gridWidth && gridHeight == that
                .gridHeight && Util.areEqual(language, that.language) && Util.areEqual(label, that.label)
                && Util.areEqual(kind, that.kind);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashes the enum ordinal, which matches equals comparing trackType by identity. For
        // example, SUBTITLE gives 0 and THUMBNAIL gives 1 before the next multiply by 31.
        result = 31 * result + Integer.valueOf(trackType.ordinal()).hashCode();
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + Long.valueOf(intervalMs).hashCode();
        result = 31 * result + Long.valueOf(gridWidth).hashCode();
        result = 31 * result + Long.valueOf(gridHeight).hashCode();
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor exactly; reordering
        // one side shifts every later value.
        dest.writeSerializable(this.trackType);
        dest.writeString(this.url);
        dest.writeString(this.mimeType);
        dest.writeLong(this.intervalMs);
        dest.writeLong(this.gridWidth);
        dest.writeLong(this.gridHeight);
        dest.writeString(this.language);
        dest.writeString(this.label);
        dest.writeString(this.kind);
    }

    /**
     * Reads back the fields in the order writeToParcel wrote them.
     */
    protected SideloadedTrack(Parcel in) {
        this.trackType = (TrackType) in.readSerializable();
        this.url = in.readString();
        this.mimeType = in.readString();
        this.intervalMs = in.readLong();
        this.gridWidth = in.readLong();
        this.gridHeight = in.readLong();
        this.language = in.readString();
        this.label = in.readString();
        this.kind = in.readString();
    }

    /**
     * Reordering these constants changes ordinals and therefore every hashCode.
     */
    public enum TrackType {SUBTITLE, THUMBNAIL}

    /**
     * The self type T lets the shared setters return the concrete builder, so subtitle- or
     * thumbnail-specific setters can follow in one chain.
     */
    public abstract static class Builder<T extends Builder> {
        protected String url;
        protected String mimeType;

        /**
         * With a private constructor, only classes nested in SideloadedTrack can extend Builder.
         */
        private Builder() {
        }

        /**
         * Fails with IllegalArgumentException if url was never set, because buildTrack passes it
         * to the validating constructor.
         */
        public SideloadedTrack get() {
            return buildTrack();
        }

        public T mimeType(String mimeType) {
            this.mimeType = mimeType;
            return (T) this;
        }

        public T url(String url) {
            this.url = url;
            // Both builders shown here pass this check, so chaining continues; any other subclass
            // would get null back.
            if (this instanceof SubtitleBuilder || this instanceof ThumbnailBuilder) {
                return (T) this;
            } else {
                return null;
            }
        }

        protected abstract SideloadedTrack buildTrack();
    }

    public static final class SubtitleBuilder extends Builder<SubtitleBuilder> {
        private String language;
        private String label;
        private String kind;

        @Override
        protected SideloadedTrack buildTrack() {
            // Subtitles have no interval or grid, so those fields are filled with -1.
            return new SideloadedTrack(TrackType.SUBTITLE, url, mimeType, -1, -1, -1, language, label, kind);
        }

        public SubtitleBuilder kind(String kind) {
            this.kind = kind;
            return this;
        }

        public SubtitleBuilder label(String label) {
            this.label = label;
            return this;
        }

        public SubtitleBuilder language(String language) {
            this.language = language;
            return this;
        }
    }

    public static final class ThumbnailBuilder extends Builder<ThumbnailBuilder> {
        private long intervalMs;
        private long gridWidth;
        private long gridHeight;

        @Override
        protected SideloadedTrack buildTrack() {
            // Any of interval, grid width or grid height that was not set stays at the long
            // default of 0. The subtitle-only fields are null.
            return new SideloadedTrack(TrackType.THUMBNAIL, url, mimeType, intervalMs, gridWidth, gridHeight, null,
                    null, null);
        }

        public ThumbnailBuilder gridHeight(long gridHeight) {
            this.gridHeight = gridHeight;
            return this;
        }

        public ThumbnailBuilder gridWidth(long gridWidth) {
            this.gridWidth = gridWidth;
            return this;
        }

        public ThumbnailBuilder intervalMs(long intervalMs) {
            this.intervalMs = intervalMs;
            return this;
        }

    }
}
