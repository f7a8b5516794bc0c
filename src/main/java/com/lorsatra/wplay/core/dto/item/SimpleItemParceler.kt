/*
 * Provides a standalone creator that rebuilds a SimpleItem by reading an int id and then a
 * nullable name, in the order SimpleItem.writeToParcel writes them.
 */
package com.lorsatra.wplay.core.dto.item

import android.os.Parcel
import android.os.Parcelable

object SimpleItemParceler {
    @JvmField
    val CREATOR: Parcelable.Creator<SimpleItem> = object : Parcelable.Creator<SimpleItem> {
        override fun createFromParcel(parcel: Parcel): SimpleItem = SimpleItem(
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SimpleItem?> = arrayOfNulls(size)
    }
}
