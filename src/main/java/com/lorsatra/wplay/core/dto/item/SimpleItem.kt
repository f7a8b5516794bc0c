/*
 * Pairs a numeric id with an optional name from JSON and makes the pair Parcelable. writeToParcel
 * writes the int and then the string, and the nested Creator reads them back in that order.
 */
package com.lorsatra.wplay.core.dto.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<SimpleItem> {
        override fun createFromParcel(parcel: Parcel): SimpleItem = SimpleItem(
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SimpleItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleItem> = Creator()
    }
}
