/*
 * Header cell for search-related results with a hand-written Parcelable implementation.
 * writeToParcel and the CREATOR companion must keep the same field order: title, cellType, media,
 * then subtitle.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media

class SearchRelatedHeaderCell(
    override val title: String,
    override val cellType: String,
    override val media: Media?,
    val subtitle: String,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.cellType)
        // A 0 or 1 flag comes before media so the reader knows whether Media data follows; a null
        // media writes only the 0.
        if (this.media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.media.writeToParcel(out, flags)
        }
        out.writeString(this.subtitle)
    }

    companion object CREATOR : Parcelable.Creator<SearchRelatedHeaderCell> {
        /**
         * Each readString()!! throws if that string field was read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = SearchRelatedHeaderCell(
            title = parcel.readString()!!,
            cellType = parcel.readString()!!,
            media = if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
            subtitle = parcel.readString()!!,
        )
        override fun newArray(size: Int): Array<SearchRelatedHeaderCell?> = arrayOfNulls(size)
    }
}
