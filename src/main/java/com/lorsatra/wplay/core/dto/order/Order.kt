/*
 * Carries one order's status, payment retry and display details as parsed by Gson, and lets the
 * order cross Android component boundaries as a Parcelable. writeToParcel and
 * Creator.createFromParcel walk the sixteen fields in the same fixed order. Booleans travel as
 * ints and dates as serialized objects, so changing only one side misaligns every later read. The
 * companion holds two status strings and the static CREATOR the framework needs.
 */
package com.lorsatra.wplay.core.dto.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Order(
    @SerializedName("id")
    val id: Long,

    @SerializedName("type")
    val type: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("pendable")
    val pendable: Boolean,

    @SerializedName("unpendable")
    val unpendable: Boolean,

    @SerializedName("payment_retry")
    val paymentRetry: Boolean,

    @SerializedName("payment_retry_date")
    val paymentRetryDate: Date?,

    @SerializedName("payment_retry_message")
    val paymentRetryMessage: String?,

    @SerializedName("display_name")
    val displayName: String?,

    @SerializedName("display_description")
    val displayDescription: String?,

    @SerializedName("display_peep")
    val displayPeep: String?,

    @SerializedName("display_vendor")
    val displayVendor: String?,

    @SerializedName("display_button")
    val diplayButton: String?,

    @SerializedName("action_url_path")
    val actionUrlPath: String?,

    @SerializedName("has_pend_offer")
    val hasPendOffer: Boolean,

    @SerializedName("pend_offer_started_at")
    val pendOfferStartedAt: Date?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(type)
            writeString(status)
            // Booleans are written as ints, true as 1 and false as 0. createFromParcel turns any
            // nonzero value back into true.
            writeInt(if (pendable) 1 else 0)
            writeInt(if (unpendable) 1 else 0)
            writeInt(if (paymentRetry) 1 else 0)
            // writeSerializable also accepts null, so a missing date comes back as null through
            // the as Date? cast.
            writeSerializable(paymentRetryDate)
            writeString(paymentRetryMessage)
            writeString(displayName)
            writeString(displayDescription)
            writeString(displayPeep)
            writeString(displayVendor)
            writeString(diplayButton)
            writeString(actionUrlPath)
            writeInt(if (hasPendOffer) 1 else 0)
            writeSerializable(pendOfferStartedAt)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Order> {
        /**
         * Reads must match the write order. For example, the three readInt calls after the two
         * strings yield pendable, unpendable and paymentRetry in turn.
         */
        override fun createFromParcel(parcel: Parcel): Order = Order(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Status strings that callers can compare against the status field.
         */
        const val STATUS_PENDED = "pended"
        const val STATUS_HELD = "held"

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
