/*
 * Holds an icon string and a text string as a Parcelable value; writeToParcel and the creator must
 * keep icon before text, because Parcel fields carry no names.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendationReason(
    val icon: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationReason> = RecommendationReasonCreator()
    }

    class RecommendationReasonCreator : Parcelable.Creator<RecommendationReason> {
        /**
         * Recommendations' creator also calls this for each list element, so the read order must
         * stay in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RecommendationReason {
            return RecommendationReason(
                icon = parcel.readString()!!,
                text = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RecommendationReason?> {
            return arrayOfNulls(size)
        }
    }
}
