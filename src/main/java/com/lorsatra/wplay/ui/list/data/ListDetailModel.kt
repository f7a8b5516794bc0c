/*
 * Holds the data for a list's detail header and lets it be diffed and sent through a Parcel.
 * writeToParcel and the nested creator must keep the same field order, because the parcel carries
 * no field names. contentInfo is written and read by its own Parcelable code at a fixed point in
 * that sequence.
 */
package com.lorsatra.wplay.ui.list.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.share.entity.UserModel
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import app.content2.DiffItem as DiffableItem
import kotlinx.parcelize.parcelableCreator

data class ListDetailModel(
    val headerImageState: MaltSquareListCell.State,
    val badge: String?,
    val title: String,
    val user: UserModel?,
    val contentTypeResponses: List<ContentTypeResponse>,
    val contentCount: Int,
    val hidePlayButton: Boolean,
    val description: String,
    val contentInfo: ListContentInfo,
    val wished: Boolean,
    val sharePoster: String?,
    val isMyList: Boolean,
) : DiffableItem, Parcelable {
    override fun areItemsTheSame(newItem: DiffableItem): Boolean {
        // Identity ignores the other fields, so a change to only contentCount counts as the same
        // item with changed contents, not as a new item.
        return newItem is ListDetailModel && title == newItem.title && headerImageState == newItem.headerImageState
    }

    override fun areContentsTheSame(newItem: DiffableItem): Boolean {
        // Uses data-class equality, which compares all twelve constructor properties.
        return this == newItem
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headerImageState, flags)
        dest.writeString(badge)
        dest.writeString(title)
        dest.writeParcelable(user, flags)
        // The list is written as its size followed by each enum name
        dest.writeInt(contentTypeResponses.size)
        for (response in contentTypeResponses) {
            dest.writeString(response.name)
        }
        dest.writeInt(contentCount)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (hidePlayButton) 1 else 0)
        dest.writeString(description)
        // Written inline rather than with writeParcelable, so no class name comes before it. The
        // reader must therefore call the ListContentInfo creator directly at this same position.
        contentInfo.writeToParcel(dest, flags)
        dest.writeInt(if (wished) 1 else 0)
        dest.writeString(sharePoster)
        dest.writeInt(if (isMyList) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListDetailModel> = ListDetailModelCreator()
    }

    class ListDetailModelCreator : Parcelable.Creator<ListDetailModel> {
        override fun createFromParcel(parcel: Parcel): ListDetailModel {
            // Arguments are read in the order writeToParcel wrote them. Adding or reordering a
            // field needs the same change in both places, or every later value is read from the
            // wrong position.
            return ListDetailModel(
                parcel.readParcelable<MaltSquareListCell.State>(ListDetailModel::class.java.classLoader)!!, // headerImageState
                parcel.readString(),                    // badge (can be null)
                parcel.readString()!!,                  // title (assumed to be non-null)
                parcel.readParcelable<UserModel>(ListDetailModel::class.java.classLoader), // user (can be null)
                List(parcel.readInt()) { ContentTypeResponse.valueOf(parcel.readString()!!) }, // contentTypeResponses
                parcel.readInt(),                       // contentCount
                parcel.readInt() != 0,                  // hidePlayButton
                parcel.readString()!!,                  // description (assumed to be non-null)
                parcelableCreator<ListContentInfo>().createFromParcel(parcel), // contentInfo
                parcel.readInt() != 0,                  // wished
                parcel.readString(),                    // sharePoster (can be null)
                parcel.readInt() != 0                   // isMyList
            )
        }

        override fun newArray(size: Int): Array<ListDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
