/*
 * Turns party user actions into analytics events sent through the AnalyticsTracker. Each public
 * method builds a parameter map and passes it, with a numeric event type, to sendEvent, either
 * directly or through sendClickEvent, which adds the w_target key. sendEvent drops the event when
 * a party id is given but empty, then adds w_party_id and w_path and hands the event name and map
 * to the tracker. Keys added later in this chain replace same-named keys from the caller, so
 * callers cannot override target, party id or path through params.
 */
package com.lorsatra.wplay.party.stats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.party.model.PlayControl
import com.lorsatra.domain.party.entity.PartyId
import java.util.HashMap

class PartyStatsHelperImpl(private val statsController: AnalyticsTracker) : PartyStatsHelper {
    /**
     * Maps a content code to a content type by its first character, case-sensitive: "m12" gives
     * "movie", "t3" or "e7" gives "tv_episodes", and any other code, including an empty one, gives
     * an empty string.
     */
    private fun getContentTypeByCode(contentCode: String): String = when {
        contentCode.startsWith("m") -> "movie"
        contentCode.startsWith("t") || contentCode.startsWith("e") -> "tv_episodes"
        else -> ""
    }

    /**
     * Click without a party: sendEvent receives a null party id, so the empty-id check is skipped
     * and w_party_id is sent with a null value.
     */
    private fun sendClickEvent(type: Int, target: String, params: Map<String, String?> = emptyMap(), path: String? = null) =
        sendEvent(type, null, PartyEvent.CLICK, params + mapOf(KEY_TARGET to target), path)

    private fun sendClickEvent(type: Int, partyId: String, target: String, params: Map<String, String?> = emptyMap(), path: String? = null) =
        sendEvent(type, partyId, PartyEvent.CLICK, params + mapOf(KEY_TARGET to target), path)

    /**
     * A null party id is accepted (events not tied to a party), but an empty one means the event
     * is skipped entirely. When no path is given, w_path is "/party".
     */
    private fun sendEvent(type: Int, partyId: String?, partyEvent: PartyEvent, params: Map<String, String?> = emptyMap(), path: String? = null) {
        // Events with an empty party id are not sent
        if (partyId != null && partyId.isEmpty()) return
        statsController.sendEvent(type, partyEvent.eventName, params + mapOf(KEY_PARTY_ID to partyId, KEY_PATH to (path ?: "/party")))
    }

    /**
     * CLICK and VIEW reuse the tracker's shared event names; JOIN_PARTY and SEND_MESSAGE carry
     * their own names.
     */
    enum class PartyEvent(val eventName: String) {
        CLICK(TrackingEvent.CLICK.eventName), VIEW(TrackingEvent.VIEW.eventName), JOIN_PARTY("w_join_party"), SEND_MESSAGE("w_send_message")
    }

    override fun sendJoinInStats(
        partyId: PartyId,
        referrer: String,
        isHost: Boolean,
        isCommentary: Boolean,
        contentType: String,
        contentCode: String,
        isReserved: Boolean,
        isPublic: Boolean,
        isHostControlOnly: Boolean
    ) {
        val params = mapOf(
            "w_referrer" to referrer,
            "w_user_type" to if (isHost) "host" else "guest",
            "w_commentary" to isCommentary.toString(),
            "w_content_type" to contentType,
            "w_content_code" to contentCode,
            "w_reserve" to isReserved.toString(),
            "w_public" to isPublic.toString(),
            "w_host_only" to isHostControlOnly.toString()
        )
        // Booleans are sent as the strings "true" or "false", and the user type is "host" or
        // "guest".
        sendEvent(17, partyId.value, PartyEvent.JOIN_PARTY, params)
    }

    override fun sendPartyMakeActionEvent(
        referrer: String?,
        contentCode: String,
        contentType: String?,
        isPublic: Boolean,
        isUseRecommendedTitle: Boolean
    ) {
        val params = HashMap<String, String?>()
        params["w_link"] = "/party"
        params["w_referrer"] = referrer
        params["w_content_type"] = contentType
        params["w_content_code"] = contentCode
        params["w_public"] = isPublic.toString()
        params["w_commentary"] = "false"
        params["w_random"] = isUseRecommendedTitle.toString()
        // No party exists yet at creation, so this goes through the party-less click overload;
        // w_commentary is always "false" here.
        sendClickEvent(3018, "party", params, "/content_detail/party_create")
    }

