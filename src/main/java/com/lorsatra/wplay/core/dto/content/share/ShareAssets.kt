/*
 * Groups optional Instagram Stories data with an optional image string read from JSON, and makes
 * the pair Parcelable. The nested object is written with writeParcelable, followed by the image
 * string, and CREATOR reads both back in that order.
 */
package com.lorsatra.wplay.core.dto.content.share

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.content.thirdparty.InstagramStories
import com.google.gson.annotations.SerializedName

data class ShareAssets(
    @SerializedName("instagram_stories")
    val instagramStories: InstagramStories? = null,
    @SerializedName("image")
    val image: String? = null
) : Item(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(instagramStories, flags)
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<ShareAssets> {
        override fun createFromParcel(parcel: Parcel): ShareAssets {
            return ShareAssets(
                parcel.readParcelable(ShareAssets::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareAssets?> {
            return arrayOfNulls(size)
        }
    }
}
