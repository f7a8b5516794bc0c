/*
 * Carries one season entry (code, season label and a selected flag) through a Parcel, with the
 * flag written as the int 1 or 0.
 */
package com.lorsatra.wplay.ui.main.content.detail

import android.os.Parcel
import android.os.Parcelable

data class SeasonModel(
    val code: String,
    val season: String,
    val selected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(season)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SeasonModel> {
        /**
         * Fields are read in the order writeToParcel writes them; a null string fails the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel): SeasonModel = SeasonModel(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SeasonModel?> = arrayOfNulls(size)
    }
}
