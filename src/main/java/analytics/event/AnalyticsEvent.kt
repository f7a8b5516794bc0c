/*
 * Models click events from the episode list of a content detail screen as a sealed hierarchy. Each
 * subclass fixes its numeric event id and uses the click event name. Each subclass builds its
 * parameters by adding its own keys to the base map, which holds only the shared path. A sender
 * reads eventId, eventName and eventParams together.
 */
package analytics.event

import app.analytics.TrackingEvent
import app.contentdetail2.SortOrder
import com.lorsatra.tv.episode.TvEpisodeItem

sealed class AnalyticsEvent(val eventId: Int, val eventName: String) {
    companion object {
        const val EVENT_PATH = "/content_detail/episode_list"
    }

    open val eventParams: Map<String, String?>
        get() = mapOf(
            "w_path" to EVENT_PATH
        )

    data class OnClickEpisode(
        val contentCode: String,
        val episodeNumber: Int,
        val state: TvEpisodeItem.EpisodeState
    ) : AnalyticsEvent(320, TrackingEvent.CLICK.eventName) {
        override val eventParams: Map<String, String?>
            get() {
                // UPCOMING has no destination, so w_link is sent with a null value, which the
                // nullable map value type allows.
                val link = when (state) {
                    TvEpisodeItem.EpisodeState.NEED_PURCHASE -> "/payment_tvod"
                    TvEpisodeItem.EpisodeState.PLAYABLE -> "/player"
                    TvEpisodeItem.EpisodeState.UPCOMING -> null
                }

                // With map plus map, right-hand keys would win on a clash, but none of these
                // repeat w_path.
                return super.eventParams + mapOf(
                    "w_target" to "episode",
                    "w_link" to link,
                    "w_episode_number" to episodeNumber.toString(),
                    "w_content_code" to contentCode,
                )
            }
    }

    data class OnClickSort(
        val referrer: String,
        val contentCode: String,
        val sortType: SortOrder
    ) : AnalyticsEvent(522, TrackingEvent.CLICK.eventName) {
        override val eventParams: Map<String, String?>
            get() {
                val subTarget = when (sortType) {
                    SortOrder.LATEST -> "latest"
                    // OLDEST is reported with the sub-target "release", not "oldest".
                    SortOrder.OLDEST -> "release"
                }

                return super.eventParams + mapOf(
                    "w_referrer" to referrer,
                    "w_target" to "filter",
                    "w_content_code" to contentCode,
                    "w_sub_target" to subTarget,
                    "w_content_type" to "tv_seasons"
                )
            }
    }
}
