/*
 * Forwards each sale tracking event to the analytics tracker, split into id, name and parameters.
 */
package app.injection.tvepisodesale

import app.analytics.AnalyticsTracker
import com.lorsatra.tv.episode.sale.SaleTrackingEvent

class EpisodeSaleEventLogger(private val statsController: AnalyticsTracker) : SaleEventSink {
    override fun sendEvent(event: SaleTrackingEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }
}
