/*
 * Builds the request that sends a group channel's settings, together with a cover file, to the
 * channel's own URL path. Each optional setting becomes a string parameter, and the file is
 * attached under cover_file each time the body is read.
 */
package chat.request

import app.json.putIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4
import transport.HttpClientType
import java.io.File

class CreateGroupChannelRequest(
    val channelUrl: String,
    val isPublic: Boolean?,
    val isDistinct: Boolean?,
    val isDiscoverable: Boolean?,
    val name: String?,
    val coverFile: File,
    val data: String?,
    val customType: String?,
    val accessCode: String?,
    val messageSurvivalSeconds: Int?,
    val operatorUserIds: List<String>?,
) : ApiRequest4 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL
        .publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val okHttpType: HttpClientType = HttpClientType.LONG

    override val requestBody: RequestBody
        get() {
            // This map is rebuilt on every read of requestBody. Booleans and the survival time
            // become text such as "true" or "3600" only when set, so an unset value reaches
            // putIfNonNull as null rather than as the text "null".
            val params = HashMap<String, String>()
            params.putIfNonNull("is_public", isPublic?.toString())
            params.putIfNonNull("is_distinct", isDistinct?.toString())
            params.putIfNonNull("is_discoverable", isDiscoverable?.toString())
            params.putIfNonNull("name", name)
            params.putIfNonNull("data", data)
            params.putIfNonNull("custom_type", customType)
            params.putIfNonNull("access_code", accessCode)
            params.putIfNonNull("message_survival_seconds", messageSurvivalSeconds?.toString())
            // Operator ids are passed to urlEncodeUtf8 as one whole list rather than added one by
            // one.
            params.putIfNonNull("operator_ids", urlEncodeUtf8(operatorUserIds))

            return coverFile.toRequestBody(
                params,
                "cover_file",
            )
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
