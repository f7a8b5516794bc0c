/*
 * Models a banner cell with an action URL relation, colors, an ad id, optional media, a banner
 * type and a sponsored flag, and parcels it by hand. writeToParcel writes the fields in
 * declaration order, nesting thumbnail, relation and colors inline. EventBannerCellCreator reads
 * them back in that same order, so a change on one side must be matched on the other.
 */
package com.lorsatra.domain.cell.entity.cell

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.share.entity.CellPropertyColors
import com.lorsatra.wplay.core.dto.aiocontent.Media

import app.cell.Cell3 as Cell
import nanoid.NanoIdGenerator

/**
 * When no uid is passed, a fresh random one is generated, so two banners built from the same data
 * are not equal. Parcelling writes and reads uid, so a copy made that way keeps it.
 */
data class EventBannerCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String,
    val adId: Int,
    val smallMedia: Media?,
    val relation: ActionUrlRelation,
    val cellPropertyColors: CellPropertyColors,
    val type: EventBannerType,
    val isSponsored: Boolean,
    val uid: String = NanoIdGenerator.randomNanoId(),
) : Cell, Parcelable {

    /**
     * find matches on value, but parcelling stores the constant name: IMAGE is written as "IMAGE",
     * not "event_banner_image".
     */
    enum class EventBannerType(val value: String) {
        SYSTEM("event_banner_system"),
        IMAGE("event_banner_image");

        companion object {
            // Falls back to SYSTEM when no type matches the value
            fun find(value: String): EventBannerType = EventBannerType.values().find { it.value == value } ?: SYSTEM
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(cellType)
            if (thumbnail == null) writeInt(0) else {
                writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            writeString(subtitle)
            writeInt(adId)
            // writeParcelable also records the class and copes with null, so smallMedia is read
            // back through a class loader rather than a fixed creator.
            writeParcelable(smallMedia, flags)
            relation.writeToParcel(dest, flags)
            cellPropertyColors.writeToParcel(dest, flags)
            writeString(type.name)
            writeInt(if (isSponsored) 1 else 0)
            writeString(uid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventBannerCell> = EventBannerCellCreator()
    }

    class EventBannerCellCreator : Parcelable.Creator<EventBannerCell> {

        override fun createFromParcel(source: Parcel): EventBannerCell = with(source) {
            EventBannerCell(
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else CellThumbnail.CREATOR.createFromParcel(source),
                readString()!!,
                readInt(),
                readParcelable(EventBannerCell::class.java.classLoader),
                ActionUrlRelation.CREATOR.createFromParcel(source),
                CellPropertyColors.CREATOR.createFromParcel(source),
                EventBannerType.valueOf(readString()!!),
                readInt() != 0,
                readString()!!,
            )
        }

        override fun newArray(size: Int): Array<EventBannerCell?> = arrayOfNulls(size)
    }
}
