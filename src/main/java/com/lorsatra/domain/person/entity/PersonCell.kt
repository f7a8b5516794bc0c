/*
 * Carries one person entry between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor use the same fixed order: the index, then four strings. CREATOR rebuilds
 * instances from that stream.
 */
package com.lorsatra.domain.person.entity

import android.os.Parcel
import android.os.Parcelable

data class PersonCell(
    val index: Int,
    val type: String,
    val id: String,
    val poster: String,
    val remyId: String = ""
) : Parcelable {
    /**
     * Reading any field out of order would shift every later value, and each !! throws if a string
     * slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(poster)
        parcel.writeString(remyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonCell> {
        override fun createFromParcel(parcel: Parcel): PersonCell {
            return PersonCell(parcel)
        }

        override fun newArray(size: Int): Array<PersonCell?> {
            return arrayOfNulls(size)
        }
    }
}
