/*
 * Carries the lockscreen-style purpose and a unit id between Android components as a Parcelable,
 * writing both as strings and reading them back in the same order.
 */
package com.zenvitec.selberen.benefit.pop.application

import android.os.Parcel
import android.os.Parcelable

data class ExtraShowPopParam(val purposeScreen: PurposeScreen, val purposeUnitId: String) : Parcelable {
    enum class PurposeScreen {
        LOCKSCREEN
    }

    companion object CREATOR : Parcelable.Creator<ExtraShowPopParam> {
        override fun createFromParcel(parcel: Parcel): ExtraShowPopParam {
            // Reads must mirror writeToParcel's order; a null string throws at !!, and an unknown
            // enum name makes valueOf throw.
            return ExtraShowPopParam(PurposeScreen.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExtraShowPopParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name, so renaming a constant breaks already-written parcels but reordering
        // does not.
        parcel.writeString(purposeScreen.name)
        parcel.writeString(purposeUnitId)
    }
}
