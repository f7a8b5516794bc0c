/*
 * Describes a header row in the content detail list: a title, whether the "more" text shows, a
 * count, thumbnail strings, and an optional subtitle, list type and list id. It supplies the list
 * model's item and content comparisons and is Parcelable. The write and read sides must handle the
 * seven fields in the same order, with listType guarded by a presence int.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import com.lorsatra.wplay.tv.fragment.TvGridFragment.ListType

data class SectionHeader(
    val sectionTitle: FormatString,
    val moreTextVisible: Boolean,
    val count: Int = 0,
    val thumbnails: List<String> = emptyList(),
    val subTitle: String? = null,
    val listType: ListType? = null,
    val listId: String? = null,
) : ContentDetailModel, Parcelable {

    /**
     * Identity rests only on the title and moreTextVisible. A header whose count changes from 3 to
     * 5 is still the same item, but with different contents, so areContentsTheSame then returns
     * false.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        return newItem is SectionHeader
                && sectionTitle == newItem.sectionTitle
                && moreTextVisible == newItem.moreTextVisible
    }

    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        return this == newItem
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(sectionTitle, flags)
        out.writeInt(if (moreTextVisible) 1 else 0)
        out.writeInt(count)
        out.writeStringList(thumbnails)
        out.writeString(subTitle)

        // A leading 0 or 1 records whether a listType name follows, so a null value survives the
        // round trip; the reader checks this int before reading any name.
        if (listType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(listType.name)
        }

        out.writeString(listId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionHeader> = object : Parcelable.Creator<SectionHeader> {
            override fun createFromParcel(parcel: Parcel): SectionHeader {
                return SectionHeader(
                    sectionTitle = parcel.readParcelable(SectionHeader::class.java.classLoader)!!,
                    moreTextVisible = parcel.readInt() != 0,
                    count = parcel.readInt(),
                    thumbnails = parcel.createStringArrayList()!!,
                    subTitle = parcel.readString(),
                    listType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Throws if the stored name is no longer a ListType constant.
                        ListType.valueOf(parcel.readString()!!)
                    },
                    listId = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SectionHeader?> {
                return arrayOfNulls(size)
            }
        }
    }
}
