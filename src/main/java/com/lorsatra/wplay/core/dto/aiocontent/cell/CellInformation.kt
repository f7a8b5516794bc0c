/*
 * Parcelable record of a cell's title, type, position and ad data, written to the parcel by hand
 * one field at a time; the companion CREATOR rebuilds it by reading the same fields back in the
 * same order.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell

import android.os.Parcel
import android.os.Parcelable

data class CellInformation(
    val title: String?,
    val type: String?,
    val index: Int,
    val adId: Int = -1,
    val isSponsored: Boolean = false,
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel's read order: title, type, index, adId, isSponsored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(type)
            writeInt(index)
            writeInt(adId)
            // isSponsored is sent as 1 or 0, and createFromParcel's readInt() != 0 turns any
            // nonzero value back into true.
            writeInt(if (isSponsored) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CellInformation> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CellInformation(
                title = readString(),
                type = readString(),
                index = readInt(),
                adId = readInt(),
                isSponsored = readInt() != 0
            )
        }

        /**
         * Slots start null until the caller fills them.
         */
        override fun newArray(size: Int): Array<CellInformation?> = arrayOfNulls(size)
    }
}
