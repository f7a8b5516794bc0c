/*
 * Holds the title variants of a content item as Gson maps them, and derives the display titles for
 * detail, episode, season and series views by fallback rules. It writes and reads all six strings
 * through a Parcel in one order.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TitlesResponse(
    @SerializedName("series") val series: String?,
    @SerializedName("original") val original: String?,
    @SerializedName("short") val short: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("long") val long: String?,
    @SerializedName("season") val season: String?,
) : Parcelable {
    /**
     * If original is blank, the non-null series and short are joined with a space: series "A" and
     * short "B" give "A B", and both null give "".
     */
    val contentDetailTitle: String
        get() = original.takeUnless { it.isNullOrBlank() }
            ?: listOfNotNull(series, short).joinToString(" ")

    /**
     * Takes the first non-blank title, from longest to original, and returns "" if none is found;
     * it uses the same order as title.
     */
    val episodeTitle: String
        get() = listOf(long, medium, short, original)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()

    /**
     * Uses short and then original; the season field is never read here.
     */
    val seasonTitle: String
        get() = listOf(short, original)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()

    /**
     * Falls back to original only when series is null or blank, and gives "" if original is also
     * null.
     */
    val seriesTitle: String
        get() = series.takeUnless { it.isNullOrBlank() } ?: original.orEmpty()

    /**
     * Tries short before medium and never uses original.
     */
    val subtitle: String
        get() = listOf(long, short, medium)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()

    val title: String
        get() = listOf(long, medium, short, original)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()

    override fun describeContents(): Int = 0

    /**
     * Writes in constructor order, which createFromParcel relies on when it reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(series)
        dest.writeString(original)
        dest.writeString(short)
        dest.writeString(medium)
        dest.writeString(long)
        dest.writeString(season)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitlesResponse> =
            object : Parcelable.Creator<TitlesResponse> {
                override fun createFromParcel(p: Parcel): TitlesResponse =
                    TitlesResponse(
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                        p.readString(),
                    )

                override fun newArray(size: Int): Array<TitlesResponse?> =
                    arrayOfNulls(size)
            }
    }
}
