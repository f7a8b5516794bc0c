/*
 * Carries a nullable channel id. Gson fills it from the JSON key "id", and Android passes it
 * between components as a Parcelable that writes and reads that one string.
 */
package com.lorsatra.wplay.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("id")
    val id: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            // A null id written by writeToParcel reads back as null.
            return Channel(parcel.readString())
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
