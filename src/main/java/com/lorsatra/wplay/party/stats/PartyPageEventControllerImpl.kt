/*
 * Sends party-page analytics through AnalyticsTracker. Each event carries the path and referrer
 * from the assisted PartyPageEventData. The view, cell-click and follow events each use their own
 * event id from that data.
 */
package com.lorsatra.wplay.party.stats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent.CLICK
import app.analytics.TrackingEvent.VIEW
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PartyPageEventControllerImpl @AssistedInject constructor(
    private val statsController: AnalyticsTracker,
    @Assisted private val eventData: PartyPageEventData,
) : PartyPageEventController {
    /**
     * Merges the base path and referrer with extra pairs; an extra pair with the same key replaces
     * the base value.
     */
    private fun params(vararg param: Pair<String, String?>) = mapOf(
        "w_path" to eventData.path,
        "w_referrer" to eventData.referrer,
    ) + param

    override fun sendViewEvent() {
        statsController.sendEvent(eventData.viewEventId, VIEW.eventName, params())
    }

    override fun sendClickEvent(relation: Relation, rowType: String?, cellType: String?) {
        // Maps each supported relation to a link and sub-target; any other relation type returns
        // without sending an event.
        val (link, subTarget) = when (relation) {
            is PartyRelation -> "/party" to "play"
            is PartyDetailRelation -> "/party_detail" to relation.subTarget.value
            is PartyPasscodeRelation -> "/party_passcode" to "party_passcode"
            else -> return
        }
        val relationType = relation.type

        statsController.sendEvent(
            eventData.clickCellEventId, CLICK.eventName, params(
                "w_target" to "cell",
                "w_row" to rowType.toString(),
                "w_cell_type" to cellType.toString(),
                "w_link" to link,
                "w_sub_target" to subTarget,
                "w_cell_relation_type" to relationType,
                "w_cell_relation_id" to relation.relationId,
            )
        )
    }

    override fun sendFollowEvent(
        relation: FollowPartyRelation,
    ) {
        statsController.sendEvent(
            eventData.clickFollowEventId, CLICK.eventName, params(
                "w_target" to "party_follow",
                "w_sub_target" to "party_follow",
                "w_content_type" to relation.contentType,
                "w_content_code" to relation.contentCode,
                "w_party_id" to relation.partyId.value,
                "w_status" to (relation.actionType == FollowPartyRelation.Type.Follow).toString(),
            )
        )
    }

}
