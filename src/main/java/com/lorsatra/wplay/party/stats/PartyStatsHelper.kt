/*
 * Declares the analytics calls for party actions: viewing the passcode, joining, creating or
 * reserving a party, moderation (mute, ban, blind, freeze and hide chat), play control, sharing,
 * messages and content changes. Most calls take the PartyId.
 */
package com.lorsatra.wplay.party.stats

import com.lorsatra.domain.party.entity.PartyId
import app.party.model.PlayControl

interface PartyStatsHelper {
    fun sendOnViewPasscode(partyId: PartyId, referrer: String?)
    /**
     * Unlike sendOnViewPasscode, the referrer here is non-null.
     */
    fun sendJoinInStats(
        partyId: PartyId,
        referrer: String,
        isHost: Boolean,
        isCommentary: Boolean,
        contentType: String,
        contentCode: String,
        isReserved: Boolean,
        isPublic: Boolean,
        isHostControlOnly: Boolean,
    )

    fun sendPartyMakeActionEvent(
        referrer: String?,
        contentCode: String,
        contentType: String?,
        isPublic: Boolean,
        isUseRecommendedTitle: Boolean,
    )

    /**
     * Takes the same parameters as sendPartyMakeActionEvent.
     */
    fun sendPartyReserveActionEvent(
        referrer: String?,
        contentCode: String,
        contentType: String?,
        isPublic: Boolean,
        isUseRecommendedTitle: Boolean,
    )

    fun sendMuteUserStats(
        partyId: PartyId,
        isMute: Boolean,
    )

    fun sendBanUserStats(partyId: PartyId)

    fun sendFreezeChat(
        partyId: PartyId,
        isFreeze: Boolean,
    )

    fun sendUpdatePlayControl(
        partyId: PartyId,
        playControl: PlayControl,
    )

    fun sendHideChat(partyId: PartyId, isHide: Boolean)

    fun sendBlindUserStats(partyId: PartyId, isBlind: Boolean)

    /**
     * The caller supplies the path and event id here; no other method in this interface takes
     * them.
     */
    fun sendClickShare(
        partyId: PartyId,
        contentCode: String,
        shareType: String,
        path: String,
        referrer: String?,
        eventId: Int,
    )

    fun sendSendMessageStats(partyId: PartyId)

    fun sendChangeContentStats(partyId: PartyId, contentCode: String)
}
