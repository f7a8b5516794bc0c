/*
 * Carries the index page items and a flag for an empty recent section, and flattens them into a
 * Parcel as a count, then each item through writeValue, then the flag as an int.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import app.content2.DiffItem

data class LibraryPageModel(
    val indexPageItems: List<DiffItem> = listOf(),
    val recentSectionEmpty: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(indexPageItems.size)
        for (item in indexPageItems) {
            // writeValue only handles types Parcel knows, such as Parcelable, so each DiffItem
            // here has to be one of them.
            dest.writeValue(item)
        }
        dest.writeInt(if (recentSectionEmpty) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LibraryPageModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LibraryPageModel {
            val size = parcel.readInt()
            val items = ArrayList<Any?>(size)
            repeat(size) {
                // This class's class loader is passed so that Parcelable items can be re-created;
                // the cast below does not check each element.
                items.add(parcel.readValue(LibraryPageModel::class.java.classLoader))
            }
            return LibraryPageModel(
                items as List<DiffItem>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LibraryPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
