/*
 * Builds analytics events for library screens and forwards each one through sendStatsEvent to the
 * injected tracker. Every event carries a numeric event code, a VIEW or CLICK event name and a
 * parameter map whose w_path names the screen. Most events read the referrer from
 * NavigationState.lastReferrer at send time, while the library entry and kept-content click send a
 * null referrer. Cell clicks merge LibraryCellStats.params with the click-specific keys.
 */
package app.inject

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState
import com.lorsatra.domain.library.entity.LibrarySubTab

class LibraryStatsReporter(
    val statsController: AnalyticsTracker,
) : LibraryAnalytics {

    /**
     * Parameter values may be null, so a key can be sent without a value; the map is passed to the
     * tracker as given.
     */
    fun sendStatsEvent(eventCode: Int, eventName: String, params: Map<String, String?>?) {
        statsController.sendEvent(eventCode, eventName, params)
    }

    /**
     * Path constants for the library screens; the methods below write the same strings inline.
     */
    companion object {
        const val PATH = "/library"
        const val LIST_PATH = "/library_list"
        const val VIDEO_PATH = "/library_video"
        const val THEATER_PATH = "/library_tvod"
        const val WEBTOON_PATH = "/library_webtoon"
        const val ADULT_VIDEO_PATH = "/library_adult_video"
        const val ADULT_WEBTOON_PATH = "/library_adult_webtoon"
        const val GIFT_PATH = "/library_gift"
    }

    /**
     * Entry to the library root always sends a null referrer, unlike the tab page entries.
     */
    override fun sendEnterLibrary() =
        sendStatsEvent(156, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library", "w_referrer" to null))

    override fun sendEnterVideoTabPage() =
        sendStatsEvent(198, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_video", "w_referrer" to NavigationState.lastReferrer))

    /**
     * Adult pages use their own event codes and paths rather than the video and webtoon ones.
     */
    override fun sendEnterAdultVideoPage() =
        sendStatsEvent(316, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_adult_video", "w_referrer" to NavigationState.lastReferrer))

    override fun sendEnterAdultWebtoonPage() =
        sendStatsEvent(348, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_adult_webtoon", "w_referrer" to NavigationState.lastReferrer))

    override fun sendEnterTheaterPage() =
        sendStatsEvent(302, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_tvod", "w_referrer" to NavigationState.lastReferrer))

    override fun sendEnterGiftHistoryPage() =
        sendStatsEvent(555, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_gift", "w_referrer" to NavigationState.lastReferrer))

    /**
     * Kept-content clicks target the content detail and carry the relation and cell type but no
     * cell index.
     */
    override fun sendClickKeptContent(relationType: String, relationId: String, cellType: String) =
        sendStatsEvent(
            157,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to "/library",
                "w_target" to "cell",
                "w_sub_target" to "content_detail",
                "w_referrer" to null,
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relationId,
                "w_cell_type" to cellType,
            )
        )

    /**
     * Known tab types are renamed to content_* values, for example "wished" to "content_wish";
     * other types pass through unchanged.
     */
    override fun sendClickTab(tab: LibrarySubTab) {
        val value = when (tab.type) {
            "wished" -> "content_wish"
            "possessions" -> "content_possession"
            "rentals" -> "content_rental"
            "watched" -> "content_watched"
            else -> tab.type
        }

        // The domain picks the event code and path, e.g. domain "videos" with type "watched" sends
        // event 199 on /library_video with w_value "content_watched". Any other domain, including
        // "gifts", sends nothing.
        when (tab.domain) {
            "videos" -> sendStatsEvent(
                199,
                TrackingEvent.CLICK.eventName,
                mapOf(
                    "w_path" to "/library_video",
                    "w_target" to "tab",
                    "w_referrer" to NavigationState.lastReferrer,
                    "w_value" to value,
                )
            )
            "adult_video" -> sendStatsEvent(
                317,
                TrackingEvent.CLICK.eventName,
                mapOf(
                    "w_path" to "/library_adult_video",
                    "w_target" to "tab",
                    "w_referrer" to NavigationState.lastReferrer,
                    "w_value" to value,
                )
            )
            "webtoons" -> sendStatsEvent(
                401,
                TrackingEvent.CLICK.eventName,
                mapOf(
                    "w_path" to "/library_webtoon",
                    "w_target" to "tab",
                    "w_referrer" to NavigationState.lastReferrer,
                    "w_value" to value,
                )
            )
            "adult_webtoon" -> sendStatsEvent(
                349,
                TrackingEvent.CLICK.eventName,
                mapOf(
                    "w_path" to "/library_adult_webtoon",
                    "w_target" to "tab",
                    "w_referrer" to NavigationState.lastReferrer,
                    "w_value" to value,
                )
            )
            "theaters" -> sendStatsEvent(
                303,
                TrackingEvent.CLICK.eventName,
                mapOf(
                    "w_path" to "/library_tvod",
                    "w_target" to "tab",
                    "w_referrer" to NavigationState.lastReferrer,
                    "w_value" to value,
                )
            )
        }
    }

    override fun sendClickAdultVideoCell(tabType: String, isPlay: Boolean, stats: LibraryCellStats) {
        // isPlay chooses the destination: true gives sub-target "play" and link "/player", false
        // gives "content" and "/contents".
        val subTarget = if (isPlay) "play" else "content"
        val link = if (isPlay) "/player" else "/contents"
        // The click keys don't overlap the cell-stats keys, so both sets reach the event; on a
        // clash the right-hand map of + would win.
        sendStatsEvent(
            319,
            TrackingEvent.CLICK.eventName,
            stats.params + mapOf(
                "w_path" to "/library_adult_video",
                "w_target" to "cell",
                "w_link" to link,
                "w_sub_target" to subTarget,
                "w_referrer" to NavigationState.lastReferrer,
                "w_tab_type" to tabType,
            )
        )
    }

    override fun sendClickAdultWebtoonCell(tabType: String, isPlay: Boolean, stats: LibraryCellStats) {
        val subTarget = if (isPlay) "play" else "content"
        // Webtoon cells link to the viewer when playing and to the content detail otherwise.
        val link = if (isPlay) "/webtoon_viewer" else "/content_detail"
        sendStatsEvent(
            351,
            TrackingEvent.CLICK.eventName,
            stats.params + mapOf(
                "w_path" to "/library_adult_webtoon",
                "w_target" to "cell",
                "w_link" to link,
                "w_sub_target" to subTarget,
                "w_referrer" to NavigationState.lastReferrer,
            )
        )
    }

    /**
     * Theater clicks add w_content_type and use the same links as adult video cells, e.g. isPlay
     * false sends link "/contents".
     */
    override fun sendClickTheaterCell(tabType: String, isPlay: Boolean, stats: LibraryCellStats, contentType: String) {
        val subTarget = if (isPlay) "play" else "content"
        val link = if (isPlay) "/player" else "/contents"
        sendStatsEvent(
            305,
            TrackingEvent.CLICK.eventName,
            stats.params + mapOf(
                "w_path" to "/library_tvod",
                "w_target" to "cell",
                "w_link" to link,
                "w_sub_target" to subTarget,
                "w_referrer" to NavigationState.lastReferrer,
                "w_content_type" to contentType
            )
        )
    }

    /**
     * Reports a view of the list page; the referrer is read when this is called.
     */
    override fun sendListMorePage() {
        sendStatsEvent(155, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/library_list", "w_referrer" to NavigationState.lastReferrer))
    }
}
