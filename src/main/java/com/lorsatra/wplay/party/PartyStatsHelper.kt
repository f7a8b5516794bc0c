/*
 * Builds analytics events for party actions and hands them to StatsController. Each public method
 * fills a string map with its own keys. Click-style actions go through sendClickEvent, which adds
 * the target and uses the CLICK event. Create, join and send-message go straight to sendEvent.
 * sendEvent adds the party id and the fixed "/party" path, then sends. The only state is the
 * injected controller, so the calls need no set order.
 */
package com.lorsatra.wplay.party

import com.lorsatra.wplay.core.dto.party.PartyValue
import ye.StatsController

class PartyStatsHelper(
    private val statsController: StatsController,
) {

    companion object {

        private const val KEY_PARTY_ID = "w_party_id"
        private const val KEY_PATH = "w_path"
        private const val KEY_TARGET = "w_target"
    }

    /**
     * Chooses the type by the code's first character: "m12" gives "movie", "t3" or "e5" gives
     * "tv_episodes", and anything else, including an empty code, gives an empty string.
     */
    private fun getContentTypeByCode(contentCode: String) = when {
        contentCode.startsWith("m") -> "movie"
        contentCode.startsWith("t") || contentCode.startsWith("e") -> "tv_episodes"
        else -> ""
    }

    private fun sendClickEvent(
        partyId: String,
        target: String,
        values: Map<String, String> = emptyMap(),
    ) {

        val defaultValue = mapOf(KEY_TARGET to target)
        // In `values + defaultValue` the right-hand map wins on duplicate keys, so a w_target
        // passed in values is always replaced by the target argument.
        sendEvent(partyId, PartyEvent.CLICK, values + defaultValue)
    }

    private fun sendEvent(
        partyId: String,
        event: PartyEvent,
        values: Map<String, String> = emptyMap(),
    ) {

        // Every public method ends up here, so an empty partyId silently sends nothing for all of
        // them.
        if (partyId.isEmpty()) return

        val defaultValue = mapOf(
            KEY_PARTY_ID to partyId,
            KEY_PATH to "/party",
        )

        // The same precedence applies here: w_party_id and w_path always come from this method,
        // whatever the caller's map holds.
        statsController.sendEvent(event.eventName, values + defaultValue)
    }

    fun sendBanUserStats(partyId: String) = sendClickEvent(partyId, "ban_user")

    fun sendBlindUserStats(
        partyId: String,
        show: Boolean,
    ) {

        // The target is the same "mute_user" that sendMuteUserStats uses. Only w_to tells them
        // apart: "me" here and "everyone" there.
        val values = hashMapOf<String, String>()
        values["w_value"] = show.toString()
        values["w_to"] = "me"

        sendClickEvent(partyId, "mute_user", values)
    }

    fun sendChangeContentStats(
        partyId: String,
        code: String,
    ) {

        val values = hashMapOf<String, String>()
        values["w_content_code"] = code
        values["w_content_type"] = getContentTypeByCode(code)

        sendClickEvent(partyId, "change_contents", values)
    }

    fun sendClickShare(
        partyId: String,
        contentCode: String,
        shareType: String,
    ) {
        val values = hashMapOf<String, String>()
        values["w_share_type"] = shareType
        values["w_content_code"] = contentCode
        values["w_content_type"] = getContentTypeByCode(contentCode)

        sendClickEvent(partyId, "share", values)
    }

    fun sendCreatePartyStats(
        partyId: String,
        isInvitable: Boolean,
        isPublic: Boolean,
        withCommentary: Boolean,
        contentCode: String,
        referrer: String,
    ) {

        val values = hashMapOf<String, String>()
        values["w_referrer"] = referrer
        // The w_host_only key takes the isInvitable flag as it is, with no negation.
        values["w_host_only"] = isInvitable.toString()
        values["w_public"] = isPublic.toString()
        values["w_content_code"] = contentCode
        values["w_content_type"] = getContentTypeByCode(contentCode)
        values["w_commentary"] = withCommentary.toString()

        // Calls sendEvent directly rather than sendClickEvent, so this event carries no w_target
        // key.
        sendEvent(partyId, event = PartyEvent.CREATE_PARTY, values = values)
    }

    fun sendFreezeChat(
        partyId: String,
        show: Boolean,
    ) {

        val values = hashMapOf<String, String>()
        values["w_value"] = show.toString()

        sendClickEvent(partyId, "freeze_chat", values)
    }

    fun sendHideChat(
        partyId: String,
        show: Boolean,
    ) {

        val values = hashMapOf<String, String>()
        values["w_value"] = show.toString()

        sendClickEvent(partyId, "hide_chat", values)
    }

    fun sendJoinInStats(
        partyId: String,
        referrer: String,
        isHost: Boolean,
        withCommentary: Boolean,
    ) {

        // Any caller that is not the host is reported as "guest".
        val userType = if (isHost) "host" else "guest"

        val values = hashMapOf<String, String>()
        values["w_referrer"] = referrer
        values["w_user_type"] = userType
        values["w_commentary"] = withCommentary.toString()

        sendEvent(partyId, PartyEvent.JOIN_PARTY, values)
    }

    fun sendMuteUserStats(
        partyId: String,
        show: Boolean,
    ) {
        val values = hashMapOf<String, String>()
        values["w_value"] = show.toString()
        values["w_to"] = "everyone"

        sendClickEvent(partyId, "mute_user", values)
    }

    fun sendSendMessageStats(partyId: String) = sendEvent(partyId, event = PartyEvent.SEND_MESSAGE)

    fun sendUpdatePlayControl(
        partyId: String,
        control: PartyValue.PlayControl,
    ) {

        // The when has no else branch, so adding a PlayControl constant stops this from compiling
        // until it is mapped.
        val controlType = when (control) {
            PartyValue.PlayControl.HOST -> "host_only"
            PartyValue.PlayControl.ALL -> "everyone"
        }

        val values = hashMapOf<String, String>()
        values["w_control_by"] = controlType

        sendClickEvent(partyId, "change_play_control", values)
    }

    /**
     * eventName is the exact string passed to StatsController.sendEvent as the event name.
     */
    enum class PartyEvent(val eventName: String) {
        CLICK("w_click"),
        CREATE_PARTY("w_create_party"),
        JOIN_PARTY("w_join_party"),
        SEND_MESSAGE("w_send_message")
    }
}
