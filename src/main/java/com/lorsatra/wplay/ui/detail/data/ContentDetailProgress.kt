/*
 * Holds a progress snapshot: an optional title, duration, current position, optional remaining
 * time and a page type. It flattens this into a Parcel so it can pass between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel keeps no field names.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentPageType as ContentTag

data class ContentDetailProgress(
        val title: String? = null,
        val duration: Int,
        val current: Int,
        val remainTime: Int?,
        val contentPageType: ContentTag
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(title)
            it.writeInt(duration)
            it.writeInt(current)
            // remainTime is nullable, so a 1 or 0 marker is written first. For example, remainTime
            // 120 writes 1 then 120, while null writes only 0.
            if (remainTime != null) {
                it.writeInt(1)
                it.writeInt(remainTime)
            } else {
                it.writeInt(0)
            }
            // The enum is stored by its name and restored with valueOf, which throws if the name
            // matches no constant.
            it.writeString(contentPageType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDetailProgress> {
            override fun createFromParcel(source: Parcel): ContentDetailProgress {
                return ContentDetailProgress(
                        title = source.readString(),
                        duration = source.readInt(),
                        current = source.readInt(),
                        remainTime = if (source.readInt() == 0) {
                            null
                        } else {
                            source.readInt()
                        },
                        contentPageType = ContentTag.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<out ContentDetailProgress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
