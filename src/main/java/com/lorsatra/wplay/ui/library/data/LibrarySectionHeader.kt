/*
 * Describes the header row of one library section: its title, whether the more text shows, and
 * which section it heads. The row can be diffed and parcelled. The title is nested as a
 * parcelable, the flag is stored as an int and the type by enum name, and SectionHeaderCreator
 * reads them back in that order.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import app.content2.DiffItem
import com.lorsatra.wplay.core.view.text.FormatString
import hilt.LibrarySectionType

data class LibrarySectionHeader(
    val sectionTitle: FormatString,
    val moreTextVisible: Boolean,
    val sectionType: LibrarySectionType
) : DiffItem, Parcelable {
    /**
     * Identity rests only on sectionType, so any two headers with the same section type count as one
     * item whatever their title or more-text flag.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is LibrarySectionHeader && sectionType == newItem.sectionType
    }

    /**
     * Uses data-class equality, so all three fields must match, including the title under its own
     * equals.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return this == newItem
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sectionTitle, flags)
        // Stored as 1 or 0, and the creator treats any nonzero value as true.
        dest.writeInt(if (moreTextVisible) 1 else 0)
        dest.writeString(sectionType.name)
    }

    class SectionHeaderCreator : Parcelable.Creator<LibrarySectionHeader> {
        override fun createFromParcel(parcel: Parcel): LibrarySectionHeader {
            return LibrarySectionHeader(
                parcel.readParcelable<FormatString>(LibrarySectionHeader::class.java.classLoader)!!,
                parcel.readInt() != 0,
                LibrarySectionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LibrarySectionHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibrarySectionHeader> = SectionHeaderCreator()
    }
}
