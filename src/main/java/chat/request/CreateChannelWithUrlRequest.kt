/*
 * Builds the JSON body that creates a group channel whose cover is given as a URL rather than a
 * file. Its keys match the file-based request, but ids stay JSON arrays and flags keep their
 * boolean or number types instead of becoming strings.
 */
package chat.request

import app.channel.member.User
import app.json.CsvUtils
import app.json.addIfNonNull
import app.json.selectIds
import app.json.toJsonArray
import app.json.toRequestBody
import app.message.params.GroupChannelCreateParams
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3 as CreateRequest

class CreateChannelWithUrlRequest(
        private val params: GroupChannelCreateParams,
        private val coverUrl: String?,
        override val currentUser: User?
) : CreateRequest {

    override val url: String = ApiEndpoint.GROUPCHANNELS.publicUrl()

    override val requestBody: RequestBody
        get() {
            val content = JsonObject()
            val userIds = CsvUtils.addCurrentUserIfExist(params._users.selectIds { it.userId }, currentUser?.userId).distinct()
            val operatorIds = params._operators.selectIds(null) { it.userId }?.distinct()
            // user_ids is added unconditionally, while every other key goes through addIfNonNull.
            content.add("user_ids", userIds.toJsonArray())
            content.addIfNonNull("operator_ids", operatorIds)
            content.addIfNonNull("is_super", params.isSuper)
            content.addIfNonNull("is_broadcast", params.isBroadcast)
            content.addIfNonNull("is_exclusive", params.isExclusive)
            content.addIfNonNull("is_public", params.isPublic)
            content.addIfNonNull("is_ephemeral", params.isEphemeral)
            content.addIfNonNull("is_distinct", params.isDistinct)
            content.addIfNonNull("is_discoverable", params.isDiscoverable)
            content.addIfNonNull("channel_url", params.channelUrl)
            content.addIfNonNull("name", params.name)
            // cover_url comes from the constructor argument, not from params.
            content.addIfNonNull("cover_url", coverUrl)
            content.addIfNonNull("data", params.data)
            content.addIfNonNull("custom_type", params.customType)
            content.addIfNonNull("access_code", params.accessCode)
            content.addIfNonNull("strict", params.strict)
            content.addIfNonNull("message_survival_seconds", params.messageSurvivalSeconds)
            return content.toRequestBody()
        }
}
