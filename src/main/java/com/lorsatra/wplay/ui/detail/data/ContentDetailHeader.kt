/*
 * Holds the header of a content detail page so it can be sent through an Android Parcel and
 * compared with other ContentDetailModel items in a list diff. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, so any field added, removed or moved must
 * change both in step. In that stream, each list is preceded by its size, and each nullable nested
 * model by a 0 or 1 presence flag. The CREATOR companion builds instances through that
 * constructor, and the two diff methods decide identity by code and equality by a subset of
 * fields.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.share.entity.TitleAndSubtitle

import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import com.lorsatra.wplay.ui.detail.data.ContentPageType as ContentTag
import kotlinx.parcelize.parcelableCreator

data class ContentDetailHeader(
    val code: String,
    val type: ContentTag,
    val poster: String?,
    val titleAndSubtitle: TitleAndSubtitle,
    val notifications: String?,
    val notificationBadges: List<CellBadge>,
    val playSpec: ContentDetailPlaySpec,
    val metaData: ContentDetailMeta,
    val progress: ContentDetailProgress?,
    val description: String,
    val seasonSelectorModel: ContentDetailSeasonSelectorModel?,
    val copyrights: String?,
    val relationCells: List<BannerCell>,
    val selected: Boolean,
    val currentPlaying: ContentDetailPlayingEpisode?,
) : Parcelable, ContentDetailModel {
    /**
     * Non-null strings and parcelables are read with !!, so a stream missing them throws a
     * NullPointerException instead of producing a partial header.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ContentTag.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readParcelable(ContentDetailHeader::class.java.classLoader)!!,
        parcel.readString(),
        MutableList(parcel.readInt()) {
            // The preceding readInt gives the count; for example 2 reads exactly two badges before
            // moving on to playSpec.
            parcel.readParcelable<CellBadge>(ContentDetailHeader::class.java.classLoader)!!
        },
        parcelableCreator<ContentDetailPlaySpec>().createFromParcel(parcel),
        parcel.readParcelable(ContentDetailHeader::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else ContentDetailProgress.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ContentDetailSeasonSelectorModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        MutableList(parcel.readInt()) {
            parcel.readParcelable<BannerCell>(ContentDetailHeader::class.java.classLoader)!!
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<ContentDetailPlayingEpisode>().createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The enum is stored by name and restored with valueOf, so renaming a constant makes older
        // parcels fail with IllegalArgumentException.
        parcel.writeString(type.name)
        parcel.writeString(poster)
        parcel.writeParcelable(titleAndSubtitle, flags)
        parcel.writeString(notifications)
        parcel.writeInt(notificationBadges.size)
        for (e in notificationBadges)
            parcel.writeParcelable(e, flags)
        // playSpec is written inline without a class name, which is why the reader calls its
        // creator directly; switching to writeParcelable here would shift every later field.
        playSpec.writeToParcel(parcel, flags)
        parcel.writeParcelable(metaData, flags)
        // A 0 means null and nothing follows, while a 1 is followed by the progress body; the
        // constructor checks the same flag before reading.
        when (progress) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                progress.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        when (seasonSelectorModel) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                seasonSelectorModel.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(copyrights)
        parcel.writeInt(relationCells.size)
        for (e in relationCells)
            parcel.writeParcelable(e, flags)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        when (currentPlaying) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                currentPlaying.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity depends only on code, so two headers with the same code count as the same row even
     * when every other field differs.
     */
    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
        newItem is ContentDetailHeader && code == newItem.code

    /**
     * Only badges, selection, button setting, progress, poster, description and three
     * download-progress values are compared, so a change limited to fields such as relationCells
     * or currentPlaying still returns true.
     */
    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean =
        when (newItem) {
            is ContentDetailHeader -> {
                // downloadProgress may be null on either side; the safe calls turn a missing value
                // into null, so null compared with null counts as equal.
                val oldPlayButton = playSpec.downloadProgress
                val newPlayButton = newItem.playSpec.downloadProgress
                notificationBadges == newItem.notificationBadges
                        && selected == newItem.selected
                        && playSpec.buttonSetting == newItem.playSpec.buttonSetting
                        && progress == newItem.progress
                        && poster == newItem.poster
                        && description == newItem.description
                        && oldPlayButton?.downloadId == newPlayButton?.downloadId
                        && oldPlayButton?.downloadState == newPlayButton?.downloadState
                        && oldPlayButton?.downloadedSize == newPlayButton?.downloadedSize
            }
            else -> false
        }

    companion object CREATOR : Parcelable.Creator<ContentDetailHeader> {
        override fun createFromParcel(parcel: Parcel): ContentDetailHeader {
            return ContentDetailHeader(parcel)
        }

        override fun newArray(size: Int): Array<ContentDetailHeader?> {
            return arrayOfNulls(size)
        }
    }
}
