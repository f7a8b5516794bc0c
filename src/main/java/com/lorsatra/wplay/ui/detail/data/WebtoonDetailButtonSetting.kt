/*
 * Holds the button block settings for a webtoon detail page, including the title of the episode
 * being read and whether the buttons show. Unlike the video variant, it writes the title before
 * the style, and both sides of the parcel code must keep that order.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons

data class WebtoonDetailButtonSetting(
    val readingEpisodeTitle: String?,
    override val style: MaltContentPageButtons.Style = MaltContentPageButtons.Style.Default,
    val buttonsVisible: Boolean,
    override val isLeftTopEnabled: Boolean,
    override val isRightTopEnabled: Boolean
) : ContentDetailButtonSetting() {

    /**
     * Fixed to null and never parcelled, so a restored instance also has no bottom-left resource.
     */
    override val leftBottomResId: Int? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(readingEpisodeTitle)
        // style is written even when left at its default, so createFromParcel always reads it back
        // instead of falling back to Default.
        out.writeValue(style)
        out.writeInt(if (buttonsVisible) 1 else 0)
        out.writeInt(if (isLeftTopEnabled) 1 else 0)
        out.writeInt(if (isRightTopEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebtoonDetailButtonSetting> = object : Parcelable.Creator<WebtoonDetailButtonSetting> {
            override fun createFromParcel(parcel: Parcel): WebtoonDetailButtonSetting {
                return WebtoonDetailButtonSetting(
                    readingEpisodeTitle = parcel.readString(),
                    style = parcel.readValue(WebtoonDetailButtonSetting::class.java.classLoader) as MaltContentPageButtons.Style,
                    buttonsVisible = parcel.readInt() != 0,
                    isLeftTopEnabled = parcel.readInt() != 0,
                    isRightTopEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WebtoonDetailButtonSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
