/*
 * Forwards content detail events to the analytics tracker as an id, a name and parameters.
 */
package stats2

import app.analytics.AnalyticsTracker
import com.lorsatra.stats.content.ContentDetailEvent

class ContentDetailEventHandler constructor(private val statsController: AnalyticsTracker) :
    ContentDetailEventController {
    override fun sendEvent(event: ContentDetailEvent) {
        // The event is dropped only when both type and code are empty; a non-empty value in either
        // one is enough for it to be sent.
        if (event.default.contentType.isEmpty() && event.default.contentCode.isEmpty()) {
            return
        }

        statsController.sendEvent(event.eventId, event.eventName, event.getEventParams())
    }
}
