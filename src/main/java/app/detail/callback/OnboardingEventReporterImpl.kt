/*
 * Sends onboarding analytics events for the video and webtoon steps through the injected
 * AnalyticsTracker. Each callback builds its parameters with the companion's params helper, which
 * always sets w_path and then adds call-specific pairs. It then calls sendEvent with a fixed
 * numeric code and a TrackingEvent name. Some callbacks send only for one domain or only for
 * certain argument values, and the class keeps no state between calls.
 */
package app.detail.callback

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Domain

class OnboardingEventReporterImpl(
    private val statsController: AnalyticsTracker,
) : DetailActionCallbacks {

    companion object {
        /**
         * Gives the w_referrer value for each domain. These whens have no else branch, so adding a
         * Domain value would stop them from compiling until each one handles it.
         */
        private val Domain.path: String
            get() = when (this) {
                Domain.VIDEO -> "/manage_profiles"
                Domain.WEBTOON -> "/onboarding_video"
            }

        /**
         * Map addition keeps the right-hand entry when keys repeat, so a caller pair named w_path
         * would replace the default. Example: params(VIDEO, "w_target" to "next") gives two
         * entries, w_path and w_target.
         */
        private fun params(domain: Domain, vararg params: Pair<String, String>): Map<String, String> {
            return mapOf(
                "w_path" to "/onboarding_${domain.paramName}",
            ) + params.toMap()
        }

        private val Domain.viewEventCode: Int
            get() = when (this) {
                Domain.VIDEO -> 111
                Domain.WEBTOON -> 125
            }
    }

    override fun loadView(domain: Domain) {
        val params = params(
            domain,
            "w_referrer" to domain.path,
        )
        statsController.sendEvent(domain.viewEventCode, TrackingEvent.VIEW.eventName, params)
    }

    override fun onSwipeRefresh(domain: Domain) {
        val params = params(domain)

        val eventCode = when (domain) {
            Domain.VIDEO -> 124
            Domain.WEBTOON -> 129
        }

        statsController.sendEvent(eventCode, TrackingEvent.REFRESH.eventName, params)
    }

    override fun onNext(domain: Domain) {
        // Only the video step reports a next action. For WEBTOON nothing is sent.
        if (domain == Domain.VIDEO) {
            val params = params(
                domain,
                "w_link" to "/onboarding_webtoon",
                "w_target" to "next",
                "w_referrer" to domain.path,
            )
            statsController.sendEvent(122, TrackingEvent.CLICK.eventName, params)
        }
    }

    override fun onBack(domain: Domain) {
        // This mirrors onNext: only the webtoon step reports back, and it links to the video
        // onboarding path.
        if (domain == Domain.WEBTOON) {
            val params = params(
                domain,
                "w_link" to "/onboarding_video",
                "w_target" to "back",
                "w_referrer" to domain.path,
            )
            statsController.sendEvent(127, TrackingEvent.CLICK.eventName, params)
        }
    }

    override fun onComplete(domain: Domain) {
        val params = params(
            domain,
            "w_target" to "complete",
            "w_referrer" to domain.path,
        )

        val eventCode = when (domain) {
            Domain.VIDEO -> 123
            Domain.WEBTOON -> 128
        }

        statsController.sendEvent(eventCode, TrackingEvent.CLICK.eventName, params)
    }

    override fun submitWish(
        contentCode: String,
        contentType: ContentType,
        isWish: Boolean,
    ) {
        // Removing a wish sends nothing. The event always uses the webtoon domain, whatever the
        // content type.
        if (isWish) {
            val domain = Domain.WEBTOON

            val params = params(
                domain,
                "w_target" to "wish",
                "w_content_code" to contentCode,
                "w_content_type" to contentType.typeName,
                "w_referrer" to domain.path,
            )

            statsController.sendEvent(126, TrackingEvent.CLICK.eventName, params)
        }
    }

    override fun submitRate(
        contentCode: String,
        contentType: ContentType,
        ratingValue: Float,
    ) {
        // A rating of exactly zero sends nothing. Any other value is reported under the video
        // domain, but the rating value itself is not added to the parameters.
        if (ratingValue != 0F) {
            val domain = Domain.VIDEO

            val params = params(
                domain,
                "w_target" to "rating",
                "w_content_code" to contentCode,
                "w_content_type" to contentType.typeName,
                "w_referrer" to domain.path,
            )

            statsController.sendEvent(112, TrackingEvent.CLICK.eventName, params)
        }
    }

    /**
     * Sends only the default w_path for the video domain, with no referrer or target.
     */
    override fun onShowRatingInducementDialog() {
        val domain = Domain.VIDEO

        val params = params(domain)

        statsController.sendEvent(266, TrackingEvent.SHOW.eventName, params)
    }
}
