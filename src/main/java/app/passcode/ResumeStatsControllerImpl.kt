/*
 * Turns the two PasscodeInputListener callbacks into analytics events. Each method builds an
 * ordered parameter map from a ResumePageStatsParamsModel and passes it, with a numeric code and
 * an event name, to the injected AnalyticsTracker.
 */
package app.passcode

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import java.util.LinkedHashMap

class ResumeStatsControllerImpl(
    private val statsController: AnalyticsTracker
) : PasscodeInputListener {
    override fun sendEnterEvent(model: ResumePageStatsParamsModel) {
        statsController.sendEvent(
            190,
            TrackingEvent.VIEW.eventName,
            LinkedHashMap<String, String?>().also {
                // Nullable fields are put in as null keys rather than skipped, so the key set
                // stays the same whatever the model holds.
                it["w_path"] = model.path
                it["w_referrer"] = model.referrer
                it["w_filter_type"] = model.filterType
                it["w_domain_type"] = model.domainType
            }
        )
    }

    override fun sendDeleteEvent(model: ResumePageStatsParamsModel) {
        statsController.sendEvent(
            182,
            TrackingEvent.CLICK.eventName,
            LinkedHashMap<String, String?>().also {
                it["w_path"] = model.path
                // The delete event reuses the enter parameters, plus a fixed target and the
                // content count.
                it["w_target"] = "delete"
                it["w_referrer"] = model.referrer
                it["w_filter_type"] = model.filterType
                it["w_domain_type"] = model.domainType
                it["w_content_count"] = model.contentCount
            }
        )
    }
}