    override fun sendPartyReserveActionEvent(
        referrer: String?,
        contentCode: String,
        contentType: String?,
        isPublic: Boolean,
        isUseRecommendedTitle: Boolean
    ) {
        val params = HashMap<String, String?>()
        params["w_link"] = "/content_detail/party_reserve"
        params["w_referrer"] = referrer
        params["w_content_type"] = contentType
        params["w_content_code"] = contentCode
        params["w_public"] = isPublic.toString()
        params["w_commentary"] = "false"
        params["w_random"] = isUseRecommendedTitle.toString()
        // Same parameters as the create event, differing only in event type, target and w_link.
        sendClickEvent(3019, "reserve", params, "/content_detail/party_create")
    }

    override fun sendUpdatePlayControl(partyId: PartyId, playControl: PlayControl) {
        val controlBy = when (playControl) {
            PlayControl.HOST -> "host_only"
            PlayControl.ALL -> "everyone"
        }
        val params = HashMap<String, String?>()
        params["w_control_by"] = controlBy
        sendClickEvent(53, partyId.value, "change_play_control", params)
    }

    override fun sendBanUserStats(partyId: PartyId) {
        sendClickEvent(62, partyId.value, "ban_user")
    }

    override fun sendMuteUserStats(partyId: PartyId, isMute: Boolean) {
        val params = HashMap<String, String?>()
        params["w_value"] = isMute.toString()
        params["w_to"] = "everyone"
        // Muting for everyone and blinding for oneself share event type 80 and target "mute_user";
        // they are told apart only by w_to ("everyone" versus "me").
        sendClickEvent(80, partyId.value, "mute_user", params)
    }

    override fun sendBlindUserStats(partyId: PartyId, isBlind: Boolean) {
        val params = HashMap<String, String?>()
        params["w_value"] = isBlind.toString()
        params["w_to"] = "me"
        sendClickEvent(80, partyId.value, "mute_user", params)
    }

    override fun sendHideChat(partyId: PartyId, isHide: Boolean) {
        val params = HashMap<String, String?>()
        params["w_value"] = isHide.toString()
        sendClickEvent(12, partyId.value, "hide_chat", params)
    }

    override fun sendFreezeChat(partyId: PartyId, isFreeze: Boolean) {
        val params = HashMap<String, String?>()
        params["w_value"] = isFreeze.toString()
        sendClickEvent(43, partyId.value, "freeze_chat", params)
    }

    override fun sendChangeContentStats(partyId: PartyId, contentCode: String) {
        val params = HashMap<String, String?>()
        params["w_content_code"] = contentCode
        // The content type is derived from the code's first letter rather than passed in.
        params["w_content_type"] = getContentTypeByCode(contentCode)
        sendClickEvent(42, partyId.value, "change_contents", params)
    }

    override fun sendSendMessageStats(partyId: PartyId) {
        sendEvent(30, partyId.value, PartyEvent.SEND_MESSAGE)
    }

    override fun sendOnViewPasscode(partyId: PartyId, referrer: String?) {
        val params = HashMap<String, String?>()
        params["w_referrer"] = referrer
        // The path given equals sendEvent's default.
        sendEvent(3024, partyId.value, PartyEvent.VIEW, params, path = "/party")
    }

    override fun sendClickShare(
        partyId: PartyId,
        contentCode: String,
        shareType: String,
        path: String,
        referrer: String?,
        eventId: Int,
    ) {
        val params = HashMap<String, String?>()
        params["w_share_type"] = shareType
        params["w_content_code"] = contentCode
        params["w_content_type"] = getContentTypeByCode(contentCode)
        // A null referrer leaves the w_referrer key out of the map instead of sending it with a
        // null value.
        if (referrer != null) {
            params["w_referrer"] = referrer
        }
        // The event type and path come from the caller, so one method serves several share
        // screens.
        sendClickEvent(eventId, partyId.value, "share", params, path = path)
    }

    /**
     * These keys are applied after caller params in sendClickEvent and sendEvent, so they win over
     * any same-named caller entry.
     */
    companion object {
        private const val KEY_PARTY_ID = "w_party_id"
        private const val KEY_TARGET = "w_target"
        private const val KEY_PATH = "w_path"
    }
}
