/*
 * Pairs an id with a MaltSquareListCell state as a ContentDetailModel that can travel through a
 * Parcel, writing the id and then the state.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailListModel(val id: String, val state: MaltSquareListCell.State) : Parcelable, ContentDetailModel {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(ContentDetailListModel::class.java.classLoader)!!) {
    }

    /**
     * This uses full data-class equality on id and state, so the same id with a new state counts
     * as a different item.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel) = this == newItem

    /**
     * Only the type and the id are compared here, and state is ignored.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel) = newItem is ContentDetailListModel && id == newItem.id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(state, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentDetailListModel> {
        override fun createFromParcel(parcel: Parcel): ContentDetailListModel {
            return ContentDetailListModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentDetailListModel?> {
            return arrayOfNulls(size)
        }
    }
}
