/*
 * Holds the settings for a video detail page's button block: style, top-left label, description,
 * an optional bottom-left resource id, and enabled flags for the two top buttons. It is parcelled
 * field by field, and createFromParcel must read in exactly the order writeToParcel writes.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.wplay.core.view.text.FormatString

data class VideoDetailButtonSetting(
    override val style: MaltContentPageButtons.Style,
    val leftTopText: FormatString,
    val description: String?,
    override val leftBottomResId: Int?,
    override val isLeftTopEnabled: Boolean,
    override val isRightTopEnabled: Boolean
) : ContentDetailButtonSetting() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // style goes through writeValue, which tags the value with its type. The reader gets it
        // back with readValue and this class's loader, then casts it, failing with
        // ClassCastException if something else was stored.
        out.writeValue(style)
        out.writeParcelable(leftTopText, flags)
        out.writeString(description)
        // writeInt cannot carry null, so a nullable Int is sent as a 0 or 1 flag followed by the
        // value; for id 42 the parcel holds 1 and then 42.
        if (leftBottomResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(leftBottomResId)
        }
        out.writeInt(if (isLeftTopEnabled) 1 else 0)
        out.writeInt(if (isRightTopEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetailButtonSetting> = object : Parcelable.Creator<VideoDetailButtonSetting> {
            override fun createFromParcel(parcel: Parcel): VideoDetailButtonSetting {
                return VideoDetailButtonSetting(
                    style = parcel.readValue(VideoDetailButtonSetting::class.java.classLoader) as MaltContentPageButtons.Style,
                    leftTopText = parcel.readParcelable(VideoDetailButtonSetting::class.java.classLoader)!!,
                    description = parcel.readString(),
                    leftBottomResId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    isLeftTopEnabled = parcel.readInt() != 0,
                    isRightTopEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VideoDetailButtonSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
