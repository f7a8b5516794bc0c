/*
 * Groups the share assets from JSON, an optional InstagramStoriesResponse and an og_image URL,
 * into a data class that can be parcelled. The nested object goes out through writeParcelable and
 * comes back through readParcelable, so its own CREATOR does that part. The creator passes values
 * positionally in write order.
 */
package com.lorsatra.remote.content.share

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.content.thirdparty.InstagramStoriesResponse
import com.google.gson.annotations.SerializedName

data class ShareAssetsResponse(
    @SerializedName("instagram_stories")
    val instagramStoriesResponse: InstagramStoriesResponse? = null,
    @SerializedName("og_image")
    val image: String? = null
) : Item(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(instagramStoriesResponse, flags)
        dest.writeString(image)
    }

    class ShareAssetsResponseCreator : Parcelable.Creator<ShareAssetsResponse> {
        override fun createFromParcel(parcel: Parcel): ShareAssetsResponse {
            return ShareAssetsResponse(
                parcel.readParcelable(ShareAssetsResponse::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareAssetsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ShareAssetsResponseCreator()
    }
}
