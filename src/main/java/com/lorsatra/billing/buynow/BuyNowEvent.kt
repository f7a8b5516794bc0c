/*
 * Describes the buy-now analytics events, each carrying an event id chosen by its referrer and a
 * tracking event name. Parameters are rebuilt on every read by merging the referrer's own
 * parameters with the content fields. When keys clash, the map added later wins.
 */
package com.lorsatra.billing.buynow

import app.analytics.TrackingEvent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.PurchaseType

sealed class BuyNowEvent(
    val eventId: Int,
    val eventName: String,
) {
    abstract val referrer: BuyNowReferrer
    abstract val contentCode: String
    abstract val contentType: ContentType
    abstract val eventParams: Map<String, String?>

    data class OnShow(
        override val referrer: BuyNowReferrer,
        override val contentCode: String,
        override val contentType: ContentType,
    ) : BuyNowEvent(referrer.showEventId, TrackingEvent.SHOW.eventName) {
        // The content code and type override any keys of the same name in the referrer's
        // parameters.
        override val eventParams: Map<String, String?>
            get() = referrer.eventParams + mapOf(
                "w_content_code" to contentCode,
                "w_content_type" to contentType.typeName,
            )
    }

    data class OnClickBuy(
        override val referrer: BuyNowReferrer,
        override val contentCode: String,
        override val contentType: ContentType,
        val purchaseType: PurchaseType,
        val salesCode: SalesCode,
        val price: Int,
    ) : BuyNowEvent(referrer.purchaseEventId, TrackingEvent.CLICK.eventName) {
        /**
         * WebtoonViewer extras are added last, so they override any matching keys above; price is
         * sent as a decimal string, for example 300 becomes "300".
         */
        override val eventParams: Map<String, String?>
            get() = referrer.eventParams + mapOf(
                "w_content_type" to contentType.typeName,
                "w_content_code" to contentCode,
                "w_target" to "purchase",
                "w_purchase_type" to purchaseType.eventName,
                "w_sale_code" to salesCode.value,
                "w_price" to price.toString(),
            ) + if (referrer is BuyNowReferrer.WebtoonViewer) referrer.buyEventExtraParams else emptyMap()
    }
}
