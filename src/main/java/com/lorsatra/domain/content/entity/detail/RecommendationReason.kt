/*
 * Moves an icon string and a text string through an Android Parcel: writeToParcel writes icon then
 * text, and the nested creator reads them back in that same order.
 */
package com.lorsatra.domain.content.entity.detail

import android.os.Parcel
import android.os.Parcelable

data class RecommendationReason(
    val icon: String,
    val text: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendationReason> = RecommendationReasonCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
    }

    class RecommendationReasonCreator : Parcelable.Creator<RecommendationReason> {
        override fun createFromParcel(parcel: Parcel): RecommendationReason {
            return RecommendationReason(
                icon = parcel.readString()!!,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendationReason?> {
            return arrayOfNulls(size)
        }
    }
}
