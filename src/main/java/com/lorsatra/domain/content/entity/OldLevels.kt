/*
 * Holds seven non-null level strings as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order. Both sides must change
 * together whenever a field is added, removed or reordered.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class OldLevels(
    val subject: String,
    val drug: String,
    val copying: String,
    val fear: String,
    val sexuality: String,
    val script: String,
    val violence: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldLevels> = object : Parcelable.Creator<OldLevels> {
            override fun createFromParcel(parcel: Parcel): OldLevels {
                // Positional reads: the first string becomes subject and the seventh becomes
                // violence. The !! makes a null string in the parcel throw rather than build an
                // object.
                return OldLevels(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<OldLevels?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the wire format that createFromParcel depends on.
        dest.writeString(subject)
        dest.writeString(drug)
        dest.writeString(copying)
        dest.writeString(fear)
        dest.writeString(sexuality)
        dest.writeString(script)
        dest.writeString(violence)
    }
}
