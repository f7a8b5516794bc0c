/*
 * Forwards buy-now events to the analytics tracker. The send manager filters show events, and
 * every event that goes out is marked as sent.
 */
package buynow

import app.analytics.AnalyticsTracker
import com.lorsatra.billing.buynow.BuyNowEvent

/**
 * OnShow 이벤트는 처음 한 번만 전송하고, OnClickBuy 이벤트는 매번 전송합니다.
 */
internal class BuyNowStatsReporter(
    private val statsController: AnalyticsTracker,
    private val buyNowSendManager: BuyNowSendManager,
) : BuyNowStatsController {
    override fun sendEvent(event: BuyNowEvent) {
        when (event) {
            is BuyNowEvent.OnClickBuy -> Unit
            is BuyNowEvent.OnShow -> {
                // A repeated OnShow whose ID is already marked sent returns here, before the
                // tracker call.
                if (buyNowSendManager.isFirst(event = event).not()) return
            }
        }

        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
        // OnClickBuy events are marked too, but their flag is never checked, so they are sent each
        // time.
        buyNowSendManager.onSent(event = event)
    }
}
