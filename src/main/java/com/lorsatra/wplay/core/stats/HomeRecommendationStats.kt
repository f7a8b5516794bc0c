/*
 * Records where a home-page recommendation was shown and when, and turns that into a flat string
 * map of tracking parameters. It moves between screens as a Parcelable, with writeToParcel and the
 * Parcel constructor handling the five fields in the same order. The start time is kept as a raw
 * timestamp, so toMap measures elapsed time at the moment it is called.
 */
package com.lorsatra.wplay.core.stats

import android.os.Parcel
import android.os.Parcelable

class HomeRecommendationStats constructor(
    private val contentCode: String?,
    private val narration: String?,
    private val sectionIndex: Int,
    private val contentIndex: Int,
    private val startTimeMillis: Long
) : Parcelable {
    fun toMap(): Map<String, String> = HashMap<String, String>().apply {
        put("rc_page", "home")
        put("rc_content_code", contentCode ?: "")
        // A negative index leaves the key out, while zero is still sent.
        if (sectionIndex >= 0) {
            put("rc_section_index", sectionIndex.toString())
        }
        if (!narration.isNullOrEmpty()) {
            put("rc_narration", narration)
        }
        if (contentIndex >= 0) {
            put("rc_content_index", contentIndex.toString())
        }
        // Whole seconds truncated by integer division: a start 2,999 ms ago gives "2".
        put("rc_elapsed_sec", ((System.currentTimeMillis() - startTimeMillis) / 1000L).toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentCode)
        parcel.writeString(narration)
        parcel.writeInt(sectionIndex)
        parcel.writeInt(contentIndex)
        parcel.writeLong(startTimeMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY_REC_STATS = "recStatsJson"

        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendationStats> =
            object : Parcelable.Creator<HomeRecommendationStats> {
                override fun createFromParcel(parcel: Parcel): HomeRecommendationStats {
                    return HomeRecommendationStats(parcel)
                }

                override fun newArray(size: Int): Array<HomeRecommendationStats?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * A null content code read back becomes an empty string, which is what toMap would send for
     * null anyway.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

}
