/*
 * Defines an immutable value of three ints that is built with a Builder and can be sent through an
 * Android Parcel. The Builder starts from fixed defaults and each setter overwrites one value.
 * Each get() creates a new instance, so one builder can produce several. Equality and hashing use
 * all three values, and writeToParcel and the Parcel constructor handle them in the same order.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable audio attributes made of content type, flags and usage.
 */
public final class AudioAttributes implements Parcelable {

    public final static class Builder {

        /**
         * These defaults apply when a setter is not called; no setter checks its argument.
         */
        private int contentType = 3;
        private int flags = 0;
        private int usage = 1;

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        /**
         * Creates a new {@link AudioAttributes} instance from the builder's values.
         */
        public AudioAttributes get() {
            return new AudioAttributes(contentType, flags, usage);
        }

    }

    private final int contentType;
    private final int flags;
    private final int usage;

    private AudioAttributes(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match; because the class is final, this acts the same as an
        // instanceof check for non-null objects.
        if (o == null || AudioAttributes.class != o.getClass()) {
            return false;
        }
        AudioAttributes other = (AudioAttributes) o;
        if (contentType != other.contentType) {
            return false;
        }
        if (flags != other.flags) {
            return false;
        }
        if (usage != other.usage) {
            return false;
        }
        return true;
    }

    public int getContentType() {
        return contentType;
    }

    public int getFlags() {
        return flags;
    }

    public int getUsage() {
        return usage;
    }

    @Override
    public int hashCode() {
        // For contentType 3, flags 0 and usage 1 the result is (3*31+0)*31+1 = 2884.
        int result = contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contentType);
        dest.writeInt(this.flags);
        dest.writeInt(this.usage);
    }

    /**
     * Reads in writeToParcel's order; it is protected and reached through CREATOR.
     */
    protected AudioAttributes(Parcel in) {
        this.contentType = in.readInt();
        this.flags = in.readInt();
        this.usage = in.readInt();
    }

    public static final Parcelable.Creator<AudioAttributes> CREATOR = new Parcelable.Creator<AudioAttributes>() {
        @Override
        public AudioAttributes createFromParcel(Parcel source) {
            return new AudioAttributes(source);
        }

        @Override
        public AudioAttributes[] newArray(int size) {
            return new AudioAttributes[size];
        }
    };
}
