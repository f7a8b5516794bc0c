/*
 * Builds parameter maps for the download screens' view and click analytics events and hands each
 * one to AnalyticsTracker.sendEvent with a numeric id and the name of a TrackingEvent. Every map
 * starts with w_path and w_referrer, and click maps add fields describing the tapped cell. The
 * class keeps no state of its own beyond the injected tracker, so the methods can be called in any
 * order.
 */
package app.download3

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState

class DownloadEventTracker(
    private val statsController: AnalyticsTracker
) : DownloadAnalytics {
    override fun sendEnterDownloadTab() {
        val eventName = TrackingEvent.VIEW.eventName
        // The referrer is read at send time, so it reflects navigation up to this call (none on a
        // tab root).
        val params =
            mutableMapOf<String, String?>("w_path" to PATH).apply {
                put("w_referrer", NavigationState.lastReferrer)
            }
        statsController.sendEvent(158, eventName, params)
    }

    /**
     * Differs from the play click only in w_sub_target ("contents" rather than "play"), and both
     * send the same first argument, 159.
     */
    override fun sendClickDownloadSeasonContent(relationId: String) {
        val eventName = TrackingEvent.CLICK.eventName
        val params = mutableMapOf<String, String?>("w_path" to PATH)
            .apply {
                put("w_referrer", NavigationState.lastReferrer)
                put("w_target", "cell")
                put("w_cell_relation_type", "contents")
                put("w_cell_relation_id", relationId)
                put("w_cell_type", "portrait")
                put("w_sub_target", "contents")
            }
        statsController.sendEvent(
            159,
            eventName,
            params
        )
    }

    override fun sendClickPlayDownloadContent(relationId: String) {
        val eventName = TrackingEvent.CLICK.eventName
        val params = mutableMapOf<String, String?>("w_path" to PATH)
            .apply {
                put("w_referrer", NavigationState.lastReferrer)
                put("w_target", "cell")
                put("w_cell_relation_type", "contents")
                put("w_cell_relation_id", relationId)
                put("w_cell_type", "portrait")
                put("w_sub_target", "play")
            }
        statsController.sendEvent(
            159,
            eventName,
            params
        )
    }

    /**
     * Unlike the other clicks, this one is tagged with PATH_DETAIL, an "episode" cell type and sub
     * target "TvEpisode", and is sent with id 160.
     */
    override fun sendClickContentDetailItem(relationId: String) {
        val eventName = TrackingEvent.CLICK.eventName
        val params = mutableMapOf<String, String?>("w_path" to PATH_DETAIL)
            .apply {
                put("w_referrer", NavigationState.lastReferrer)
                put("w_target", "cell")
                put("w_cell_relation_type", "contents")
                put("w_cell_relation_id", relationId)
                put("w_cell_type", "episode")
                put("w_sub_target", "TvEpisode")
            }
        statsController.sendEvent(
            160,
            eventName,
            params
        )
    }

    override fun setDefaultParams(params: DownloadTabEventModel) {
    }

    companion object {
        /**
         * Sent as w_path, separating events on the download list from those on the download detail
         * screen.
         */
        const val PATH = "/download"
        const val PATH_DETAIL = "/download_detail"
    }

    init {
        DownloadTabEventModel()
    }
}
