/*
 * Carries a local push message, its recipient and its time, which Gson fills from JSON by the
 * serialized names and Android passes between components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order (time as a long, then message, then to), or the fields read
 * back shifted.
 */
package com.lorsatra.wplay.core.dto.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LocalPush implements Parcelable {
    public static final Parcelable.Creator<LocalPush> CREATOR = new Parcelable.Creator<LocalPush>() {
        @Override
        public LocalPush createFromParcel(Parcel in) {
            return new LocalPush(in);
        }

        @Override
        public LocalPush[] newArray(int size) {
            return new LocalPush[size];
        }
    };
    @SerializedName("message")
    private final String message;
    @SerializedName("time")
    private Date time;
    @SerializedName("to")
    private final String to;

    public LocalPush(Parcel in) {
        long dateMills = in.readLong();
        // A stored 0 stands for a null time, so time stays null; any Date at or before the epoch
        // also reads back as null.
        if (dateMills > 0) {
            this.time = new Date(dateMills);
        }
        this.message = in.readString();
        this.to = in.readString();
    }

    public Date getTime() {
        return this.time;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTo() {
        return this.to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.time != null) {
            dest.writeLong(this.time.getTime());
        } else {
            dest.writeLong(0);
        }
        dest.writeString(this.message);
        dest.writeString(this.to);
    }
}
