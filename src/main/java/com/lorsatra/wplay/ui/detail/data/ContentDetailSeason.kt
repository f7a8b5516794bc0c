/*
 * Represents one season choice with its id, title and selection flag, parcelled as two strings
 * followed by an int.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable

data class ContentDetailSeason(
    val id: String,
    val title: String,
    val selected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(id)
            it.writeString(title)
            // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
            it.writeInt(if (selected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailSeason> {
            override fun createFromParcel(source: Parcel): ContentDetailSeason {
                return ContentDetailSeason(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ContentDetailSeason?> {
                return arrayOfNulls(size)
            }
        }
    }
}
