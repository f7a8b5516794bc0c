/*
 * Holds a banner post cell's texts, media and relation, and copies them into an Android Parcel and
 * back by hand. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, so a field added or moved in one needs the same change in the other. Each string is read
 * back with !!, so a null string in the parcel throws while reading.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation

data class BannerCell(
    override val title: String,
    override val cellType: String,
    val subtitle: String,
    val description: String,
    val badge: String,
    override val media: Media,
    val relation: Relation,
    private val contentRelationType: String,
) : BasePostCell, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Built anew on each access from the private contentRelationType; it is the only way code
     * outside the class reads that value.
     */
    val stats: Stats
        get() = Stats(contentRelationType)

    data class Stats(
        val contentRelationType: String,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(cellType)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeString(badge)
        media.writeToParcel(out, flags)
        // Unlike media, relation goes through writeParcelable, which also stores its class, so the
        // reader uses readParcelable with this class's loader to rebuild it.
        out.writeParcelable(relation, flags)
        out.writeString(contentRelationType)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BannerCell> = Creator()
    }

    class Creator : Parcelable.Creator<BannerCell> {
        override fun createFromParcel(parcel: Parcel): BannerCell {
            return BannerCell(
                title = parcel.readString()!!,
                cellType = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                badge = parcel.readString()!!,
                media = parcelableCreator<Media>().createFromParcel(parcel),
                relation = parcel.readParcelable<Relation>(BannerCell::class.java.classLoader)!!,
                contentRelationType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BannerCell?> = arrayOfNulls(size)
    }
}
