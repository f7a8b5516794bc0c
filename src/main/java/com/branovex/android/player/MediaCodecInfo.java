/*
 * Holds a mime type together with a decoder name as an immutable value that can travel between
 * components through an Android Parcel. Equality and the hash code both cover the two strings and
 * accept null for either one. The parcel constructor reads the strings back in the same order that
 * writeToParcel writes them.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

/**
 * Media codec info
 */
public class MediaCodecInfo implements Parcelable {

    /**
     * The mime type handled by the codec.
     */
    public final String mimeType;

    /**
     * The name of the decoder.
     */
    public final String codecName;

    public MediaCodecInfo(String mimeType, String codecName) {
        this.mimeType = mimeType;
        this.codecName = codecName;
    }

    @Override
    public boolean equals(Object o) {
        // Fast checks
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass never equals a base instance,
        // even when both strings match.
        if (o == null || getClass() != o.getClass()) return false;
        MediaCodecInfo that = (MediaCodecInfo) o;

        // Careful checks
        if (!Util.areEqual(mimeType, that.mimeType)) return false;
        return Util.areEqual(codecName, that.codecName);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashing starts at 0 and a null field adds 0, so an instance with both fields null hashes
        // to 0.
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (codecName != null ? codecName.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads mimeType first and codecName second, so reordering these
        // writes would swap the two fields on read.
        dest.writeString(this.mimeType);
        dest.writeString(this.codecName);
    }

    protected MediaCodecInfo(Parcel in) {
        this.mimeType = in.readString();
        this.codecName = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a parcel, going through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<MediaCodecInfo> CREATOR = new Parcelable.Creator<MediaCodecInfo>() {
        @Override
        public MediaCodecInfo createFromParcel(Parcel source) {
            return new MediaCodecInfo(source);
        }

        @Override
        public MediaCodecInfo[] newArray(int size) {
            return new MediaCodecInfo[size];
        }
    };
}
