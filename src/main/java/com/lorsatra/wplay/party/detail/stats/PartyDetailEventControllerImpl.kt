/*
 * Turns party detail screen actions into analytics events sent through AnalyticsTracker. Each
 * event has a numeric id, a CLICK or SHOW event name and a map of string parameters. Every map
 * starts from a shared base of the path and the referrer given when the controller is created.
 * Each event then adds its own keys.
 */
package com.lorsatra.wplay.party.detail.stats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PartyDetailEventControllerImpl @AssistedInject constructor(
    private val statsController: AnalyticsTracker,
    @Assisted private val referrer: String,
) : PartyDetailEventController {
    // Later pairs override the default path and referrer.
    private fun params(vararg param: Pair<String, String>): Map<String, String> {
        // Map plus map keeps the right side's value when a key clashes. For example, the cancel
        // event's w_path of /party_detail/party_cancel replaces /party_detail, while w_referrer
        // stays as passed in.
        return mapOf("w_path" to "/party_detail", "w_referrer" to referrer) + param
    }

    override fun sendClickCancelReservationEvent(partyId: String, contentType: String, contentId: String) {
        // Only this click sets its own w_path; every other event keeps the default /party_detail.
        statsController.sendEvent(
            3014,
            TrackingEvent.CLICK.eventName,
            params(
                "w_path" to "/party_detail/party_cancel",
                "w_target" to "cancel",
                "w_party_id" to partyId,
                "w_content_type" to contentType,
                "w_content_code" to contentId,
            )
        )
    }

    override fun sendClickContentEvent(partyId: String, contentType: String, contentId: String) {
        statsController.sendEvent(
            3012,
            TrackingEvent.CLICK.eventName,
            params(
                "w_target" to "cell",
                "w_link" to "/content_detail",
                "w_party_id" to partyId,
                "w_content_type" to contentType,
                "w_content_code" to contentId,
            )
        )
    }

    override fun sendClickEnterEvent(partyId: String, contentType: String, contentId: String) {
        statsController.sendEvent(
            3011,
            TrackingEvent.CLICK.eventName,
            params(
                "w_target" to "join",
                "w_link" to "/party",
                "w_party_id" to partyId,
                "w_content_type" to contentType,
                "w_content_code" to contentId,
            )
        )
    }

    override fun sendClickFollowEvent(relation: FollowPartyRelation) {
        statsController.sendEvent(
            3007,
            TrackingEvent.CLICK.eventName,
            params(
                "w_target" to "party_follow",
                "w_sub_target" to "party_follow",
                "w_content_type" to relation.contentType,
                "w_content_code" to relation.contentCode,
                "w_party_id" to relation.partyId.value,
                "w_status" to if (relation.actionType == FollowPartyRelation.Type.Follow) "true" else "false",
            )
        )
    }

    override fun sendShowEvent() {
        // The show event carries only the base path and referrer, with no party or content keys.
        statsController.sendEvent(3010, TrackingEvent.SHOW.eventName, params())
    }
}
