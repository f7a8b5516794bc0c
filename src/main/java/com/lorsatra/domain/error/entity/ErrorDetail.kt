/*
 * Carries the extra data attached to an error: a device list, upgrade and cancelable flags, an
 * optional TargetAction, button text, a FAQ id and a reason. It is written into the same Parcel as
 * the CommonError that owns it, so the reader and writer must keep the same field order.
 */
package com.lorsatra.domain.error.entity

import android.os.Parcel
import android.os.Parcelable

class ErrorDetail(
    val devices: List<String>,
    val upgrade: Boolean,
    val action: TargetAction?,
    val buttonText: String,
    val faqId: String,
    val cancelable: Boolean,
    val reason: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(devices)
        // Booleans are stored as the int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (upgrade) 1 else 0)
        // Same presence-marker scheme as CommonError: 0 means no action follows, and 1 means
        // TargetAction's fields are written inline.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        dest.writeString(buttonText)
        dest.writeString(faqId)
        dest.writeInt(if (cancelable) 1 else 0)
        dest.writeString(reason)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDetail> = ErrorDetailCreator()
    }

    class ErrorDetailCreator : Parcelable.Creator<ErrorDetail> {

        override fun createFromParcel(parcel: Parcel): ErrorDetail = ErrorDetail(
            devices = parcel.createStringArrayList()!!,
            upgrade = parcel.readInt() != 0,
            action = if (parcel.readInt() == 0) null else TargetAction.CREATOR.createFromParcel(parcel),
            buttonText = parcel.readString()!!,
            faqId = parcel.readString()!!,
            cancelable = parcel.readInt() != 0,
            reason = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ErrorDetail?> = arrayOfNulls(size)
    }
}
