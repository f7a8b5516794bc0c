/*
 * Reports the intro screen's analytics through one Analytics.sendEvent call per action: a
 * free-trial click tagged with where=Intro, an explore click and an intro view.
 */
package app.onboard.usecase

import app.analytics.TrackingEvent
import app.tracking.Analytics
import auth.otp.FreeTrialEventSender

class IntroEventSender : FreeTrialEventSender {
    override fun sendClickFreeTrialEvent() {
        Analytics.sendEvent(
            TrackingEvent.CLICK_FREE_TRIAL.addParameter("where", "Intro")
        )
    }

    override fun sendExploreEvent() {
        Analytics.sendEvent(TrackingEvent.CLICK_EXPLORE)
    }

    override fun sendIntroViewEvent() {
        Analytics.sendEvent(TrackingEvent.VIEW_INTRO)
    }
}
