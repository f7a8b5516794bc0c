/*
 * Carries a content item's code, title, rating, sibling-season flag, recommendation stats and
 * optional sibling seasons between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: two strings, a float, the boolean as an
 * int, the stats, then a presence marker for the season list.
 */
package com.lorsatra.tv.ui.content.view.evaluate

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.SiblingSeason
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

class TvContentEvaluate (
    val code: String = "",
    val title: String = "",
    val rating: Float = 0F,
    val hasSiblingSeason: Boolean = false,
    val homeRecommendationStats: HomeRecommendationStats?,
    val siblingSeasons: List<SiblingSeason>? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TvContentEvaluate> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TvContentEvaluate {
                // The non-null assertion throws if the parcel holds a null string here;
                // writeToParcel writes the non-null code and title properties, so round trips
                // pass.
                val code = parcel.readString()!!
                val title = parcel.readString()!!
                val rating = parcel.readFloat()
                // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
                val hasSiblingSeason = parcel.readInt() != 0
                val homeRecommendationStats = parcel.readParcelable<HomeRecommendationStats>(TvContentEvaluate::class.java.classLoader)
                // A non-zero marker is followed by the list size and then each season
                val siblingSeasons = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Example: marker 1, size 2 and two seasons give a two-element list; marker 1
                    // with size 0 gives an empty list; marker 0 gives null, so empty and null stay
                    // distinct.
                    ArrayList<SiblingSeason?>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable<SiblingSeason>(TvContentEvaluate::class.java.classLoader))
                        }
                    }
                } else {
                    null
                }

                // The unchecked cast, allowed by the Suppress annotation, treats the ArrayList of
                // nullable seasons as List<SiblingSeason>? without checking its elements.
                return TvContentEvaluate(code, title, rating, hasSiblingSeason, homeRecommendationStats, siblingSeasons as List<SiblingSeason>?)
            }

            override fun newArray(size: Int): Array<TvContentEvaluate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeFloat(rating)
        dest.writeInt(if (hasSiblingSeason) 1 else 0)
        dest.writeParcelable(homeRecommendationStats, flags)
        // The elvis branch writes a single 0 when siblingSeasons is null; the list branch writes
        // 1, the size and each season, the layout createFromParcel reads back.
        siblingSeasons?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { season -> dest.writeParcelable(season, flags) }
        } ?: dest.writeInt(0)
    }
}
