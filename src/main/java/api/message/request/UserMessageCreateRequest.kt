/*
 * Builds the request that posts a text message to an open or group channel. Unlike the file
 * message request, the JSON body is assembled once, at construction, from the given params.
 * requestBody only converts that stored object on each read, so changes made to params after
 * construction are not reflected.
 */
package api.message.request

import app.channel.member.User
import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.MentionType
import app.message.PushNotificationDeliveryOption
import channel.MessageTypeFilter
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonObject
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest

/**
 * Sends a UserMessage to a channel.
 */
internal class UserMessageCreateRequest(
    val isOpenChannel: Boolean,
    val channelUrl: String,
    val requestId: String,
    params: UserMessageCreateParams,
    override val currentUser: User?
) : ApiRequest {
    override val url: String = (
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl()
        else ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl()
        ).format(
        channelUrl.urlEncodeUtf8()
    )

    val json: JsonObject = JsonObject().also { json ->
        json.addProperty("message_type", MessageTypeFilter.USER.value)
        json.addIfNonNull("user_id", currentUser?.userId)
        json.addIfNotEmpty("req_id", requestId)
        // A parentMessageId of 0 or less means the message is not a reply, so the field is left
        // out.
        if (params.parentMessageId > 0) json.addIfNonNull("parent_message_id", params.parentMessageId)
        json.addProperty("message", params.message)
        json.addIfNonNull("data", params.data)
        json.addIfNonNull("custom_type", params.customType)
        json.addIfNonNull("mention_type", params.mentionType.value)
        json.addIfNonNull("mentioned_message_template", params.mentionedMessageTemplate)
        // Mentioned user ids are sent only for USERS mentions, while mention_type is handed to the
        // helper for every type.
        when (params.mentionType) {
            MentionType.USERS -> {
                json.addIfNotEmpty("mentioned_user_ids", params.mentionedUserIds)
            }
            else -> {}
        }
        // Only SUPPRESS adds push_option; other delivery options add nothing.
        if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS) {
            json.addIfNonNull("push_option", "suppress")
        }
        json.addIfNonNull("sorted_metaarray", params.metaArrays?.map { it.toJson() })
        json.addIfNonNull("target_langs", params.translationTargetLanguages)
        json.addIfNonNull("apple_critical_alert_options", params.appleCriticalAlertOptions)
        // These boolean flags are written only when true, so false values leave their keys out of
        // the body.
        if (params.replyToChannel) json.addIfNonNull("reply_to_channel", true)
        json.addIfNonNull("poll_id", params.pollId)
        if (params.isPinnedMessage) json.addIfNonNull("pin_message", true)
    }

    override val requestBody: RequestBody
        get() = json.toRequestBody()
}
