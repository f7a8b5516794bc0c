/*
 * Holds one purchase and makes it Parcelable by hand. writeToParcel writes the fields in
 * declaration order and PurchaseCreator.createFromParcel reads them back in that same order, so a
 * field change must be made in both. Enums travel as their constant names, and the nullable source
 * is preceded by an int flag.
 */
package com.lorsatra.domain.theater.entity

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.domain.content.entity.ContentSource

import java.util.Date

data class Purchase(
    val type: PurchaseType,
    val status: PurchaseStatus,
    val unpackedAt: String,
    val playableExpiredAt: String,
    val expiredAt: Date,
    val description: String,
    val source: ContentSource?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(status.name)
            writeString(unpackedAt)
            writeString(playableExpiredAt)
            writeSerializable(expiredAt)
            writeString(description)
            // Flag 0 marks a missing source; the reader checks this int before asking
            // ContentSource.CREATOR to read anything.
            if (source == null) {
                writeInt(0)
            } else {
                writeInt(1)
                source.writeToParcel(this, flags)
            }
        }
    }

    enum class PurchaseStatus {
        APPLIED, RESERVED, UNKNOWN
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = PurchaseCreator()
    }

    class PurchaseCreator : Parcelable.Creator<Purchase> {
        /**
         * A null string, or a name with no matching constant, throws here through !! or valueOf.
         */
        override fun createFromParcel(parcel: Parcel): Purchase = Purchase(
            PurchaseType.valueOf(parcel.readString()!!),
            PurchaseStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ContentSource.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
    }
}
