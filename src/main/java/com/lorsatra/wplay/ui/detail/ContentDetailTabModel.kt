/*
 * Holds the tab strip entry of a content detail list: its page type, the available tabs and the
 * selected one. Diff checks treat entries with equal type as the same item, and a hand-written
 * parcel format carries all three fields.
 */
package com.lorsatra.wplay.ui.detail

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentPageTabType
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import com.lorsatra.wplay.ui.detail.data.ContentPageType as ContentTag
import kotlinx.parcelize.parcelableCreator

data class ContentDetailTabModel(
    val type: ContentTag,
    val tabs: List<ContentPageTabType>,
    val selectedTab: ContentPageTabType
) : Parcelable, ContentDetailModel {

    /**
     * Type is left out here, because areItemsTheSame has already matched it.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean =
        newItem is ContentDetailTabModel && (tabs == newItem.tabs && selectedTab == newItem.selectedTab)

    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
        newItem is ContentDetailTabModel && type == newItem.type

    override fun describeContents() = 0

    /**
     * Writes the type name, the tab count, each tab and then the selected tab; createFromParcel
     * reads them back in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(out, flags) }
        selectedTab.writeToParcel(out, flags)
    }

    class ParcelCreator : Parcelable.Creator<ContentDetailTabModel> {
        override fun newArray(size: Int) = arrayOfNulls<ContentDetailTabModel?>(size)

        override fun createFromParcel(parcel: Parcel) = ContentDetailTabModel(
            ContentTag.valueOf(parcel.readString()!!),
            mutableListOf<ContentPageTabType>().apply {
                // The count written first sets how many tabs are read, so zero gives an empty
                // list.
                repeat(parcel.readInt()) { add(parcelableCreator<ContentPageTabType>().createFromParcel(parcel)) }
            },
            parcelableCreator<ContentPageTabType>().createFromParcel(parcel)
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetailTabModel> = ParcelCreator()
    }
}
