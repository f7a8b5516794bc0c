/*
 * Forwards a gift purchase event's id, name and parameters to the analytics tracker unchanged.
 */
package app.gift.event

import app.analytics.AnalyticsTracker

class GiftEventSender(private val statsController: AnalyticsTracker) {

    fun sendEvent(event: GiftPurchaseEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }

}
