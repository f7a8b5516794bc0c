/*
 * Response holding an unread-notice count, made Parcelable so it can travel in Intents and
 * Bundles. Only count goes into the parcel; the inherited meta is neither written nor read, so it
 * is null after unparceling.
 */
package com.lorsatra.wplay.core.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoticeUnread extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<NoticeUnread> CREATOR = new Parcelable.Creator<NoticeUnread>() {
        @Override
        public NoticeUnread createFromParcel(Parcel in) {
            return new NoticeUnread(in);
        }

        @Override
        public NoticeUnread[] newArray(int size) {
            return new NoticeUnread[size];
        }
    };
    @SerializedName("count")
    private int count;

    /**
     * Reads the single int that writeToParcel writes; any field added to the parcel must be
     * written and read in the same order.
     */
    protected NoticeUnread(Parcel in) {
        this.count = in.readInt();
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }
}
