/*
 * Carries a tag name with an optional id and domain, and implements Parcelable by hand.
 */
package com.lorsatra.malt_android.component.header

import android.os.Parcel
import android.os.Parcelable

data class TagModel(
    val name: String,
    val id: String?,
    val domain: String?
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(domain)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<TagModel> {
            // A null name from the parcel throws through !!, while id and domain may come back
            // null.
            override fun createFromParcel(parcel: Parcel): TagModel = TagModel(
                name = parcel.readString()!!,
                id = parcel.readString(),
                domain = parcel.readString()
            )

            override fun newArray(size: Int): Array<TagModel?> = arrayOfNulls(size)
        }
    }
}
