/*
 * Reports login activity to analytics. A successful sign-in sends three things in turn: a generic
 * login event with a fixed sign-in path and the caller's referrer, a login event built from the
 * context, and the injected sender's login event. A login attempt sends one click event tagged
 * with the login type name.
 */
package app.login2

import android.content.Context
import app.tracking.Analytics
import app.analytics.TrackingEvent
import app.analytics2.AnalyticsEventSender

class LoginEventSender(
    private val singularEventSender: AnalyticsEventSender,
) {

    fun sendSuccessEvent(context: Context, referrer: String?) {
        Analytics.sendEvent(
            241,
            TrackingEvent.LOGIN.eventName,
            mapOf(
                "w_path" to "/sign_in",
                "w_referrer" to referrer
            )
        )
        Analytics.login.sendLogInEvent(context)

        singularEventSender.sendLoginEvent()
    }

    fun sendTryEvent(loginTypeName: String) {
        Analytics.sendEvent(TrackingEvent.CLICK_LOGIN_PLATFORM.setParameter(mutableMapOf("type" to loginTypeName)))
    }
}
