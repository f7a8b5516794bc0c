/*
 * Defines the analytics events sent during the bundle sales payment flow as a sealed hierarchy,
 * each subclass fixing its own event id and event name. Every event carries a DefaultParams
 * holding the referrer and sales code, and builds its parameter map by adding its own keys onto
 * the base map. DefaultParams is Parcelable, and its write and read order must stay in step.
 */
package com.lorsatra.billing.event

import app.analytics.TrackingEvent
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType

sealed class PaymentBundleSalesEvent(
    val eventId: Int,
    val eventName: String
) {
    companion object {}

    /**
     * Parcel fields are positional, so createFromParcel must read the referrer string first and
     * then salesCode, exactly as writeToParcel writes them.
     */
    data class DefaultParams(
        val referrer: String?,
        val salesCode: SalesCode
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(referrer)
            dest.writeParcelable(salesCode, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Creator<DefaultParams> {
                override fun createFromParcel(parcel: Parcel) = DefaultParams(
                    parcel.readString(),
                    parcel.readParcelable<SalesCode>(DefaultParams::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<DefaultParams>(size)
            }
        }
    }

    abstract val defaultParams: DefaultParams
    /**
     * Values are nullable because referrer may be null; subclasses extend this map rather than
     * replace it.
     */
    open val eventParams: Map<String, String?>
        get() = mapOf(
            "w_referrer" to defaultParams.referrer,
            "w_sale_code" to defaultParams.salesCode.value
        )

    data class OnClickPaymentContent(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean,
        val contentCodes: List<String>,
    ) : PaymentBundleSalesEvent(1005, TrackingEvent.CLICK.eventName) {
        // Map plus gives the right side priority on key clashes. Values become strings: price 3000
        // gives "3000", couponUse gives "true" or "false", and codes ["A","B"] give "A,B" (an
        // empty list gives "").
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_path" to "/payment_tvod",
                "w_target" to "purchase",
                "w_purchase_type" to purchaseType.eventName,
                "w_content_version" to contentVersion,
                "w_payment_type" to paymentType,
                "w_price" to price.toString(),
                "w_coupon" to couponUse.toString(),
                "w_content_codes" to contentCodes.joinToString(","),
            )
    }

    data class PaymentSuccess(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean,
        val contentCodes: List<String>,
    ) : PaymentBundleSalesEvent(1004, "w_purchase") {

        /**
         * Carries the same keys as the click event except w_target.
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_path" to "/payment_tvod",
                "w_purchase_type" to purchaseType.eventName,
                "w_content_version" to contentVersion,
                "w_payment_type" to paymentType,
                "w_price" to price.toString(),
                "w_coupon" to couponUse.toString(),
                "w_content_codes" to contentCodes.joinToString(","),
            )
    }

    data class ShowBundleSalesDialog(override val defaultParams: DefaultParams) :
        PaymentBundleSalesEvent(1003, TrackingEvent.VIEW.eventName) {

        /**
         * Adds only the fixed path and link keys on top of the base referrer and sales code.
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_path" to "/tvod/package",
                "w_link" to "/payment_tvod",
            )
    }
}
