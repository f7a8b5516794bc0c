/*
 * Wraps one Long timestamp as a Parcelable so it can travel in a Parcel or Bundle. writeToParcel
 * writes only that Long, and the creator reads it back as the sole field.
 */
package com.lorsatra.wplay.ui.player.event.playback

import android.os.Parcel
import android.os.Parcelable

data class BufferMark(
    val timestamp: Long
) : Parcelable {
    class BufferMarkCreator : Parcelable.Creator<BufferMark> {
        override fun createFromParcel(parcel: Parcel) = BufferMark(parcel.readLong())

        override fun newArray(size: Int): Array<BufferMark?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(timestamp)
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BufferMark> = BufferMarkCreator()
    }
}
