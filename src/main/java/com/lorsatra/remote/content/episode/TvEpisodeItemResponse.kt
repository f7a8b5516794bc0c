/*
 * Holds one TV episode as Gson reads it from JSON, and lets it pass between Android components as
 * a Parcelable. Gson fills the fields by their serialized names. writeToParcel flattens every
 * field in a fixed order, and CREATOR rebuilds the object by reading the values back in that same
 * order into the positional constructor. Booleans travel as ints, and the nullable display title
 * carries a presence flag in front of it. Adding or reordering a field means changing the writer
 * and the reader together.
 */
package com.lorsatra.remote.content.episode

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.StillCut
import com.google.gson.annotations.SerializedName

data class TvEpisodeItemResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("adult_only")
    val isAdultOnly: Boolean = false,

    @SerializedName("disable_chromecast")
    val isDisableChromecast: Boolean = false,

    @SerializedName("disable_chromecast_message")
    val disableChromecastMessage: String? = null,

    @SerializedName("display_number")
    val displayNumber: String? = null,

    @SerializedName("display_title")
    val displayTitle: DisplayTitle? = null,

    @SerializedName("downloadable")
    val isDownloadable: Boolean = false,

    @SerializedName("duration")
    val duration: Int = 0,

    @SerializedName("episode_number")
    var episodeNumber: Int = 0,

    @SerializedName("formal_number")
    val formalNumber: String? = null,

    @SerializedName("has_main_thumbnail")
    var hasMainThumbnail: Boolean = false,

    @SerializedName("previewable")
    var isPreviewable: Boolean = false,

    @SerializedName("start_time")
    var startTime: Int = 0,

    @SerializedName("stillcut")
    var stillcut: StillCut? = null,

    @SerializedName("story")
    var story: String? = null,

    @SerializedName("tv_season_code")
    var tvSeasonCode: String? = null,

    @SerializedName("tv_season_title")
    var tvSeasonTitle: String? = null,

    @SerializedName("tv_season_display_number")
    var tvSeasonDisplayNumber: String? = null,

    @SerializedName("tv_season_formal_number")
    var tvSeasonFormalNumber: String? = null,

    @SerializedName("tv_season_number")
    var tvSeasonNumber: Int = 0,

    @SerializedName("tv_season_stillcut")
    var tvSeasonStillcut: StillCut? = null,

    @SerializedName("tv_season_upcoming")
    var isTvSeasonUpcoming: Boolean,

    @SerializedName("upcoming")
    val isEpisodeUpcoming: Boolean
) : Parcelable {

    // Returns 0 because none of the written values are file descriptors or other special objects.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(title)
        // Each boolean is stored as 1 or 0. The reader tests != 0, so true becomes 1 and reads
        // back as true.
        writeInt(if (isAdultOnly) 1 else 0)
        writeInt(if (isDisableChromecast) 1 else 0)
        writeString(disableChromecastMessage)
        writeString(displayNumber)
        // DisplayTitle is written inline, not through writeParcelable, so a leading int tells the
        // reader whether any bytes follow: 0 for null, 1 for present.
        if (displayTitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // DisplayTitle writes its own fields into the same parcel, so they sit between
            // displayNumber and isDownloadable.
            displayTitle.writeToParcel(this, flags)
        }
        writeInt(if (isDownloadable) 1 else 0)
        writeInt(duration)
        writeInt(episodeNumber)
        writeString(formalNumber)
        writeInt(if (hasMainThumbnail) 1 else 0)
        writeInt(if (isPreviewable) 1 else 0)
        writeInt(startTime)
        // writeParcelable records the class name, or a null marker, so a null stillcut needs no
        // separate flag. The matching readParcelable uses this class's loader to find StillCut.
        writeParcelable(stillcut, flags)
        writeString(story)
        writeString(tvSeasonCode)
        writeString(tvSeasonTitle)
        writeString(tvSeasonDisplayNumber)
        writeString(tvSeasonFormalNumber)
        writeInt(tvSeasonNumber)
        writeParcelable(tvSeasonStillcut, flags)
        writeInt(if (isTvSeasonUpcoming) 1 else 0)
        writeInt(if (isEpisodeUpcoming) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvEpisodeItemResponse> = object : Parcelable.Creator<TvEpisodeItemResponse> {
            // Arguments are read positionally in the exact write order. readString()!! on code
            // throws if the parcel holds a null there.
            override fun createFromParcel(parcel: Parcel) = TvEpisodeItemResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Only runs when the flag was 1. It takes DisplayTitle's own creator, which
                    // reads back exactly what displayTitle.writeToParcel wrote.
                    parcelableCreator<DisplayTitle>().createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(TvEpisodeItemResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readParcelable(TvEpisodeItemResponse::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            // Required by Parcelable.Creator for building typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<TvEpisodeItemResponse?> = arrayOfNulls(size)
        }
    }
}
