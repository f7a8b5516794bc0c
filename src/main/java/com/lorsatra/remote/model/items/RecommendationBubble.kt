/*
 * Holds the bubble content for a recommendation intro entry: thumbnail strings, key art, info text
 * and glow. Gson reads it from JSON, and it can be parcelled. writeToParcel and the Parcel
 * constructor use the same field order.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendationBubble() : Parcelable {

    @SerializedName("thumbnails")
    var thumbnails: List<String>? = null
    @SerializedName("keyart")
    var keyart: String? = null
    @SerializedName("info")
    var info: String? = null
    @SerializedName("glow")
    var glow: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * thumbnails is written as a string list, so createStringArrayList turns a null list back into
     * null. The three strings that follow must keep the order in which the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(thumbnails)
        writeString(keyart)
        writeString(info)
        writeString(glow)
    }

    constructor(parcel: Parcel) : this() {
        thumbnails = parcel.createStringArrayList()
        keyart = parcel.readString()
        info = parcel.readString()
        glow = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<RecommendationBubble> {
        override fun createFromParcel(parcel: Parcel): RecommendationBubble {
            return RecommendationBubble(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationBubble?> {
            return arrayOfNulls(size)
        }
    }

}
