/*
 * Holds one playable stream's details, filled from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, or every later field is misread.
 */
package com.lorsatra.wplay.core.dto.stream;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatra.wplay.core.dto.Item;
import com.lorsatra.wplay.core.dto.subtitle.WSubtitle;

import java.util.Collections;
import java.util.List;

import app.event.ParcelExtKt;
import com.google.gson.annotations.SerializedName;

public class Stream extends Item implements Parcelable {

    /**
     * Bit values that can be combined, so CODEC_FLAG_AVC | CODEC_FLAG_HEVC gives 1 | 2 = 3.
     */
    public static final int CODEC_FLAG_AVC = 1;
    public static final int CODEC_FLAG_HEVC = 1 << 1;

    @SerializedName("id")
    String id;

    @SerializedName("protocol")
    String protocol;

    @SerializedName("asset_id")
    String assetId;

    @SerializedName("source")
    String source;

    @SerializedName("codec")
    Codec codec;

    @SerializedName("subtitles")
    List<WSubtitle> subtitles;

    @SerializedName("title")
    String title;

    @SerializedName("encrypted")
    boolean encrypted;

    protected Stream(Parcel in) {
        id = in.readString();
        protocol = in.readString();
        assetId = in.readString();
        source = in.readString();
        // Codec is an enum, so it travels through Java serialization, and a null codec round-trips
        // as null.
        codec = (Codec) in.readSerializable();
        // Must mirror writeTypedList in writeToParcel, and a null list written there comes back as
        // null here.
        subtitles = in.createTypedArrayList(WSubtitle.CREATOR);
        title = in.readString();
        encrypted = ParcelExtKt.readBooleanExt(in);
    }

    public static final Creator<Stream> CREATOR = new Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel in) {
            return new Stream(in);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    public String getAssetId() {
        return assetId;
    }

    public Codec getCodec() {
        return codec;
    }

    public String getId() {
        return id;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSource() {
        return source;
    }

    public List<WSubtitle> getSubtitles() {
        // Callers get an empty, unmodifiable list instead of null when no subtitles were set or
        // parsed.
        return subtitles != null ? subtitles : Collections.emptyList();
    }

    public void setSubtitles(List<WSubtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public String getTitle() {
        return title;
    }
    
    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(protocol);
        dest.writeString(assetId);
        dest.writeString(source);
        dest.writeSerializable(codec);
        dest.writeTypedList(subtitles);
        dest.writeString(title);
        // Written last to match the read order in the Parcel constructor.
        ParcelExtKt.writeBooleanExt(dest, encrypted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gson maps the JSON values avc and hevc onto these constants.
     */
    public enum Codec {
        @SerializedName("avc")
        AVC,

        @SerializedName("hevc")
        HEVC
    }
}
