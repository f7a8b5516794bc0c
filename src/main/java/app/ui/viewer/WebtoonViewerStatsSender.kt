/*
 * Sends webtoon viewer analytics events through AnalyticsTracker, each built on a shared set of
 * default parameters. initEpisodeIdStatsParam should run first to set the episode id used as
 * w_content_code, because until then that entry is null and dropped. Each send method passes an
 * event id, a TrackingEvent name and a map from makeParamsWithDefaultValues, overriding w_path,
 * w_target or w_referrer where needed.
 */
package app.ui.viewer

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState
import com.lorsatra.domain.playable.entity.PlayableError

internal class WebtoonViewerStatsSender(private val statsController: AnalyticsTracker) : WebtoonViewerActions {

    /**
     * Written only by initEpisodeIdStatsParam and read on every send. While it is null,
     * w_content_code is left out.
     */
    private var episodeId: String? = null

    override fun initEpisodeIdStatsParam(episodeId: String) {
        this.episodeId = episodeId
    }

    // Passed params override the defaults; entries with null or empty values are dropped.
    fun makeParamsWithDefaultValues(vararg params: Pair<String, String?>): Map<String, String> {
        val defaultParams: MutableMap<String, String?> = mutableMapOf(
                "w_path" to "/webtoon_viewer",
                "w_referrer" to (NavigationState.lastReferrer ?: ""),
                "w_content_type" to "webtoon",
                "w_content_code" to episodeId
        )
        defaultParams.putAll(params)
        // orEmpty turns null into an empty string so one filter removes both cases. A missing
        // lastReferrer, already made empty above, is dropped here too.
        return defaultParams.mapValues { it.value.orEmpty() }.filterValues { it.isNotEmpty() }
    }

    override fun sendOnChangeEpisode() {
        statsController.sendEvent(
                253,
                TrackingEvent.VIEW.eventName,
                makeParamsWithDefaultValues())
    }

    override fun sendOnShowPlayableErrorDialog(playableError: PlayableError) {
        // Only NoTicket errors are reported. Any other error yields null and returns without
        // sending.
        val path = when (playableError) {
            is PlayableError.NoTicket -> "/webtoon_viewer/subscription"
            else -> null
        } ?: return
        statsController.sendEvent(
                284,
                TrackingEvent.SHOW.eventName,
                makeParamsWithDefaultValues("w_path" to path))
    }

    override fun sendOnClickPre() {
        statsController.sendEvent(
                255,
                TrackingEvent.CLICK.eventName,
                makeParamsWithDefaultValues("w_target" to "previous_content"))
    }

    override fun sendOnClickNext() {
        statsController.sendEvent(
                256,
                TrackingEvent.CLICK.eventName,
                makeParamsWithDefaultValues("w_target" to "next_content"))
    }

    override fun sendOnClickEpisodeList() {
        statsController.sendEvent(
                257,
                TrackingEvent.CLICK.eventName,
                makeParamsWithDefaultValues("w_target" to "content_list"))
    }

    override fun sendOnClickSubscription() {
        statsController.sendEvent(
                285,
                TrackingEvent.CLICK.eventName,
                makeParamsWithDefaultValues(
                        "w_path" to "/webtoon_viewer/subscription",
                        "w_target" to "subscription"))
    }

    override fun sendImageRetry() {
        // Passing w_referrer as null replaces the default referrer, so the retry event carries no
        // w_referrer entry at all.
        statsController.sendEvent(
                254,
                TrackingEvent.CLICK.eventName,
                makeParamsWithDefaultValues("w_referrer" to null, "w_target" to "refresh"))
    }
}
