/*
 * Holds a video's filmed and encoded aspect ratios as floats, read from JSON by Gson's serialized
 * names or rebuilt from a Parcel. The Parcel constructor reads filmed, then encoded, the order
 * writeToParcel writes them, so the two must change together.
 */
package com.lorsatra.wplay.core.dto.ratio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AspectRatio implements Parcelable {
    public static final Parcelable.Creator<AspectRatio> CREATOR = new Parcelable.Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
    @SerializedName("encoded")
    private final float encoded;
    @SerializedName("filmed")
    private final float filmed;

    /**
     * The arguments run filmed then encoded, the reverse of the order the fields are declared in.
     */
    public AspectRatio(float filmed, float encoded) {
        this.filmed = filmed;
        this.encoded = encoded;
    }

    public float getEncoded() {
        return this.encoded;
    }

    public float getFilmed() {
        return this.filmed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.filmed);
        dest.writeFloat(this.encoded);
    }

    public AspectRatio(Parcel in) {
        this.filmed = in.readFloat();
        this.encoded = in.readFloat();
    }
}
