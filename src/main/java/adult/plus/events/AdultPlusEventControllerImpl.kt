/*
 * Sends click analytics events for an adult-content prompt. The event key and path depend on which
 * tab the prompt appears on. `initialize` must run before any send method, because each one reads
 * `tabType`. Every send method maps THEATER and WEBTOON to a numeric event key and sends nothing
 * for SUBSCRIBE. It then builds a path from the tab's `apiPath` plus a prompt segment, and a
 * target label naming the action taken.
 */
package adult.plus.events

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.navigation.TabType
import javax.inject.Inject

class AdultPlusEventControllerImpl @Inject constructor(
    private val statsController: AnalyticsTracker
) : AdultPlusEvents {
    /**
     * `lateinit`: reading it before `initialize` throws `UninitializedPropertyAccessException`, so
     * any send call made first fails.
     */
    lateinit var tabType: TabType

    override fun initialize(tabType: TabType) {
        this.tabType = tabType
    }

    override fun sendEnterAdultPlusEvent() {
        val eventKey = when(tabType) {
            TabType.THEATER -> 1008
            TabType.WEBTOON -> 1012

            // `return` exits the whole method, so no event is sent for this tab.
            TabType.SUBSCRIBE -> return
        }
        // `LinkedHashMap` keeps insertion order, so `w_path` always precedes `w_target` in the
        // parameters handed to the tracker.
        statsController.sendEvent(eventKey, TrackingEvent.CLICK.eventName, LinkedHashMap<String, String>().apply {
            put("w_path", "/${tabType.apiPath}/adult_block_modal")
            put("w_target", "enter")
        })
    }

    override fun sendRemoveAdultPlusTabEvent() {
        val eventKey = when(tabType) {
            TabType.THEATER -> 1007
            TabType.WEBTOON -> 1011

            TabType.SUBSCRIBE -> return
        }
        statsController.sendEvent(eventKey, TrackingEvent.CLICK.eventName, LinkedHashMap<String, String>().apply {
            put("w_path", "/${tabType.apiPath}/adult_block_modal")
            put("w_target", "deny")
        })
    }

    override fun sendSignUpOrSignInEvent() {
        val eventKey = when(tabType) {
            TabType.THEATER -> 1010
            TabType.WEBTOON -> 1016

            TabType.SUBSCRIBE -> return
        }
        statsController.sendEvent(eventKey, TrackingEvent.CLICK.eventName, LinkedHashMap<String, String>().apply {
            // The sign-in and verify events use the `adult_need_verify` segment, while the enter
            // and deny events use `adult_block_modal`.
            put("w_path", "/${tabType.apiPath}/adult_need_verify")
            put("w_target", "login")
        })
    }

    override fun sendVerifyAdultEvent() {
        val eventKey = when(tabType) {
            TabType.THEATER -> 1009
            TabType.WEBTOON -> 1015

            TabType.SUBSCRIBE -> return
        }
        statsController.sendEvent(eventKey, TrackingEvent.CLICK.eventName, LinkedHashMap<String, String>().apply {
            put("w_path", "/${tabType.apiPath}/adult_need_verify")
            put("w_target", "verify")
        })
    }

    companion object
}
