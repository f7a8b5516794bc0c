package billing

import app.analytics.AnalyticsTracker
import app.billing.CashEvent
import javax.inject.Inject

class CashEventController @Inject constructor(private val statsController: AnalyticsTracker) {
    fun sendEvent(event: CashEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }
}
