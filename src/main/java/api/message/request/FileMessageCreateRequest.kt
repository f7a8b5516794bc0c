package api.message.request

import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import channel.MessageTypeFilter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

/**
 * Schedules a file message in a group channel once its file is stored: [fileUrl], [requireAuth],
 * [fileSize] and [thumbnails] come from the upload (or from the params' file url).
 */
internal class FileMessageCreateRequest(
    val channelUrl: String,
    val requestId: String,
    val fileUrl: String?,
    val requireAuth: Boolean,
    val fileSize: Int,
    val thumbnails: String?,
    val params: ScheduledFileMessageCreateParams
) : ApiRequest3 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES.publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val isCurrentUserRequired = false

    override val requestBody: RequestBody get() {
        val json = JsonObject()
            .also {
                it.addProperty("message_type", MessageTypeFilter.FILE.value)
                it.addIfNotEmpty("req_id", requestId)
                it.addIfNonNull("scheduled_at", params.scheduledAt)
                it.addIfNotEmpty("url", fileUrl)
                it.addIfNonNull("file_name", params.fileName)
                // file_size is sent only when positive.
                if (fileSize > 0) it.addIfNonNull("file_size", fileSize)
                it.addIfNonNull("file_type", params.mimeType)
                // The thumbnails string is parsed, so it is nested in the body as JSON.
                it.addIfNonNull("thumbnails", thumbnails?.let(JsonParser::parseString))
                // require_auth is sent only when true.
                if (requireAuth) it.addIfNonNull("require_auth", requireAuth)
                it.addIfNonNull("custom_type", params.customType)
                it.addIfNonNull("data", params.data)
                it.addIfNonNull("mention_type", params.mentionType.value)
                // Mentioned user ids are sent only for USERS mentions.
                if (params.mentionType == MentionType.USERS)
                    it.addIfNotEmpty("mentioned_user_ids", params.mentionedUserIds)
                it.addIfNonNull("sorted_metaarray", params.metaArrays?.map(MessageMetaArray::toJson))
                it.addIfNonNull("apple_critical_alert_options", params.appleCriticalAlertOptions?.toJson())
                // push_option is sent only for SUPPRESS.
                if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS)
                    it.addIfNonNull("push_option", "suppress")
            }

        return json.toRequestBody()
    }
}
