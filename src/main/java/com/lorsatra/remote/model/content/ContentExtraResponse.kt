/*
 * Wraps the list of extra videos for a content item. It parcels the list by writing a count and
 * then handing each element to the video's own parcel code, so both sides share one sequential
 * layout.
 */
package com.lorsatra.remote.model.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentExtraResponse(
    @SerializedName("videos") val videos: List<ContentExtraVideoResponse>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContentExtraResponse> {
        override fun createFromParcel(parcel: Parcel): ContentExtraResponse {
            // The count written first tells the reader how many videos follow; a count of 0 skips
            // the loop and gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<ContentExtraVideoResponse>(size)
            var i = 0
            while (i != size) {
                list.add(ContentExtraVideoResponse.CREATOR.createFromParcel(parcel))
                i++
            }
            return ContentExtraResponse(list)
        }

        override fun newArray(size: Int): Array<ContentExtraResponse?> {
            return arrayOfNulls(size)
        }
    }

    // The count is followed by each video, written without null markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
