/*
 * Holds the default Instagram Stories assets, a background and a sticker string from JSON, and
 * parcels them. It is nested inside InstagramStoriesResponse, whose Parcel constructor rebuilds it
 * through this class's CREATOR.
 */
package com.lorsatra.remote.content.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

class InstagramStoriesDefaultResponse : Item, Parcelable {

    @SerializedName("background")
    var background: String? = null

    @SerializedName("sticker")
    var sticker: String? = null

    constructor() : super()

    /**
     * Chains to the no-arg constructor, which calls Item's constructor, then reads background
     * before sticker to match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        background = parcel.readString()
        sticker = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(sticker)
    }

    override fun describeContents(): Int {
        return 0
    }

    class InstagramStoriesDefaultResponseCreator : Parcelable.Creator<InstagramStoriesDefaultResponse> {
        override fun createFromParcel(parcel: Parcel): InstagramStoriesDefaultResponse {
            return InstagramStoriesDefaultResponse(parcel)
        }

        override fun newArray(size: Int): Array<InstagramStoriesDefaultResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InstagramStoriesDefaultResponseCreator()
    }

}
