/*
 * Holds a banner video's type and url from Gson and carries them as a Parcel, and both the type
 * getter and the parcel reader fall back to PREVIEW.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Video() : Parcelable {

    /**
     * The SerializedName values are the wire strings for each type.
     */
    enum class Type {
        @SerializedName("preview")
        PREVIEW,

        @SerializedName("movingcut")
        MOVING_CUT
    }

    @SerializedName("type")
    var type: Type? = null
        get() = field ?: Type.PREVIEW

    @SerializedName("url")
    var url: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        val serializable = parcel.readSerializable()
        type = if (serializable is Type) serializable else Type.PREVIEW
        url = parcel.readString()
    }
}
