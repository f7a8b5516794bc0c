/*
 * Forwards library gift events to the analytics tracker, passing each event's id, name and
 * parameters to the tracker's sendEvent.
 */
package gift

import app.analytics.AnalyticsTracker
import com.lorsatra.wplay.gift.LibraryGiftEvent

internal class GiftStatsLogger(
    private val statsController: AnalyticsTracker,
) {
    fun sendEvent(event: LibraryGiftEvent) {
        statsController.sendEvent(
            event.eventId,
            event.eventName,
            event.eventParams,
        )
    }
}
