/*
 * Holds five strings describing a shareable event and parcels them as five consecutive strings.
 * The creator reads them by position in the same sequence, so reordering one side without the
 * other swaps values between fields.
 */
package com.lorsatra.domain.content.entity.share

import android.os.Parcel
import android.os.Parcelable

data class MktShareEvent(
    val label: String,
    val description: String,
    val icon: String,
    val image: String,
    val shareUrl: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MktShareEvent> = MktShareEventCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are written because all five fields are non-null; the reader relies on
     * this by asserting each string it reads.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(image)
        dest.writeString(shareUrl)
    }

    class MktShareEventCreator : Parcelable.Creator<MktShareEvent> {
        override fun createFromParcel(parcel: Parcel): MktShareEvent {
            return MktShareEvent(
                label = parcel.readString()!!,
                description = parcel.readString()!!,
                icon = parcel.readString()!!,
                image = parcel.readString()!!,
                shareUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MktShareEvent?> {
            return arrayOfNulls(size)
        }
    }
}
