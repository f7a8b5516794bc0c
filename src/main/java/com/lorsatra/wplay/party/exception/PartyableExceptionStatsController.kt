/*
 * Builds analytics parameter maps for the party player's error flow and forwards them to
 * AnalyticsTracker as show or click events. Each public method starts from a shared default map
 * and merges in overrides with map plus, so for a duplicate key such as "w_path" the right-hand
 * value wins. Show events carry numeric ids chosen per case. Click events use -1.
 */
package com.lorsatra.wplay.party.exception

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.share.entity.ContentType
import ui.error.PlayErrorType

class PartyableExceptionStatsController(private val statsController: AnalyticsTracker) {
    /**
     * The default "w_path" of "/player" is kept only when a caller does not override it, as in
     * onUpgradeTicket.
     */
    private fun getDefaultParams(referrer: String, contentCode: String, contentType: ContentType) = mapOf(
        "w_path" to "/player",
        "w_referrer" to referrer,
        "w_content_type" to contentType.typeName,
        "w_content_code" to contentCode,
    )

    fun onShowAdultVerification(referrer: String, contentCode: String, contentType: ContentType) {
        // The merge replaces "w_path", so the event is sent with "/player/certpage" and the same
        // referrer and content fields.
        sendShowEvent(68, getDefaultParams(referrer, contentCode, contentType) + mapOf("w_path" to "/player/certpage"))
    }

    private fun onShowNoPossessionException(params: Map<String, String?>) {
        sendShowEvent(338, params)
    }

    fun onShowError(
        errorType: PlayErrorType,
        referrer: String,
        contentCode: String,
        contentType: ContentType,
        mappingSource: String?
    ) {
        val defaultParams = getDefaultParams(referrer, contentCode, contentType)

        when (errorType) {
            // The mapping source is added even when null, so the map can hold a null value; this
            // is why the show-event parameters allow nullable strings.
            PlayErrorType.NEED_PURCHASE_CONTENT -> onShowNoPossessionException(defaultParams + mapOf("w_path" to PURCHASE_CONTENT_EVENT_PATH, "w_mapping_source" to mappingSource))
            // These types all share one event id with "w_error_type" and "/player/error". Every
            // other type, including NONE and EXCEED_DEVICE_COUNT_LIMIT, sends nothing.
            PlayErrorType.ADULT_NOT_VERIFIED,
            PlayErrorType.NOT_ADULT,
            PlayErrorType.NO_VALID_TICKET,
            PlayErrorType.NEED_LOGIN,
            PlayErrorType.NEED_UPGRADE_TICKET,
            PlayErrorType.SERVER ->
                sendShowEvent(
                    22,
                    defaultParams + mapOf("w_error_type" to errorType.type, "w_path" to "/player/error")
                )

            else -> {}
        }
    }

    /**
     * Both cases set the subscription path. Only a session adds "w_target".
     */
    fun onStartSubscribe(referrer: String, contentCode: String, contentType: ContentType, hasSession: Boolean) {
        sendClickEvent(
            -1,
            getDefaultParams(referrer, contentCode, contentType) + if (hasSession) {
                mapOf(
                    "w_path" to "/player/subscription",
                    "w_target" to "subscription",
                )
            } else {
                mapOf(
                    "w_path" to "/player/subscription",
                )
            }
        )
    }

    fun onUpgradeTicket(referrer: String, contentCode: String, contentType: ContentType) {
        sendClickEvent(-1, getDefaultParams(referrer, contentCode, contentType) + mapOf("choice" to "upgrade"))
    }

    private fun sendClickEvent(id: Int, params: Map<String, String>?) {
        statsController.sendEvent(id, TrackingEvent.CLICK.eventName, params)
    }

    private fun sendShowEvent(id: Int, params: Map<String, String?>?) {
        statsController.sendEvent(id, TrackingEvent.SHOW.eventName, params)
    }

    companion object {
        /**
         * The path sent for no-possession errors in place of the default player path.
         */
        const val PURCHASE_CONTENT_EVENT_PATH = "/party/payment_tvod"
    }
}
