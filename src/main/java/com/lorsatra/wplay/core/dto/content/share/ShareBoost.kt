/*
 * Holds a share boost with a numeric id and optional type and message strings, filled from JSON
 * and passed as a Parcelable.
 */
package com.lorsatra.wplay.core.dto.content.share

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShareBoost(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    val type: String?,
    @SerializedName("msg")
    val message: String?,
) : Parcelable {
    /**
     * Reads a long, then two strings, matching the order writeToParcel uses; any mismatch would
     * shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareBoost> {
        override fun createFromParcel(parcel: Parcel): ShareBoost {
            return ShareBoost(parcel)
        }

        override fun newArray(size: Int): Array<ShareBoost?> {
            return arrayOfNulls(size)
        }
    }
}
