/*
 * Describes a filter tab by type, id, domain, title and a selection flag. It parcels them so a tab
 * can be passed between Android components.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcel
import android.os.Parcelable

data class FilterTab(
    val type: String,
    val id: String,
    val domain: String,
    val title: String,
    val selected: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(domain)
        dest.writeString(title)
        // Stores selected as an int: 1 for true, 0 for false. createFromParcel treats any non-zero
        // value as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterTab> {
        override fun createFromParcel(parcel: Parcel): FilterTab {
            // The read order must match writeToParcel. The four strings are written from non-null
            // fields, so !! fails only on a parcel this class did not write.
            return FilterTab(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FilterTab?> {
            return arrayOfNulls(size)
        }
    }
}
