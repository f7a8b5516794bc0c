package app.tracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.TrackingEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.WPlayApplication

/**
 * Process-wide entry point for analytics: events, screen views and user properties go to Firebase
 * Analytics of the application context. Null parameter values are left out of the event.
 */
object Analytics {

    private const val PROPERTY_IP_REGION = "ip_region"
    private const val PROPERTY_BASE_DEVICE = "base_device"
    private const val PARAM_FRAGMENT_CODE = "fragment_code"
    private const val EXTRA_FCM_MESSAGE_ID = "google.message_id"

    private val firebase: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(WPlayApplication.context)

    @JvmStatic
    fun sendEvent(event: TrackingEvent) {
        firebase.logEvent(event.eventName, event.parameter.toBundle())
    }

    @JvmStatic
    fun sendEvent(fragmentCode: Int, category: String, params: Map<String, String?>) {
        val bundle = params.toBundle()
        bundle.putInt(PARAM_FRAGMENT_CODE, fragmentCode)
        firebase.logEvent(category, bundle)
    }

    /** An event under its category name, without a fragment code. */
    @JvmStatic
    fun sendEvent(category: String, params: Map<String, String?>) {
        firebase.logEvent(category, params.toBundle())
    }

    @JvmStatic
    fun sendScreenName(screenName: String?) {
        if (screenName.isNullOrEmpty()) return
        firebase.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        )
    }

    /** Login events, e.g. Analytics.login.sendLogInEvent(context) after a successful sign-in. */
    @JvmStatic
    val login: LoginEvents = LoginEvents

    object LoginEvents {
        @JvmStatic
        fun sendLogInEvent(context: Context) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, Bundle())
        }
    }

    /**
     * The AdWords payment conversion (AnalyticsTracker.sendAdWordsPaymentEvent). Ad conversion
     * tracking is an ad service this build does not carry, so this stand-in sends nothing.
     */
    object RequestQueue {
        @JvmStatic
        fun sendPaymentEvent(context: Context, promotion: Boolean) {
        }
    }

    /**
     * The Kakao ad tracker's subscription event (AnalyticsTracker.sendKakaoSubscriptionEvent); like
     * the tracker in stubs/com/kakao/ad/core, this stand-in sends nothing.
     */
    object AdminSettingService {
        @JvmStatic
        fun sendSubscriptionEvent(ticketType: String?, price: Double, currency: String, promotion: Boolean) {
        }
    }

    @JvmStatic
    fun sendSignUpEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle())
    }

    /**
     * Only an intent opened from a push notification carries the FCM message id; other intents
     * send nothing.
     */
    @JvmStatic
    fun sendFcmOpenEvent(intent: Intent?) {
        val messageId = intent?.extras?.getString(EXTRA_FCM_MESSAGE_ID) ?: return
        sendEvent(TrackingEvent.FCM_OPEN.setParameter(mapOf(TrackingEvent.KEY_ID to messageId)))
    }

    @JvmStatic
    fun sendFcmForegroundEvent(messageId: String?) {
        sendEvent(TrackingEvent.FCM_FOREGROUND.setParameter(messageId?.let { mapOf(TrackingEvent.KEY_ID to it) }))
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        firebase.setUserProperty(name, value)
    }

    @JvmStatic
    fun setUserInfo(user: User?) {
        firebase.setUserId(user?.code)
    }

    @JvmStatic
    fun resetUserProperty() {
        firebase.setUserId(null)
        firebase.setUserProperty(PROPERTY_IP_REGION, null)
        firebase.setUserProperty(PROPERTY_BASE_DEVICE, null)
    }

    @JvmStatic
    fun setIpRegionProperty(ipRegionCode: String?) {
        setUserProperty(PROPERTY_IP_REGION, ipRegionCode)
    }

    @JvmStatic
    fun setBaseDevice(baseDevice: String?) {
        setUserProperty(PROPERTY_BASE_DEVICE, baseDevice)
    }

    private fun Map<String, String?>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) -> if (value != null) bundle.putString(key, value) }
    }
}
