/*
 * Turns banner click and show callbacks into analytics events sent through AnalyticsTracker. Both
 * events build the same kind of parameter map: the screen path with "/banner" appended, the
 * referrer, the notice id and a lowercase type name. Clicks are sent with id 248 and add a
 * sub-target derived from the banner action, while shows are sent with id 247.
 */
package banner

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.banner2.BannerAction
import app.banner2.BannerType

class BannerAnalyticsLogger(private val statsController: AnalyticsTracker) : BannerEventListener {
    override fun onClickCta(
        screenPath: String,
        referrer: String?,
        noticeId: String,
        bannerType: BannerType,
        bannerAction: BannerAction?
    ) {
        // Each BannerAction case maps to one fixed sub-target string; the two URL cases are
        // matched by type with is, so any payload they carry is ignored.
        val subTarget = when(bannerAction) {
            BannerAction.Retry -> "retry_email"
            BannerAction.Close -> "retry_payment"
            BannerAction.Dismiss -> "cancel_unsubscribtion"
            BannerAction.Ignore -> "ticket"

            is BannerAction.ExternalURL -> "external_url"
            is BannerAction.URL -> "webview"

            // A null action still puts the "w_sub_target" key in the map, with a null value.
            null -> null
        }
        statsController.sendEvent(
            248,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to String.format("%s/banner", screenPath),
                "w_referrer" to referrer,
                "w_notice_id" to noticeId,
                "w_notice_type" to when (bannerType) {
                    BannerType.Alert -> "alert"
                    BannerType.Info -> "info"
                },
                "w_sub_target" to subTarget
            )
        )
    }


    override fun onShow(
        screenPath: String,
        referrer: String?,
        noticeId: String,
        bannerType: BannerType
    ) {
        statsController.sendEvent(
            247,
            TrackingEvent.SHOW.eventName,
            mapOf(
                "w_path" to String.format("%s/banner", screenPath),
                "w_referrer" to referrer,
                "w_notice_id" to noticeId,
                "w_notice_type" to when (bannerType) {
                    BannerType.Alert -> "alert"
                    BannerType.Info -> "info"
                }
            )
        )
    }
}
