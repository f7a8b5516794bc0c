/*
 * Immutable value object for a UTC timing scheme URI, its value and a force flag, with
 * null-tolerant equality and hashing and Parcel support that writes and reads the three fields in
 * the same order.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

public final class CustomUtcTimingElement implements Parcelable {
    public final String schemeIdUri;
    public final String value;
    public final boolean force;

    public CustomUtcTimingElement(String schemeIdUri, String value, boolean force) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.force = force;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && CustomUtcTimingElement.class == o.getClass()) {
            CustomUtcTimingElement that = (CustomUtcTimingElement)o;
            // Util.areEqual treats two nulls as equal, so either string may be null on both sides.
            if (!Util.areEqual(this.schemeIdUri, that.schemeIdUri)) return false;
            if (!Util.areEqual(this.value, that.value)) return false;
            if (force != that.force) return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null string adds 0, which keeps hashing consistent with the null-tolerant equals.
        result = 31 * result + (this.schemeIdUri != null?this.schemeIdUri.hashCode():0);
        result = 31 * result + (this.value != null?this.value.hashCode():0);
        result = 31 * result + Boolean.valueOf(force).hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Nulls are appended as the text "null"; the scheme and value appear without labels, and
        // only force is labelled.
        StringBuilder sb = new StringBuilder().append(this.schemeIdUri);
        sb.append(", ").append(value).append(", ");
        sb.append("force=").append(force);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so null fields survive
        // the round trip; the order here must match the Parcel constructor.
        dest.writeString(this.schemeIdUri);
        dest.writeString(this.value);
        dest.writeByte(this.force ? (byte) 1 : (byte) 0);
    }

    protected CustomUtcTimingElement(Parcel in) {
        this.schemeIdUri = in.readString();
        this.value = in.readString();
        this.force = in.readByte() != 0;
    }

    /**
     * Android's Parcelable mechanism uses this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CustomUtcTimingElement> CREATOR = new Parcelable.Creator<CustomUtcTimingElement>() {
        @Override
        public CustomUtcTimingElement createFromParcel(Parcel source) {
            return new CustomUtcTimingElement(source);
        }

        @Override
        public CustomUtcTimingElement[] newArray(int size) {
            return new CustomUtcTimingElement[size];
        }
    };
}
