/*
 * Carries an optional predicted rating and an optional list of reasons through an Android Parcel.
 * Each nullable field is written as an int flag (0 for null, 1 for present) followed by its value,
 * and the creator reads flag and value in the same order. The list goes out as its size followed
 * by each reason's own fields, which readReasons decodes through RecommendationReason.CREATOR.
 */
package com.lorsatra.domain.content.entity.detail

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Recommendations(
    val predictedRating: Double?,
    val reasons: List<RecommendationReason>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Recommendations> = RecommendationsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: rating 4.5 with two reasons writes 1, 4.5, 1, 2, then icon and text for each
     * reason.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (predictedRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(predictedRating)
        }
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasons.size)
            for (reason in reasons) {
                reason.writeToParcel(dest, flags)
            }
        }
    }

    class RecommendationsCreator : Parcelable.Creator<Recommendations> {
        override fun createFromParcel(parcel: Parcel): Recommendations {
            // Named arguments are evaluated in source order, so the rating's flag and double are
            // consumed before the list's flag; any nonzero flag counts as present.
            return Recommendations(
                predictedRating = if (parcel.readInt() == 0) null else parcel.readDouble(),
                reasons = if (parcel.readInt() == 0) null else readReasons(parcel)
            )
        }

        // Reads a size-prefixed list of reasons
        private fun readReasons(parcel: Parcel): ArrayList<RecommendationReason> {
            val size = parcel.readInt()
            val list = ArrayList<RecommendationReason>(size)
            var i = 0
            while (i != size) {
                list.add(RecommendationReason.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }

        override fun newArray(size: Int): Array<Recommendations?> {
            return arrayOfNulls(size)
        }
    }
}
