/*
 * Passes a timestamp and episode code between Android components as a Parcelable, written as a
 * long then a string.
 */
package com.lorsatra.wplay.party.reserve

import android.os.Parcel
import android.os.Parcelable

data class PartyReserveParam(val timestamp: Long, val episodeCode:String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(timestamp)
            writeString(episodeCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartyReserveParam> {
        override fun createFromParcel(parcel: Parcel): PartyReserveParam {
            // Reads in write order, long then string; the assertion throws if the string read back
            // is null.
            return PartyReserveParam(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PartyReserveParam?> {
            return arrayOfNulls(size)
        }
    }
}
