/*
 * Holds the content of a modal sheet or dialog and flattens it into a Parcel so it can cross
 * Android component boundaries. writeToParcel and ParcelCreator.createFromParcel handle the fields
 * in the same order, and both must change together. Button labels travel as plain text, so any
 * spans or styles in an AnnotatedString are lost on the round trip. The companion invoke lets
 * callers pass plain String button labels, which it wraps in AnnotatedString.
 */
package com.lorsatra.malt_android.component.modal

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import app.dialog.SheetMode

data class MaltModalData(
    val type: SheetMode = SheetMode.DIALOG,
    val iconUrl: String? = null,
    val iconResId: Int? = null,
    val title: String = "",
    val content: String = "",
    val primaryButtonText: AnnotatedString = AnnotatedString(""),
    val secondaryButtonText: AnnotatedString = AnnotatedString(""),
    val isLoading: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by its enum name and restored with valueOf, so renaming a SheetMode
        // constant makes existing parcels fail to read with an exception.
        dest.writeString(type.name)
        dest.writeString(iconUrl)
        // A leading flag tells whether the optional resource id follows
        if (iconResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconResId)
        }
        dest.writeString(title)
        dest.writeString(content)
        // Only the raw text is written, so a label with styling comes back unstyled.
        dest.writeString(primaryButtonText.text)
        dest.writeString(secondaryButtonText.text)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MaltModalData> = ParcelCreator()

        /**
         * For example, invoke(title = "Delete", primaryButtonText = "OK") yields a
         * primaryButtonText of AnnotatedString("OK"), with every other field at its default.
         */
        operator fun invoke(
            type: SheetMode = SheetMode.DIALOG,
            iconUrl: String? = null,
            iconResId: Int? = null,
            title: String = "",
            content: String = "",
            primaryButtonText: String = "",
            secondaryButtonText: String = "",
            isLoading: Boolean = false
        ) = MaltModalData(
            type = type,
            iconUrl = iconUrl,
            iconResId = iconResId,
            title = title,
            content = content,
            primaryButtonText = AnnotatedString(primaryButtonText),
            secondaryButtonText = AnnotatedString(secondaryButtonText),
            isLoading = isLoading
        )
    }

    class ParcelCreator : Parcelable.Creator<MaltModalData> {
        override fun createFromParcel(parcel: Parcel): MaltModalData {
            return MaltModalData(
                type = SheetMode.valueOf(parcel.readString()!!),
                iconUrl = parcel.readString(),
                iconResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString()!!,
                content = parcel.readString()!!,
                primaryButtonText = AnnotatedString(parcel.readString()!!),
                secondaryButtonText = AnnotatedString(parcel.readString()!!),
                isLoading = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MaltModalData?> {
            return arrayOfNulls(size)
        }
    }
}
