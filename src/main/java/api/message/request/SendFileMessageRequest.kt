/*
 * Builds the request that posts a file message to an open or group channel. The URL is fixed at
 * construction from the channel kind and the URL-encoded channel URL. The JSON body is assembled
 * from the constructor values through the addIfNonNull and addIfNotEmpty helpers, and several
 * numbers and flags are written only when a guard in the getter passes.
 */
package api.message.request

import app.channel.member.User
import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import channel.MessageTypeFilter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

/**
 * Creates a FileMessage.
 */
internal class SendFileMessageRequest(
    val isOpenChannel: Boolean,
    val requestId: String,
    val parentMessageId: Long,
    val channelUrl: String,
    val fileUrl: String,
    val fileName: String?,
    val fileSize: Int,
    val fileType: String?,
    val customType: String?,
    val data: String?,
    val thumbnails: String?,
    val requireAuth: Boolean,
    val mentionType: MentionType?,
    val mentionedUserIds: List<String>?,
    val pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    val metaArrays: List<MessageMetaArray>?,
    val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val replyToChannel: Boolean,
    val isPinnedMessage: Boolean,
    override val currentUser: User?
) : ApiRequest {
    /**
     * The chosen endpoint is a format pattern, filled with channelUrl after UTF-8 URL encoding so
     * reserved characters stay inside one path segment.
     */
    override val url: String = (
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl()
        else ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl()
        ).format(
        channelUrl.urlEncodeUtf8()
    )

    /**
     * This is a getter, so a fresh JsonObject and RequestBody are built on every read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().also { json ->
            json.addProperty("message_type", MessageTypeFilter.FILE.value)
            json.addIfNonNull("user_id", currentUser?.userId)
            json.addIfNotEmpty("req_id", requestId)
            // Zero or less means no parent: parentMessageId 0 leaves parent_message_id out, while
            // 42 writes it.
            if (parentMessageId > 0) json.addIfNonNull("parent_message_id", parentMessageId)
            json.addProperty("url", fileUrl)
            json.addIfNonNull("file_name", fileName)
            if (fileSize > 0) json.addIfNonNull("file_size", fileSize)
            json.addIfNonNull("file_type", fileType)
            json.addIfNonNull("custom_type", customType)
            json.addIfNonNull("data", data)
            // The thumbnails string is parsed into a JSON tree so it is nested in the body instead
            // of quoted, and Gson's parseString throws on malformed JSON.
            json.addIfNonNull("thumbnails", thumbnails?.let { JsonParser.parseString(it) })
            if (requireAuth) json.addIfNonNull("require_auth", true)
            json.addIfNonNull("mention_type", mentionType?.value)
            when (mentionType) {
                MentionType.USERS -> json.addIfNotEmpty("mentioned_user_ids", mentionedUserIds)
                else -> {}
            }
            // Only SUPPRESS produces push_option; any other option, or null, writes nothing.
            if (pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS) {
                json.addIfNonNull("push_option", "suppress")
            }
            json.addIfNonNull("sorted_metaarray", metaArrays?.map { it.toJson() })
            json.addIfNonNull("apple_critical_alert_options", appleCriticalAlertOptions)
            if (replyToChannel) json.addIfNonNull("reply_to_channel", true)
            if (isPinnedMessage) json.addIfNonNull("pin_message", true)

        }.toRequestBody()
}
