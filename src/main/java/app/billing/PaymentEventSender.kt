package app.billing

import app.analytics.AnalyticsTracker
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.billing.event.PaymentContentEvent

/**
 * Sends the payment screens' events (content purchase and bundle sales) to the tracker as id,
 * name and params.
 */
class PaymentEventSender(private val statsController: AnalyticsTracker) {
    fun sendEvent(event: PaymentContentEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }

    fun sendEvent(event: PaymentBundleSalesEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }
}
