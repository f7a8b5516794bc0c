/*
 * Carries an age rating parsed from JSON by Gson and can be passed between Android components as a
 * Parcelable. Its parcel layout is one int followed by three strings, so createFromParcel and
 * writeToParcel must keep the same order.
 */
package com.lorsatra.remote.model.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgeRatingResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("text") val text: String,
    @SerializedName("short_text") val shortText: String,
    @SerializedName("badge_text") val badgeText: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AgeRatingResponse> {
        override fun createFromParcel(parcel: Parcel): AgeRatingResponse {
            // Reads the fields in exactly the order writeToParcel wrote them; if a null string was
            // written, the !! throws.
            return AgeRatingResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AgeRatingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(text)
        parcel.writeString(shortText)
        parcel.writeString(badgeText)
    }
}
