/*
 * Holds upcoming-release details from Gson, namely a day count, a release date phrase and a
 * trailer flag, and carries them as a Parcel.
 */
package com.lorsatra.wplay.core.dto.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Upcoming() : Parcelable {

    @SerializedName("d_day")
    var dDay: Int? = null

    @SerializedName("release_date_phrase")
    var releaseDatePhrase: String? = null

    @SerializedName("has_trailer")
    var hasTrailer: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The nullable Int travels as a string: 7 is written as "7" and read back as 7, while
            // null becomes "null", which toIntOrNull turns back into null.
            writeString(dDay.toString())
            writeString(releaseDatePhrase)
            // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
            // any nonzero byte as true.
            writeByte(if (hasTrailer) 1.toByte() else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Upcoming> {
        override fun createFromParcel(parcel: Parcel): Upcoming {
            return Upcoming(parcel)
        }

        override fun newArray(size: Int): Array<Upcoming?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        val dDayString = parcel.readString()
        dDay = if (dDayString != null) dDayString.toIntOrNull() else null
        releaseDatePhrase = parcel.readString()
        hasTrailer = parcel.readByte().toInt() != 0
    }
}
