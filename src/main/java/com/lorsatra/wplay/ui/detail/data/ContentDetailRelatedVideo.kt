/*
 * Describes a related video entry as a parcelable detail-screen list model: type, YouTube id,
 * title, image, url and duration. The fields go into the Parcel as five strings and then an int.
 * CREATOR reads them back positionally in that exact order.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel

data class ContentDetailRelatedVideo(
    val type: String,
    val youtubeId: String,
    val title: String,
    val image: String,
    val url: String,
    val duration: Int
) : Parcelable, ContentDetailModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            // This order must match the positional constructor call in createFromParcel. Because
            // all five share a type, swapping two strings would silently mix up the fields.
            it.writeString(type)
            it.writeString(youtubeId)
            it.writeString(title)
            it.writeString(image)
            it.writeString(url)
            it.writeInt(duration)
        }
    }

    override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
        // Only title is compared, so a new duration or image with the same title is reported as
        // unchanged content.
        return newItem is ContentDetailRelatedVideo && title == newItem.title
    }

    override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
        // Identity is decided by full data-class equality across all six fields.
        return this == newItem
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailRelatedVideo> {
            override fun createFromParcel(source: Parcel): ContentDetailRelatedVideo {
                return ContentDetailRelatedVideo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ContentDetailRelatedVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
