/*
 * Carries one library tab's type, label and contents path across Parcel boundaries: writeToParcel
 * writes the three values as strings in a fixed order, and the creator reads them back in that
 * same order.
 */
package com.lorsatra.wplay.ui.library.page.tab

import android.os.Parcel
import android.os.Parcelable

import library.LibraryTabType

data class LibraryTabItem(
    val type: LibraryTabType,
    val text: String,
    val contentsPath: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type.name)
        out.writeString(text)
        out.writeString(contentsPath)
    }

    class LibraryTabItemCreator : Parcelable.Creator<LibraryTabItem> {
        /**
         * Reads must follow the write order exactly; the type is rebuilt from its enum name, and a
         * null string throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): LibraryTabItem = LibraryTabItem(
            LibraryTabType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(i: Int): Array<LibraryTabItem?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryTabItem> = LibraryTabItemCreator()
    }
}
