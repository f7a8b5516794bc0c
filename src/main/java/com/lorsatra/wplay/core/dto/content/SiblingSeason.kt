/*
 * Holds one season entry that Gson maps from code, season_number and display_number, and carries
 * it through an Android Parcel; writeToParcel and CREATOR must agree on the order string, int,
 * string.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SiblingSeason(
    @SerializedName("code")
    val code: String?,
    @SerializedName("season_number")
    val seasonNumber: Int,
    @SerializedName("display_number")
    val displayNumber: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(seasonNumber)
        dest.writeString(displayNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiblingSeason> =
            object : Parcelable.Creator<SiblingSeason> {
                // Reads in the same order writeToParcel wrote, so a null code or display number
                // comes back as null.
                override fun createFromParcel(p: Parcel): SiblingSeason =
                    SiblingSeason(p.readString(), p.readInt(), p.readString())

                override fun newArray(size: Int): Array<SiblingSeason?> =
                    arrayOfNulls(size)
            }
    }
}
