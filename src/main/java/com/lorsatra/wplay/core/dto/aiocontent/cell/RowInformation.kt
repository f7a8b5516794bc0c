/*
 * Parcelable record of a row's name, type, position and two optional remy strings, flattened by
 * writeToParcel and rebuilt by CREATOR in the same field order.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell

import android.os.Parcel
import android.os.Parcelable

data class RowInformation(
    val name: String,
    val type: String,
    val index: Int,
    val remyId: String?,
    val remyNarration: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Order must mirror createFromParcel: name, type, index, remyId, remyNarration; swapping any
     * two misreads every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(type)
            writeInt(index)
            writeString(remyId)
            writeString(remyNarration)
        }
    }

    companion object CREATOR : Parcelable.Creator<RowInformation> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // name and type are non-null, so their reads use !!, and a parcel holding null there
            // throws.
            RowInformation(
                name = readString()!!,
                type = readString()!!,
                index = readInt(),
                remyId = readString(),
                remyNarration = readString()
            )
        }

        override fun newArray(size: Int): Array<RowInformation?> = arrayOfNulls(size)
    }
}
