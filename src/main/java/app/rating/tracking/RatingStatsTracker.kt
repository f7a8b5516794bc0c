package app.rating.tracking

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Domain

/**
 * Sends the rating page's analytics events: the page view, its tab changes, pull-to-refresh, ratings
 * and the moves to a content's page. Every event names the page as its path.
 */
class RatingStatsTracker(
    private val statsController: AnalyticsTracker,
) : RatingStatsController {

    private fun send(event: TrackingEvent, vararg params: Pair<String, String>) {
        statsController.sendEvent(event.setParameter(mapOf("w_path" to "/evaluate") + params.toMap()))
    }

    override fun changeTab(domain: Domain) {
        send(TrackingEvent.CLICK, "w_target" to "tab", "w_domain" to domain.paramName)
    }

    override fun submitRate(itemId: String, contentType: ContentType, rating: Float) {
        send(TrackingEvent.CLICK, "w_target" to "rating", "w_content_code" to itemId, "w_content_type" to contentType.typeName)
    }

    override fun toDetailPage(episodeId: String, contentType: ContentType) {
        send(TrackingEvent.CLICK, "w_target" to "content", "w_content_code" to episodeId, "w_content_type" to contentType.typeName)
    }

    override fun onSwipeRefresh() {
        send(TrackingEvent.REFRESH)
    }

    override fun loadView() {
        send(TrackingEvent.VIEW)
    }
}
