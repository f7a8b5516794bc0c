/*
 * Holds four nullable display strings for a badge and parcels them as strings in a fixed order.
 */
package com.lorsatra.wplay.core.dto.aiocontent

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val text: String?,
    val icon: String?,
    val background: String?,
    val textColor: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(icon)
        dest.writeString(background)
        dest.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        /**
         * Reads the strings back in the order writeToParcel wrote them: text, icon, background,
         * textColor. Changing one order without the other swaps the fields silently.
         */
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
