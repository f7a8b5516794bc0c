/*
 * Models payment-screen analytics events as a sealed hierarchy in which each subclass fixes a
 * numeric id and an event name and exposes a flat string map of parameters. Most subclasses start
 * from the base map of path and referrer and add their own keys. GiftSuccess instead builds its
 * whole map itself so that its path is the gift path. Numbers and booleans are turned into
 * strings, so only the referrer value can be null.
 */
package com.lorsatra.billing.event

import app.analytics.TrackingEvent
import android.os.Parcelable
import com.lorsatra.domain.theater.entity.PurchaseType
import kotlinx.parcelize.Parcelize

sealed class PaymentContentEvent(val eventId: Int, val eventName: String) {

    /**
     * Each subclass receives this through its constructor, and its referrer feeds the w_referrer
     * entry.
     */
    abstract val defaultParams: PaymentContentEvent.DefaultParams

    /**
     * Base map with two keys; subclasses call super and merge with plus, where a later duplicate
     * key would replace the earlier value.
     */
    open val eventParams: Map<String, String?>
        get() = mapOf(
            "w_path" to PATH,
            "w_referrer" to defaultParams.referrer
        )

    /**
     * Same two keys as eventParams and still uses PATH rather than GIFT_PATH; no subclass here
     * overrides it.
     */
    open val giftEventParams: Map<String, String?>
        get() = mapOf(
            "w_path" to PATH,
            "w_referrer" to defaultParams.referrer
        )

    /**
     * Parcelable so the referrer holder can be written to a Parcel and restored.
     */
    @Parcelize
    data class DefaultParams(
        val referrer: String?
    ) : Parcelable

    data class OnView(override val defaultParams: DefaultParams, val salesCode: String) :
        PaymentContentEvent(307, TrackingEvent.VIEW.eventName) {
        /**
         * Example: referrer "home" and salesCode "S1" give {w_path=/payment_tvod, w_referrer=home,
         * w_sale_code=S1}.
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams.plus(mapOf("w_sale_code" to salesCode))
    }

    data class OnClickPaymentContent(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean,
        val contentCode: String,
        val contentType: String
    ) : PaymentContentEvent(308, TrackingEvent.CLICK.eventName) {

        /**
         * w_target is always "purchase"; a price of 1200 and couponUse true become "1200" and
         * "true".
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams.plus(
                mapOf(
                    "w_target" to "purchase",
                    "w_purchase_type" to purchaseType.eventName,
                    "w_content_version" to contentVersion,
                    "w_payment_type" to paymentType,
                    "w_price" to price.toString(),
                    "w_coupon" to couponUse.toString(),
                    "w_content_type" to contentType,
                    "w_content_code" to contentCode
                )
            )
    }

    data class GiftSuccess(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean,
        val contentCode: String,
        val contentType: String
    ) : PaymentContentEvent(552, "w_purchase") {

        /**
         * Skips super, so w_path is GIFT_PATH instead of PATH; the other keys match
         * PaymentSuccess, only in a different insertion order.
         */
        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_purchase_type" to purchaseType.eventName,
                "w_content_version" to contentVersion,
                "w_payment_type" to paymentType,
                "w_price" to price.toString(),
                "w_coupon" to couponUse.toString(),
                "w_content_type" to contentType,
                "w_content_code" to contentCode,
                "w_path" to GIFT_PATH,
                "w_referrer" to defaultParams.referrer
            )
    }

    data class PaymentSuccess(
        override val defaultParams: DefaultParams,
        val purchaseType: PurchaseType,
        val contentVersion: String,
        val paymentType: String,
        val price: Int,
        val couponUse: Boolean,
        val contentCode: String,
        val contentType: String
    ) : PaymentContentEvent(309, "w_purchase") {

        /**
         * Shares the event name "w_purchase" with GiftSuccess, so the id (309 vs 552) and w_path
         * are what tell them apart.
         */
        override val eventParams: Map<String, String?>
            get() = super.eventParams.plus(
                mapOf(
                    "w_purchase_type" to purchaseType.eventName,
                    "w_content_version" to contentVersion,
                    "w_payment_type" to paymentType,
                    "w_price" to price.toString(),
                    "w_coupon" to couponUse.toString(),
                    "w_content_type" to contentType,
                    "w_content_code" to contentCode
                )
            )
    }

    /**
     * Values sent as w_path.
     */
    companion object {
        const val PATH = "/payment_tvod"
        const val GIFT_PATH = "/payment_gift"
    }
}
