/*
 * Holds a share boost entry (id, type, message) read from JSON and passed between components in a
 * Parcel; unlike the other share types it does not extend Item.
 */
package com.lorsatra.remote.content.share

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShareBoost(
        @SerializedName("id") val id: Long = 0L,
        @SerializedName("type") val type: String?,
        @SerializedName("msg") val message: String?
) : Parcelable {

    /**
     * Reads the long first and then the two strings, the same order writeToParcel writes them, so
     * the primary constructor gets matching arguments.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ShareBoostCreator : Parcelable.Creator<ShareBoost> {
        override fun createFromParcel(parcel: Parcel): ShareBoost {
            return ShareBoost(parcel)
        }

        override fun newArray(size: Int): Array<ShareBoost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ShareBoostCreator()
    }
}
