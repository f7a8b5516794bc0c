/*
 * Describes a logo by a source string, an optional Media image and a width and height, and moves
 * it through a Parcel. Width and height default to -1 when not given.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TitleLogo(val src: String, val image: Media?, val width: Int = -1, val height: Int = -1) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(src)
            // writeParcelable writes the image with its class name and accepts null.
            // readParcelable then rebuilds it with TitleLogo's class loader.
            writeParcelable(image, flags)
            writeInt(width)
            writeInt(height)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TitleLogo> {
        /**
         * Reads in write order: src, image, width, height.
         */
        override fun createFromParcel(parcel: Parcel): TitleLogo = TitleLogo(
            parcel.readString()!!,
            parcel.readParcelable(TitleLogo::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TitleLogo?> = arrayOfNulls(size)
    }
}
