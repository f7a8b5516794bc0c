/*
 * Bundles an optional predicted rating with an optional list of reasons and flattens both into a
 * Parcel. Each nullable field is preceded by an int flag, 0 for null and 1 for present. The list
 * also writes its size before its elements, and each element is written by RecommendationReason
 * itself. The creator reads the same sequence back, so both sides must change together.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class Recommendations(
    val predictedRating: Double?,
    val reasons: List<RecommendationReason>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (predictedRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(predictedRating)
        }
        if (reasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size tells the reader how many elements follow; for two reasons the parcel holds
            // 1, 2, then icon and text twice.
            out.writeInt(reasons.size)
            for (i in reasons.indices) {
                reasons.get(i).writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendations> = RecommendationsCreator()
    }

    class RecommendationsCreator : Parcelable.Creator<Recommendations> {
        override fun createFromParcel(parcel: Parcel): Recommendations {
            var tmpPredictedRating: Double? = null
            var tmpReasons: List<RecommendationReason>? = null

            // A flag of 0 means null, and any other value reads the double.
            tmpPredictedRating = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            tmpReasons = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RecommendationReason>(size).apply {
                    for (i in 0 until size) {
                        add(RecommendationReason.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return Recommendations(
                predictedRating = tmpPredictedRating,
                reasons = tmpReasons,
            )
        }

        override fun newArray(size: Int): Array<Recommendations?> {
            return arrayOfNulls(size)
        }
    }
}
