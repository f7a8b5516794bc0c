/*
 * Holds a video's placeholder, URL and type strings as Gson reads them from JSON. It writes them
 * to an Android Parcel and reads them back in one fixed order, so the parcel constructor and
 * writeToParcel must change together.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VideoUrl() : Parcelable {
    @SerializedName("placeholder")
    var placeholder: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("type")
    var type: String? = null

    constructor(parcel: Parcel) : this() {
        placeholder = parcel.readString()
        url = parcel.readString()
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(placeholder)
        writeString(url)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoUrl> {
        override fun createFromParcel(parcel: Parcel): VideoUrl = VideoUrl(parcel)
        override fun newArray(size: Int): Array<VideoUrl?> = arrayOfNulls(size)
    }

    /**
     * Known values for type; the field itself is a plain String, so any other value from JSON is
     * kept unchanged.
     */
    object Type {
        const val LARGE = "large"
        const val SMALL = "small"
    }
}
