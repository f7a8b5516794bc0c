/*
 * Defines the analytics events for the gift purchase success path as a sealed set of singletons,
 * each reporting a click with its own id.
 */
package app.gift.event

import app.analytics.TrackingEvent

sealed class GiftPurchaseEvent(
    val eventId: Int,
    val eventName: String,
) {
    /**
     * A new map is built on every read, and subclasses extend it via super, so CopyLinkEvent
     * yields w_path=/gift_purchase_success plus w_target=link.
     */
    open val eventParams: Map<String, String>
        get() = mapOf("w_path" to PATH)

    companion object {
        const val PATH = "/gift_purchase_success"
    }

    data object CopyLinkEvent : GiftPurchaseEvent(
        eventId = 554,
        eventName = TrackingEvent.CLICK.eventName,
    ) {
        override val eventParams: Map<String, String>
            get() = super.eventParams + mapOf("w_target" to "link")

        override fun toString(): String {
            return "CopyLink"
        }
    }

    data object ShareKakaoEvent : GiftPurchaseEvent(
        eventId = 553,
        eventName = TrackingEvent.CLICK.eventName,
    ) {
        override val eventParams: Map<String, String>
            get() = super.eventParams + mapOf("w_target" to "kakaotalk")

        override fun toString(): String {
            return "ShareKakao"
        }
    }
}
