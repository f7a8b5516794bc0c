package app.valderia

import app.analytics.AnalyticsTracker

class StatsAdEventSender(
    private val statsController: AnalyticsTracker,
    private val adSendManager: AdSendManager,
) :
    AdEventSender {
    override fun sendEvent(event: AdEvent) {
        if (!adSendManager.isFirst(event)) return
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
        adSendManager.onSent(event)
    }

}
