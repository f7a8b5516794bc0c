/*
 * Forwards payment content and bundle sales events to the analytics tracker, passing each event's
 * id, name and parameters unchanged.
 */
package app.billing

import app.analytics.AnalyticsTracker
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.billing.event.PaymentContentEvent
import javax.inject.Inject

class PaymentContentEventController @Inject constructor(private val statsController: AnalyticsTracker) {
    fun sendEvent(event: PaymentContentEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }

    /**
     * Same tracker call as the overload above, for bundle sales events.
     */
    fun sendEvent(event: PaymentBundleSalesEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }
}
