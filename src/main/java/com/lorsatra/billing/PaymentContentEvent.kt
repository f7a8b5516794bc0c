/*
 * Defines the analytics events for the paid-content payment screen: a view, a click on payment and
 * a completed payment. Each event passes a numeric id and an event name to the base class and
 * carries a shared DefaultParams. The base eventParams builds a map of path, referrer, content
 * type and code, and the click and success events extend it with their own purchase keys.
 */
package com.lorsatra.billing

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.theater.entity.PurchaseType
import app.analytics.TrackingEvent

sealed class PaymentContentEvent(val eventId: Int, val eventName: String) {
    data class DefaultParams(
        val referrer: String?,
        val contentCode: String,
        val contentType: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order (referrer, code, type) must match the read order in createFromParcel, or
         * the fields come back swapped.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(referrer)
            out.writeString(contentCode)
            out.writeString(contentType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DefaultParams> =
                object : Parcelable.Creator<DefaultParams> {
                    // Only referrer may be null; requireNotNull throws IllegalArgumentException
                    // when the parcel holds null for code or type.
                    override fun createFromParcel(parcel: Parcel): DefaultParams =
                        DefaultParams(
                            parcel.readString(),
                            requireNotNull(parcel.readString()),
                            requireNotNull(parcel.readString())
                        )

                    override fun newArray(size: Int): Array<DefaultParams?> =
                        arrayOfNulls(size)
                }
        }
    }

    abstract val defaultParams: DefaultParams

    /**
     * A null referrer stays as a null value in the map; subclasses append with map plus, where a
     * repeated key takes the right-hand value.
     */
    open val eventParams: Map<String, String?>
        get() = mapOf(
            "w_path" to PATH,
            "w_referrer" to defaultParams.referrer,
            "w_content_type" to defaultParams.contentType,
            "w_content_code" to defaultParams.contentCode,
        )

    data class OnView(
        override val defaultParams: DefaultParams
    ) : PaymentContentEvent(307, TrackingEvent.VIEW.eventName)

    data class OnClickPaymentContent(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean
    ) : PaymentContentEvent(308, TrackingEvent.CLICK.eventName) {
        // Numbers and flags are stringified, so price 1200 with no coupon gives "1200" and
        // "false".
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_target" to "purchase",
                "w_purchase_type" to purchaseType.eventName,
                "w_content_version" to contentVersion,
                "w_payment_type" to paymentType,
                "w_price" to price.toString(),
                "w_coupon" to couponUse.toString(),
            )
    }

    data class PaymentSuccess(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean
    ) : PaymentContentEvent(309, "w_purchase") {
        /**
         * Same purchase keys as the click event but without w_target.
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_purchase_type" to purchaseType.eventName,
                "w_content_version" to contentVersion,
                "w_payment_type" to paymentType,
                "w_price" to price.toString(),
                "w_coupon" to couponUse.toString(),
            )
    }

    companion object {
        const val PATH = "/payment_tvod"
    }
}
