/*
 * Carries a user id and nullable name, mapped from JSON keys by Gson and sent through Android
 * Parcels.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Person(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            // Reads id then name, the order writeToParcel writes them; swapping either side
            // corrupts both fields.
            return Person(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
