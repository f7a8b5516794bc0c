/*
 * Carries the analytics details of one playback session: the live flag, the asset ID, an optional
 * viewer ID, the duration in seconds and an open Bundle for extra values. The class lets Android
 * pass these details between components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.branovex.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds meta data of the session.
 */
public class AnalyticsMetaData implements Parcelable {
    public final boolean live;
    public final String assetId;
    public String viewerId;
    public int durationSeconds;
    public final Bundle extra;

    public AnalyticsMetaData(boolean live, String assetId) {
        if (assetId == null) {
            // Only the public constructor rejects a null asset ID. The Parcel constructor stores
            // whatever readString returns.
            throw new NullPointerException("NULL asset ID not permitted!");
        }
        this.live = live;
        this.assetId = assetId;
        this.extra = new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a single byte, 1 or 0, and is read back by comparing it with 1.
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(assetId);
        dest.writeString(viewerId);
        dest.writeInt(durationSeconds);
        dest.writeBundle(extra);
    }

    protected AnalyticsMetaData(Parcel in) {
        live = in.readByte() == 1;
        assetId = in.readString();
        viewerId = in.readString();
        durationSeconds = in.readInt();
        // readBundle gets this class's loader so that Parcelable values stored in extra can be
        // rebuilt on the receiving side.
        extra = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<AnalyticsMetaData> CREATOR = new Parcelable.Creator<AnalyticsMetaData>() {
        @Override
        public AnalyticsMetaData createFromParcel(Parcel in) {
            return new AnalyticsMetaData(in);
        }

        @Override
        public AnalyticsMetaData[] newArray(int size) {
            return new AnalyticsMetaData[size];
        }
    };
}
