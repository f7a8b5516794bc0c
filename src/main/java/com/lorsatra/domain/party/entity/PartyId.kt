/*
 * Wraps a party identifier string and parcels it as that single string; PartyData reads it through
 * CREATOR, and a null string in the parcel fails at the !! in the private constructor.
 */
package com.lorsatra.domain.party.entity

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class PartyId(val value: String) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyId> {
        override fun createFromParcel(parcel: Parcel): PartyId {
            return PartyId(parcel)
        }

        override fun newArray(size: Int): Array<PartyId?> {
            return arrayOfNulls(size)
        }
    }
}
