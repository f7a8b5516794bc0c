/*
 * Carries a content code, a title, adult and preview flags, optional stats, a mapping source and a
 * playSkippedDetailPage flag between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types,
 * because the parcel stores no field names. toContent builds a minimal Content from the basic
 * fields.
 */
package com.lorsatra.wplay.helpers

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.stats.SearchStats
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

data class PlayDataHolder(
    val code: String,
    val title: String?,
    val adultOnly: Boolean,
    val previewable: Boolean,
    val playStats: Bundle?,
    val homeRecStats: HomeRecommendationStats?,
    val mappingSource: MappingSource?,
    val searchStats: SearchStats?,
    val playSkippedDetailPage: Boolean
) : Parcelable {
    /**
     * Copies only code, title and the two flags. The stats, the mapping source and
     * playSkippedDetailPage are left out.
     */
    fun toContent(): Content {
        return Content().also {
            it.code = code
            it.title = title
            it.isAdultOnly = adultOnly
            it.isPreviewable = previewable
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        // Booleans are written as ints (1 for true, 0 for false) and are read back as != 0.
        out.writeInt((if (adultOnly) 1 else 0))
        out.writeInt((if (previewable) 1 else 0))
        out.writeBundle(playStats)
        out.writeParcelable(homeRecStats, flags)
        out.writeParcelable(mappingSource, flags)
        out.writeParcelable(searchStats, flags)
        out.writeInt((if (playSkippedDetailPage) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayDataHolder> {
            override fun createFromParcel(parcel: Parcel): PlayDataHolder {
                // Reads in the exact order used by writeToParcel. The code is read with !!, so a
                // null code in the parcel throws NullPointerException.
                return PlayDataHolder(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readBundle(PlayDataHolder::class.java.classLoader),
                    parcel.readParcelable(PlayDataHolder::class.java.classLoader),
                    parcel.readParcelable(PlayDataHolder::class.java.classLoader),
                    parcel.readParcelable(PlayDataHolder::class.java.classLoader),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PlayDataHolder?> = arrayOfNulls(size)
        }
    }
}
