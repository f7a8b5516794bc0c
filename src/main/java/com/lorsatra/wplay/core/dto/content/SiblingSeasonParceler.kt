/*
 * Gives SiblingSeason a second Parcelable.Creator, which reads code, season number and display
 * number in the order SiblingSeason.writeToParcel writes them.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

object SiblingSeasonParceler {
    @JvmField
    val CREATOR: Parcelable.Creator<SiblingSeason> =
        object : Parcelable.Creator<SiblingSeason> {
            override fun createFromParcel(source: Parcel): SiblingSeason =
                SiblingSeason(source.readString(), source.readInt(), source.readString())

            override fun newArray(size: Int): Array<SiblingSeason?> =
                arrayOfNulls(size)
        }
}
