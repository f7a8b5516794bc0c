/*
 * Implements AnalyticsTracker by forwarding each call unchanged to the Analytics object. Plain
 * events and user properties go to Analytics directly. Payment events go through its RequestQueue,
 * and subscription events go through its AdminSettingService.
 */
package app.tracking

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import javax.inject.Inject

class StatsControllerImpl @Inject constructor() : AnalyticsTracker {
    override fun sendEvent(event: TrackingEvent) {
        Analytics.sendEvent(event)
    }

    /**
     * The Context is only passed through to the payment event call.
     */
    override fun sendAdWordsPaymentEvent(context: Context, promotion: Boolean) {
        Analytics.RequestQueue.sendPaymentEvent(context, promotion)
    }

    /**
     * A null ticketType is forwarded as is.
     */
    override fun sendKakaoSubscriptionEvent(
        ticketType: String?,
        price: Double,
        currency: String,
        promotion: Boolean
    ) {
        Analytics.AdminSettingService.sendSubscriptionEvent(ticketType, price, currency, promotion)
    }

    override fun sendEvent(id: Int, name: String, params: Map<String, String>) {
        Analytics.sendEvent(id, name, params)
    }

    override fun setUserProperty(name: String, value: String?) {
        Analytics.setUserProperty(name, value)
    }
}
