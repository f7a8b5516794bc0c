/*
 * Parcelable episode content that extends Content with season and episode numbering, titles, a
 * season still cut and local selection state. Gson and direct creation use the no-argument
 * constructor. The protected Parcel constructor lets Content read its own fields first, then reads
 * this class's fields in the order writeToParcel writes them. CREATOR rebuilds instances, and
 * subclasses can extend both paths.
 */
package com.lorsatra.wplay.core.dto.content.episode

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.StillCut
import com.google.gson.annotations.SerializedName
import app.event.readBooleanExt
import app.event.writeBooleanExt

open class Episode : Content {
    /**
     * When nothing sets them, the season number stays 1 and the episode number stays 0.
     */
    @SerializedName("tv_season_number") var tvSeasonNumber: Int = 1
    @SerializedName("tv_season_title") var tvSeasonTitle: String? = null
    @SerializedName("tv_season_display_number") var tvSeasonDisplayNumber: String? = null
    @SerializedName("tv_season_code") var tvSeasonCode: String? = null
    @SerializedName("subtitle") var subTitle: String? = null
    @SerializedName("episode_number") var episodeNumber: Int = 0
    @SerializedName("formal_number") var formalNumber: String? = null
    @SerializedName("has_main_thumbnail") var hasMainThumbnail: Boolean = false
    @SerializedName("tv_season_stillcut") var tvSeasonStillcut: StillCut? = null
    var selectedMappingSource: MappingSource? = null
    var isSelected: Boolean = false
    @SerializedName("display_title") var displayTitle: DisplayTitle? = null

    constructor() : super()

    /**
     * Reads follow the write order, not declaration order: the season title and display number
     * come before the season number. Any field added here must be added at the same position in
     * writeToParcel.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        tvSeasonTitle = parcel.readString()
        tvSeasonDisplayNumber = parcel.readString()
        tvSeasonNumber = parcel.readInt()
        tvSeasonCode = parcel.readString()
        subTitle = parcel.readString()
        episodeNumber = parcel.readInt()
        formalNumber = parcel.readString()
        // A byte holds the flag, and any nonzero value is read as true. isSelected uses the
        // readBooleanExt and writeBooleanExt pair instead, so each flag must be read with the
        // counterpart of its writer.
        hasMainThumbnail = parcel.readByte() != 0.toByte()
        tvSeasonStillcut = parcel.readParcelable(StillCut::class.java.classLoader)
        selectedMappingSource = parcel.readParcelable(MappingSource::class.java.classLoader)
        isSelected = parcel.readBooleanExt()
        displayTitle = parcel.readParcelable(DisplayTitle::class.java.classLoader)
    }

    /**
     * Content's fields are written first, matching the super(parcel) call that runs before the
     * reads in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(tvSeasonTitle)
        dest.writeString(tvSeasonDisplayNumber)
        dest.writeInt(tvSeasonNumber)
        dest.writeString(tvSeasonCode)
        dest.writeString(subTitle)
        dest.writeInt(episodeNumber)
        dest.writeString(formalNumber)
        dest.writeByte(if (hasMainThumbnail) 1 else 0)
        dest.writeParcelable(tvSeasonStillcut, flags)
        dest.writeParcelable(selectedMappingSource, flags)
        dest.writeBooleanExt(isSelected)
        dest.writeParcelable(displayTitle, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode = Episode(parcel)
            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }
    }
}
