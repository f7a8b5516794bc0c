/*
 * Describes a YouTube video from JSON (id, title, image, link) as an Item that can be parcelled.
 * Its properties are immutable, so the creator rebuilds it by reading the four strings and passing
 * them straight to the primary constructor.
 */
package com.lorsatra.remote.content.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.google.gson.annotations.SerializedName

class Youtube(
        @SerializedName("youtube_id") val youtubeId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("href") val link: String?
) : Item(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(youtubeId)
            writeString(title)
            writeString(image)
            writeString(link)
        }
    }

    class YoutubeCreator : Parcelable.Creator<Youtube> {
        /**
         * Arguments are evaluated left to right, so the four reads land in youtubeId, title, image
         * and link, the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel) = Youtube(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Youtube>(size)
    }

    companion object {
        @JvmField
        val CREATOR = YoutubeCreator()
    }
}
