/*
 * Holds one library domain cell for a diffed list and can be written into a Parcel. The DiffItem
 * checks key identity on the domain type and compare contents only by title, so a cell whose only
 * change is its icon counts as unchanged. The fields are written and read in the same order:
 * title, type, icon.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import app.content2.DiffItem
import app.inject.LibraryDomainType

data class LibraryDomainCellModel(
    val title: String,
    val type: LibraryDomainType,
    val icon: String
) : DiffItem, Parcelable {
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is LibraryDomainCellModel && type == newItem.type
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return newItem is LibraryDomainCellModel && title == newItem.title
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The enum is stored by name and restored with valueOf, which throws for an unknown name.
        dest.writeString(type.name)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<LibraryDomainCellModel> {
        override fun createFromParcel(parcel: Parcel): LibraryDomainCellModel {
            return LibraryDomainCellModel(
                parcel.readString()!!,
                LibraryDomainType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LibraryDomainCellModel?> {
            return arrayOfNulls(size)
        }
    }
}
