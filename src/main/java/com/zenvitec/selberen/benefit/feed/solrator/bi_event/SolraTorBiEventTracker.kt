package com.zenvitec.selberen.benefit.feed.solrator.bi_event

import android.content.Context
import com.zenvitec.selberen.benefit.BenefitBI
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import java.util.UUID

/**
 * Handles the analytics BI events triggered from the benefit hub screen
 */
internal class SolraTorBiEventTracker(
    private val unitId: String,
    private val entryPoint: EntryPoint,
) : BiSessionProvider {
    private var sessionId: String? = null
    private var sessionStartMillis: Long = 0

    private var lastEventMillis: Long = 0

    /**
     * Starts a new session on first use, or once 30 minutes have passed since the last event. An
     * expired session is ended and reported before it is replaced.
     */
    override fun getBiSessionId(): String {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            sessionStartMillis = System.currentTimeMillis()
            lastEventMillis = sessionStartMillis
            BenefitBI.onSolraTorSessionStart(getAppContext(), sessionId)
        } else if (isSessionExpired()) {
            sendEvent_Feed_SessionEnd()
            sessionId = UUID.randomUUID().toString()
            sessionStartMillis = System.currentTimeMillis()
            lastEventMillis = sessionStartMillis
            BenefitBI.onSolraTorSessionStart(getAppContext(), sessionId)
        }
        // Safe to assert non-null here, because both branches above assign sessionId and otherwise
        // it was already set.
        return sessionId!!
    }

    // A session expires 30 minutes after the last event.
    fun isSessionExpired(): Boolean {
        // 1800000 ms = 30 min. Because lastEventMillis is 0 before any session and after SessionEnd,
        // this check is true then.
        return lastEventMillis + 1800000L <= System.currentTimeMillis()
    }

    /**
     * Calling this can rotate the session through getBiSessionId, so the session ID has to be read
     * before the event is tracked.
     */
    private fun buildCommonParams(): MutableMap<String, Any?> {
        val common = mutableMapOf<String, Any?>(
            "session_id" to getBiSessionId(),
            "entry_point" to entryPoint.name,
        )
        entryPoint.overlayContentType?.let {
            common["overlay_content_type"] = it
        }
        entryPoint.deeplink?.let {
            common["deeplink"] = it
        }
        return common
    }

    private fun recordEventTime(millis: Long) {
        lastEventMillis = millis
        // Zero marks the reset done by SessionEnd. It clears the timestamp without reporting a hub
        // event.
        if (millis != 0L) {
            BenefitBI.onSolraTorEvent(getAppContext(), unitId, sessionId, millis)
        }
    }


    /**
     * Sent when clicked on buzzbooster banner.
     *
     * @param buzzbooster_campaign_id Participated BuzzBooster campaign ID.
     */
    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(buzzbooster_campaign_id: String?) {
        val params = buildCommonParams()
        params["buzzbooster_campaign_id"] = buzzbooster_campaign_id

        BenefitBI.trackEvent(
            unitId,
            "buzzbooster_banner",
            "buzzbooster_banner_click",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when buzzbooster banner is shown to user.
     */
    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerView() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "buzzbooster_banner",
            "buzzbooster_banner_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when an error occurs.
     *
     * @param error_code The code of the error that occurred.
     */
    fun sendEvent_Error_ErrorView(error_code: String) {
        val params = buildCommonParams()
        params["error_code"] = error_code
        params["page"] = "feed"

        BenefitBI.trackEvent(
            unitId,
            "error",
            "error_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when User does not have any deliverable ads.
     *
     * @param error_code An identifier representing the error and requests that did not return any ads.
     * @param nth_refresh The refresh count.
     * @param filter The name of the filter that was displayed.
     */
    fun sendEvent_Error_NoFillView(
        error_code: String,
        nth_refresh: Int,
        filter: String,
    ) {
        val params = buildCommonParams()
        params["error_code"] = error_code
        // nth_refresh is sent as a string, while filter_index in AdFilterClick is sent as an Int.
        params["nth_refresh"] = nth_refresh.toString()
        params["filter"] = filter

        BenefitBI.trackEvent(
            unitId,
            "error",
            "no_fill_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when ElreRex entrypoint is clicked.
     *
     * @param participation_status ElreRex participation status of current user. pre_participation (before participation), post_participation (after participation)
     */
    fun sendEvent_FeedElreRexEntryClick_EntryClick(participation_status: Boolean) {
        val params = buildCommonParams()
        params[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] =
            "691ce2c9-5d67-4b8e-bfc4-92c6310dd66e"
        params[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] =
            "1"
        // true maps to "post_participation" and false to "pre_participation".
        params["participation_status"] =
            if (participation_status) "post_participation" else "pre_participation"

        BenefitBI.trackEvent(
            unitId,
            "feed_lucky_box_entry_click",
            "entry_click",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when ElreRex entrypoint is shown to user.
     */
    fun sendEvent_FeedElreRexEntryShow_EntryShow() {
        val params = buildCommonParams()
        params[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] =
            "8243d1e7-8808-47f0-ad3d-97d26a70eabf"
        params[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] =
            "1"

        BenefitBI.trackEvent(
            unitId,
            "feed_lucky_box_entry_show",
            "entry_show",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when clicked filter option.
     *
     * @param filter_name The name of the filter that was clicked.
     * @param filter_index The index of the filter that was clicked.
     */
    fun sendEvent_Feed_AdFilterClick(filter_name: String, filter_index: Int) {
        val params = buildCommonParams()
        params["filter_name"] = filter_name
        params["filter_index"] = filter_index

        BenefitBI.trackEvent(
            unitId,
            "feed",
            "ad_filter_click",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when Feed menu fragment is shown.
     */
    fun sendEvent_Feed_FeedView() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "feed",
            "feed_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when scroll down for more button is clicked
     */
    public fun sendEvent_Feed_ScrollDownForMoreClick() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "feed",
            "scroll_down_for_more_click",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when the user session ended.
     */
    fun sendEvent_Feed_SessionEnd() {
        // Reports the session using the old start time and last event time. Those have to be read
        // before they are reset below.
        BenefitBI.trackSessionEndEvent(
            getAppContext(),
            sessionStartMillis,
            lastEventMillis,
            unitId,
            sessionId
        )
        // Clearing the ID makes the next getBiSessionId start a new session instead of going
        // through the expiry branch.
        sessionId = null
        sessionStartMillis = 0
        recordEventTime(0)
    }

    /**
     * Sent when clicked `Agree` on privacy notification.
     */
    fun sendEvent_PrivacyPolicy_PrivacyPolicyAgree() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_agree",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when the x button is clicked on privacy notification.
     */
    fun sendEvent_PrivacyPolicy_PrivacyPolicyClose() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_close",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when privacy notification is shown to user.
     */
    fun sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_notification_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when ad profile is closed.
     *
     * @param filled_year_of_birth Checks if the year of birth has been filled
     * @param filled_gender Checks if the gender has been filled
     */
    fun sendEvent_UserProfileSubmission_UserProfileFormClose(
        filled_year_of_birth: Boolean,
        filled_gender: Boolean,
    ) {
        val params = buildCommonParams()
        params["filled_year_of_birth"] = filled_year_of_birth
        params["filled_gender"] = filled_gender

        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_close",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when ad profile is submitted.
     *
     * @param year_of_birth The year of birth submitted by the user
     * @param gender The gender submitted by the user. `M`: Male, `F`: Female
     */
    fun sendEvent_UserProfileSubmission_UserProfileFormSubmit(
        year_of_birth: Int,
        gender: UserProfile.Gender,
    ) {
        val params = buildCommonParams()
        params["year_of_birth"] = year_of_birth
        // Anything other than MALE is sent as "F".
        params["gender"] = if (gender == UserProfile.Gender.MALE) "M" else "F"

        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_submit",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sent when ad profile is shown to user.
     */
    fun sendEvent_UserProfileSubmission_UserProfileFormView() {
        val params = buildCommonParams()

        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_view",
            params
        )
        recordEventTime(System.currentTimeMillis())
    }

    companion object {
        private fun getAppContext(): Context {
            return SelbeRenBenefitBase.getInstance().core.applicationContext
        }
    }

}
