/*
 * Holds the display fields of a tag cell and parcels them as six strings in declaration order.
 * createFromParcel reads them back in that same order.
 */
package com.lorsatra.wplay.core.dto.tag

import android.os.Parcel
import android.os.Parcelable

data class TagCellModel(
    val title: String,
    val apiPath: String,
    val backgroundColor: String,
    val tintColor: String,
    val png: String,
    val id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(apiPath)
        dest.writeString(backgroundColor)
        dest.writeString(tintColor)
        dest.writeString(png)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<TagCellModel> {
        override fun createFromParcel(parcel: Parcel): TagCellModel {
            // Every read uses !!, so a parcel with a null string in any of the six non-null fields
            // throws here.
            return TagCellModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TagCellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagCellModel> = Creator()
    }
}
