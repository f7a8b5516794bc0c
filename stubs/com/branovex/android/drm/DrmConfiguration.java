// Stand-in for the absent player SDK (not served by any registry here): the DRM settings of a player or a download.
package com.branovex.android.drm;

import android.os.Parcel;
import android.os.Parcelable;

public class DrmConfiguration implements Parcelable {

    public DrmConfiguration() {
    }

    protected DrmConfiguration(Parcel in) {
    }

    public static final Creator<DrmConfiguration> CREATOR = new Creator<DrmConfiguration>() {
        @Override
        public DrmConfiguration createFromParcel(Parcel in) {
            return new DrmConfiguration(in);
        }

        @Override
        public DrmConfiguration[] newArray(int size) {
            return new DrmConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
