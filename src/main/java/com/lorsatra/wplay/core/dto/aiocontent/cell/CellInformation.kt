package com.lorsatra.wplay.core.dto.aiocontent.cell

import android.os.Parcel
import android.os.Parcelable

data class CellInformation(
    val title: String?,
    val type: String?,
    val index: Int,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel's read order: title, type, index.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(type)
            writeInt(index)
        }
    }

    companion object CREATOR : Parcelable.Creator<CellInformation> {
        /**
         * Nullable strings read back as null safely; reordering fields would corrupt data.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            CellInformation(
                title = readString(),
                type = readString(),
                index = readInt()
            )
        }

        override fun newArray(size: Int): Array<CellInformation?> = arrayOfNulls(size)
    }
}
