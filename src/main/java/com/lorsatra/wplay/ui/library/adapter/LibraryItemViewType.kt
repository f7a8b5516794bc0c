/*
 * Lists the kinds of rows a library list can show and makes them Parcelable by writing each
 * constant's name and reading it back with valueOf.
 */
package com.lorsatra.wplay.ui.library.adapter

import android.os.Parcel
import android.os.Parcelable

enum class LibraryItemViewType : Parcelable {
    LIST,
    VIDEO,
    WEBTOON,
    THEATER,
    SECTION_HEADER;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LibraryItemViewType> {
        override fun createFromParcel(parcel: Parcel): LibraryItemViewType {
            // valueOf throws if the string matches no constant name, so renamed constants cannot
            // be read from older parcels.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LibraryItemViewType?> {
            return arrayOfNulls(size)
        }
    }
}
