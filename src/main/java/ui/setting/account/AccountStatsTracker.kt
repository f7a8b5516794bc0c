/*
 * Reports a click on the user age rating setting to the analytics tracker, tagging the event with
 * this screen's PATH, the age_rating target and the last recorded referrer.
 */
package ui.setting.account

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState

class AccountStatsTracker(
    private val statsController: AnalyticsTracker
) : UserAgeRatingClickListener {
    override fun onClickUserAgeRating() {
        statsController.sendEvent(
            1200,
            TrackingEvent.CLICK.eventName,
            mutableMapOf(
                "w_path" to PATH,
                "w_target" to "age_rating",
                "w_referrer" to NavigationState.lastReferrer
            )
        )
    }

    companion object {
        const val PATH = "/setting_account"
    }
}
