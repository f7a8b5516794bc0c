/*
 * Holds one episode's season, numbering and title data as a Content subclass; Gson fills it from
 * the JSON keys in its annotations, and Android components pass it around as a Parcelable. The
 * parcel constructor reads the episode fields back in exactly the order writeToParcel writes them,
 * after super has handled the Content part.
 */
package com.lorsatra.remote.legacy

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.remote.content.episode.DisplayTitle
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.StillCut

import com.google.gson.annotations.SerializedName

import app.event.readBooleanExt
import app.event.writeBooleanExt

open class Episode : Content {
    constructor()

    /**
     * Stays 1 when the JSON has no tv_season_number key and the no-arg constructor built the
     * object.
     */
    @SerializedName("tv_season_number")
    var tvSeasonNumber: Int = 1

    @SerializedName("tv_season_title")
    var tvSeasonTitle: String? = null

    @SerializedName("tv_season_display_number")
    var tvSeasonDisplayNumber: String? = null

    @SerializedName("tv_season_code")
    var tvSeasonCode: String? = null

    @SerializedName("subtitle")
    var subTitle: String? = null

    @SerializedName("episode_number")
    var episodeNumber: Int = 0

    @SerializedName("formal_number")
    var formalNumber: String? = null

    @SerializedName("has_main_thumbnail")
    var hasMainThumbnail: Boolean = false

    @SerializedName("tv_season_stillcut")
    var tvSeasonStillcut: StillCut? = null

    var selectedMappingSource: MappingSource? = null

    var isSelected: Boolean = false

    @SerializedName("display_title")
    var displayTitle: DisplayTitle? = null

    /**
     * Reads must match writeToParcel in both order and type, because one mismatch shifts every
     * later field. super(parcel) takes the Content fields first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        tvSeasonTitle = parcel.readString()
        tvSeasonDisplayNumber = parcel.readString()
        tvSeasonNumber = parcel.readInt()
        tvSeasonCode = parcel.readString()
        subTitle = parcel.readString()
        episodeNumber = parcel.readInt()
        formalNumber = parcel.readString()
        // Mirrors the 1 or 0 byte that writeToParcel writes for hasMainThumbnail.
        hasMainThumbnail = parcel.readByte() != 0.toByte()
        tvSeasonStillcut = parcel.readParcelable(StillCut::class.java.classLoader)
        selectedMappingSource = parcel.readParcelable(MappingSource::class.java.classLoader)
        isSelected = parcel.readBooleanExt()
        displayTitle = parcel.readParcelable(DisplayTitle::class.java.classLoader)
    }

    /**
     * Writes the Content fields through super before the episode fields, in the same order the
     * parcel constructor reads them.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                return Episode(parcel)
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
