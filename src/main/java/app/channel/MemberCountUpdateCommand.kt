package app.channel

import app.chat.response.getAsOrNull
import com.google.gson.JsonObject
import request.CommandType

/**
 * Member counts of several channels at once (MCNT): group channels with their member counts and
 * open channels with their participant counts, each with its channel URL and ts. Entries without
 * a channel URL are dropped; a missing list gives an empty list.
 */
internal class MemberCountUpdateCommand(payload: String) : ReceiveSBCommand(CommandType.MCNT, payload) {

    val groupChannelMemberCountDataList: List<GroupChannelMemberCountData> =
        entries("group_channels").mapNotNull { obj ->
            val channelUrl = obj.getAsOrNull("channel_url") { it.asString } ?: return@mapNotNull null
            GroupChannelMemberCountData(obj, channelUrl, obj.getAsOrNull("ts") { it.asLong } ?: 0L)
        }

    val openChannelMemberCountDataList: List<OpenChannelMemberCountData> =
        entries("open_channels").mapNotNull { obj ->
            val channelUrl = obj.getAsOrNull("channel_url") { it.asString } ?: return@mapNotNull null
            OpenChannelMemberCountData(
                obj,
                channelUrl,
                obj.getAsOrNull("ts") { it.asLong } ?: 0L,
                obj.getAsOrNull("participant_count") { it.asInt } ?: 0
            )
        }

    private fun entries(key: String): List<JsonObject> =
        json.getAsOrNull(key) { it.asJsonArray }
            ?.mapNotNull { element -> if (element.isJsonObject) element.asJsonObject else null }
            ?: emptyList()

    override fun toString(): String =
        "MemberCountUpdateCommand(groupChannelMemberCountDataList=$groupChannelMemberCountDataList, " +
            "openChannelMemberCountDataList=$openChannelMemberCountDataList) ${super.toString()}"
}
