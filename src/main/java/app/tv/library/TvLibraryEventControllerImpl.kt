/*
 * Sends library-screen analytics through AnalyticsTracker for page views, cell clicks and cell
 * focus. Click and focus events merge the cell's own parameters with the fixed /library path and
 * the caller's referrer. Each event is then passed on with its own numeric code and event name.
 */
package app.tv.library

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import javax.inject.Inject

class TvLibraryEventControllerImpl
@Inject constructor(
    private val statsController: AnalyticsTracker
) : AnalyticsEventSender {
    companion object {
        const val PATH = "/library"
    }

    override fun sendClickCell(
        referrer: String?,
        isPlayCell: Boolean,
        stats: TvLibraryCellStats
    ) {
        // A play cell reports sub-target play and links to /player, while any other cell reports
        // content and /content_detail.
        val target = if (isPlayCell) {
            "play"
        } else {
            "content"
        }
        val wLink = if (isPlayCell) {
            "/player"
        } else {
            "/content_detail"
        }
        // The cell fields come first, and because referrer may be null, the merged map is typed
        // String?.
        val params = stats.getParams() + mutableMapOf<String, String?>(
            "w_path" to PATH,
            "w_target" to "cell",
            "w_sub_target" to target,
            "w_link" to wLink,
            "w_referrer" to referrer
        )
        statsController.sendEvent(
            310,
            TrackingEvent.CLICK.eventName,
            params
        )
    }

    override fun sendEnterPage(referrer: String?) {
        val params = mapOf<String, String?>(
            "w_path" to PATH,
            "w_referrer" to referrer
        )
        statsController.sendEvent(
            311,
            TrackingEvent.VIEW.eventName,
            params
        )
    }

    // Unlike a click, focus adds no target or link keys.
    override fun sendFocusedCell(referrer: String?, stats: TvLibraryCellStats) {
        val params = stats.getParams() + mutableMapOf<String, String?>(
            "w_path" to PATH,
            "w_referrer" to referrer
        )
        statsController.sendEvent(
            315,
            "w_focus",
            params
        )
    }
}
