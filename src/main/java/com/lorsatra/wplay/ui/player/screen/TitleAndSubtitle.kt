/*
 * Holds a required title and an optional subtitle, with Parcelable implemented by hand so the pair
 * can travel in a Parcel.
 */
package com.lorsatra.wplay.ui.player.screen

import android.os.Parcel
import android.os.Parcelable

data class TitleAndSubtitle(
    val title: String,
    val subtitle: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    class TitleAndSubtitleCreator : Parcelable.Creator<TitleAndSubtitle> {
        /**
         * Throws NullPointerException if the title read from the parcel is null.
         */
        override fun createFromParcel(source: Parcel): TitleAndSubtitle =
            TitleAndSubtitle(source.readString()!!, source.readString())

        override fun newArray(size: Int): Array<TitleAndSubtitle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleAndSubtitle> = TitleAndSubtitleCreator()
    }
}
