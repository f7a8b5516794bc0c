/*
 * Sends party reservation confirmation analytics through AnalyticsTracker and tags each event with
 * the referrer given when the assisted factory creates the controller. Both send methods build
 * their parameters with params. That puts the referrer first, then a path derived from it, then
 * the event-specific values.
 */
package com.lorsatra.wplay.party.make.reserve.stats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PartyReserveEventControllerImpl @AssistedInject constructor(
    private val statsController: AnalyticsTracker,
    @Assisted
    private val referrer: String,
) : PartyReserveEventController {

    // Every event carries the referrer first, followed by the given parameters.
    private fun params(vararg param: Pair<String, String>): Map<String, String> {
        // toMap keeps the last value for a repeated key, so a passed "w_referrer" pair would
        // replace the injected referrer.
        return mutableListOf(
            "w_referrer" to referrer,
        ).also { it.addAll(param) }
            .toMap()
    }

    override fun sendShowSuccessEvent(
        partyId: String,
        contentType: String,
        contentCode: String,
    ) {
        // With referrer "home", w_path becomes "home/party_reserve_confirm"; the click event below
        // builds the same path.
        statsController.sendEvent(
            3015,
            TrackingEvent.SHOW.eventName,
            params(
                "w_path" to referrer + "/party_reserve_confirm",
                "w_party_id" to partyId,
                "w_content_type" to contentType,
                "w_content_code" to contentCode,
            ),
        )
    }

    override fun sendClickToPartyPageEvent(
        partyId: String,
        contentType: String,
        contentCode: String,
    ) {
        // Adds fixed w_target and w_link values to the same parameters the show event sends.
        statsController.sendEvent(
            3016,
            TrackingEvent.CLICK.eventName,
            params(
                "w_path" to referrer + "/party_reserve_confirm",
                "w_target" to "proceed",
                "w_link" to "/parties",
                "w_party_id" to partyId,
                "w_content_type" to contentType,
                "w_content_code" to contentCode,
            ),
        )
    }
}
