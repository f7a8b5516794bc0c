package app.content.usecase

import app.analytics.TrackingEvent
import app.cell.card.RateSender
import app.tracking.Analytics

/**
 * Sends the Rate tracking event for a rated content, with its title and code.
 */
class RatingAnalyticsTracker : RateSender {
    override fun sendRate(targetType: String, targetId: String) {
        Analytics.sendEvent(TrackingEvent.RATE.setParameter(mapOf("title" to targetType, "code" to targetId)))
    }
}
