package app.content.usecase

import app.analytics.TrackingEvent
import app.cell.card.RateSender
import app.tracking.Analytics

/**
 * Sends the Rate tracking event for a rated content, with its title and code; it is also the TV content page's
 * event sender (its menu clicks, wish and page view).
 */
class RatingAnalyticsTracker : RateSender {
    override fun sendRate(targetType: String, targetId: String) {
        Analytics.sendEvent(TrackingEvent.RATE.setParameter(mapOf("title" to targetType, "code" to targetId)))
    }

    fun sendClickCommentMore(title: String, code: String) = sendClick("comment_more", title, code)

    fun sendClickSeasonAndEpisode(title: String, code: String) {
        Analytics.sendEvent(TrackingEvent.CLICK_SEASON_AND_EPISODE.setParameter(mapOf("title" to title, "code" to code)))
    }

    fun sendWish(title: String, code: String) = sendClick("wish", title, code)

    fun sendViewContentDetail(title: String, referrer: String) {
        Analytics.sendEvent(TrackingEvent.VIEW.setParameter(mapOf(TrackingEvent.KEY_TARGET to "content_detail", "title" to title, TrackingEvent.KEY_REFERRER_NEW to referrer)))
    }

    private fun sendClick(target: String, title: String, code: String) {
        Analytics.sendEvent(TrackingEvent.CLICK.setParameter(mapOf(TrackingEvent.KEY_TARGET to target, "title" to title, "code" to code)))
    }
}
