/*
 * Builds the request that creates a group channel together with a cover image file. Each field
 * from GroupChannelCreateParams is flattened into a string map. That map is handed with the file
 * to toRequestBody under the name "cover_file", so ids and flags travel as text.
 */
package chat.request

import app.channel.member.User
import app.json.CsvUtils
import app.json.putIfNonNull
import app.json.selectIds
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.params.GroupChannelCreateParams
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3 as CreateRequest
import java.io.File

class CreateChannelWithFileRequest(
        private val params: GroupChannelCreateParams,
        private val coverFile: File,
        override val currentUser: User?
) : CreateRequest {

    override val url: String = ApiEndpoint.GROUPCHANNELS.publicUrl()

    /**
     * Computed on every read rather than stored.
     */
    override val requestBody: RequestBody
        get() {
            val fieldParams = HashMap<String, String>()
            // distinct() drops repeats, so an id that appears both in params and as the current
            // user is sent once.
            val userIds = CsvUtils.addCurrentUserIfExist(params._users.selectIds { it.userId }, currentUser?.userId).distinct()
            val operatorIds = params._operators.selectIds(null) { it.userId }?.distinct()
            // If urlEncodeUtf8 returns null for the list, the raw ids are joined with commas
            // instead, so user_ids is set on every build.
            fieldParams["user_ids"] = urlEncodeUtf8(userIds) ?: userIds.joinToString(",")
            fieldParams.putIfNonNull("operator_ids", urlEncodeUtf8(operatorIds))
            // ?.toString() keeps an unset flag null instead of turning it into the text "null", so
            // putIfNonNull receives null for every flag left unset.
            fieldParams.putIfNonNull("is_super", params.isSuper?.toString())
            fieldParams.putIfNonNull("is_broadcast", params.isBroadcast?.toString())
            fieldParams.putIfNonNull("is_exclusive", params.isExclusive?.toString())
            fieldParams.putIfNonNull("is_public", params.isPublic?.toString())
            fieldParams.putIfNonNull("is_ephemeral", params.isEphemeral?.toString())
            fieldParams.putIfNonNull("is_distinct", params.isDistinct?.toString())
            fieldParams.putIfNonNull("is_discoverable", params.isDiscoverable?.toString())
            fieldParams.putIfNonNull("channel_url", params.channelUrl)
            fieldParams.putIfNonNull("name", params.name)
            fieldParams.putIfNonNull("data", params.data)
            fieldParams.putIfNonNull("custom_type", params.customType)
            fieldParams.putIfNonNull("access_code", params.accessCode)
            fieldParams.putIfNonNull("strict", params.strict?.toString())
            fieldParams.putIfNonNull("message_survival_seconds", params.messageSurvivalSeconds?.toString())
            return coverFile.toRequestBody(fieldParams, "cover_file")
        }
}
