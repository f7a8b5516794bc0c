/*
 * A best-comment row for the content detail list that can compare itself with other
 * ContentDetailModel items and writes itself to a Parcel by hand. Items are matched by userCode,
 * while content compares every field. The Parcel layout is userCode, thumbnail, name, rating and
 * content, then the badge count and each badge's enum name. createFromParcel reads these back in
 * exactly that order.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.malt_android.component.cell.MaltBestCommentCell

import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailBestComment(
    val userCode: String,
    val thumbnail: String,
    val name: String,
    val rating: Float,
    val content: String,
    val badges: List<MaltBestCommentCell.BadgeType>
) : Parcelable, ContentDetailModel {
    /**
     * Identifies the item by its user code, so field changes keep it the same item.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        return newItem is ContentDetailBestComment && userCode == newItem.userCode
    }

    /**
     * Uses full data-class equality, so a change to any field, badges included, is reported as
     * changed content.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        return when (newItem) {
            !is ContentDetailBestComment -> false
            else -> this == newItem
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCode)
        parcel.writeString(thumbnail)
        parcel.writeString(name)
        parcel.writeFloat(rating)
        parcel.writeString(content)
        // The count goes first so the reader knows how many names follow; an empty list writes 0
        // and no names.
        parcel.writeInt(badges.size)
        badges.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentDetailBestComment> {
        override fun createFromParcel(parcel: Parcel): ContentDetailBestComment {
            // The !! reads hold because every string field is non-null and writeToParcel always
            // writes all of them before the badges.
            return ContentDetailBestComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    // MutableList calls this lambda once per counted badge, in order, so two
                    // stored badges mean two reads. valueOf throws IllegalArgumentException for a
                    // name with no matching constant.
                    MaltBestCommentCell.BadgeType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<ContentDetailBestComment?> {
            return arrayOfNulls(size)
        }
    }
}
