/*
 * Carries a text track's url and name as an ExoPlayer metadata entry, and can be passed through a
 * Parcel.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

class TextTrackMetadata implements Metadata.Entry {
    public final String url;
    public final String name;

    TextTrackMetadata(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // Returning null marks this entry as wrapping no other metadata format, so no format or
        // bytes are exposed.
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below reads url first and name second, so the write order must
        // stay the same.
        dest.writeString(this.url);
        dest.writeString(this.name);
    }

    TextTrackMetadata(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
    }

    /**
     * The creator rebuilds entries from a parcel by calling the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TextTrackMetadata> CREATOR = new Parcelable.Creator<TextTrackMetadata>() {
        @Override
        public TextTrackMetadata createFromParcel(Parcel source) {
            return new TextTrackMetadata(source);
        }

        @Override
        public TextTrackMetadata[] newArray(int size) {
            return new TextTrackMetadata[size];
        }
    };
}
