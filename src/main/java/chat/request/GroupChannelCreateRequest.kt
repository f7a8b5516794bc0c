/*
 * Builds the request that sends a group channel's settings to that channel's endpoint: the channel
 * URL goes into the path, and the settings go into a JSON body. A null argument is left out of the
 * body rather than sent as null.
 */
package chat.request

import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4

internal class GroupChannelCreateRequest(
    val channelUrl: String,
    val isPublic: Boolean?,
    val isDistinct: Boolean?,
    val isDiscoverable: Boolean?,
    val name: String?,
    val coverUrl: String?,
    val data: String?,
    val customType: String?,
    val accessCode: String?,
    val messageSurvivalSeconds: Int?,
    val operatorUserIds: List<String>?,

    ) : ApiRequest4 {
    /**
     * The channel URL is UTF-8 URL-encoded before it is substituted into the endpoint's format
     * string.
     */
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl().format(channelUrl.urlEncodeUtf8())

    override val isCurrentUserRequired: Boolean
        get() = false

    /**
     * A custom getter, so the JSON body is rebuilt from the fields on every access.
     */
    override val requestBody: RequestBody get() {
        val json = JsonObject().apply {
            addIfNonNull("is_public", isPublic)
            addIfNonNull("is_distinct", isDistinct)
            addIfNonNull("is_discoverable", isDiscoverable)
            addIfNonNull("name", name)
            addIfNonNull("cover_url", coverUrl)
            addIfNonNull("data", data)
            addIfNonNull("custom_type", customType)
            addIfNonNull("access_code", accessCode)
            addIfNonNull("message_survival_seconds", messageSurvivalSeconds)
            // The list goes under the key "operator_ids", which differs from the property name.
            addIfNonNull("operator_ids", operatorUserIds)
        }

        return json.toRequestBody()
    }
}
