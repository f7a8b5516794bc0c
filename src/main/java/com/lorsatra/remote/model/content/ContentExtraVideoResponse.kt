/*
 * Describes one extra video with its type, YouTube id, title, image, url and duration. It is
 * parceled as five strings followed by one int. ContentExtraResponse places these records one
 * after another in its own parcel, so reading must consume exactly what writing produced.
 */
package com.lorsatra.remote.model.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentExtraVideoResponse(
    @SerializedName("type") val type: String,
    @SerializedName("youtube_id") val youtubeId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String,
    @SerializedName("duration") val duration: Int,
) : Parcelable {

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme over all six fields; duration is added directly
        // because an Int's hash is its own value.
        var result = type.hashCode()
        result = 31 * result + youtubeId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + duration
        return result
    }

    companion object CREATOR : Parcelable.Creator<ContentExtraVideoResponse> {
        override fun createFromParcel(parcel: Parcel): ContentExtraVideoResponse {
            // This order must mirror writeToParcel, or every later video in the shared parcel is
            // misread.
            return ContentExtraVideoResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ContentExtraVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(youtubeId)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeInt(duration)
    }
}
