/*
 * Wraps a PortraitCell with its position as a parcelable detail-screen list model. The cell is
 * nested as its own Parcelable. The diff methods match items by the cell's content relationId and
 * compare contents by thumbnail.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailRelated(
    val index: Int,
    val cell: PortraitCell
) : Parcelable, ContentDetailModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // index is written first and read first, and this shared order is the only link
            // between the two sides.
            it.writeInt(index)
            it.writeParcelable(cell, flags)
        }
    }

    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        // index is ignored here, so a moved cell with the same thumbnail counts as unchanged.
        return newItem is ContentDetailRelated && cell.thumbnail == newItem.cell.thumbnail
    }

    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        return newItem is ContentDetailRelated
            && cell.content.relationId == newItem.cell.content.relationId
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailRelated> {
            override fun createFromParcel(source: Parcel): ContentDetailRelated {
                return ContentDetailRelated(
                    source.readInt(),
                    source.readParcelable(ContentDetailRelated::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ContentDetailRelated?> {
                return arrayOfNulls(size)
            }
        }
    }

}
