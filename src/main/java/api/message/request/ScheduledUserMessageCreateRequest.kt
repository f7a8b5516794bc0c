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
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest3

/**
 * Schedules a user message in a group channel: the server sends it at the params' scheduledAt.
 */
internal class ScheduledUserMessageCreateRequest(
    val channelUrl: String,
    val requestId: String,
    val params: ScheduledUserMessageCreateParams
) : ApiRequest3 {
    override val url: String = ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES.publicUrl()
        .format(channelUrl.urlEncodeUtf8())

    override val isCurrentUserRequired = false

    override val requestBody: RequestBody get() {
        val json = JsonObject()
            .also {
                it.addProperty("message_type", MessageTypeFilter.USER.value)
                it.addIfNotEmpty("req_id", requestId)
                it.addIfNonNull("scheduled_at", params.scheduledAt)
                it.addProperty("message", params.message)
                it.addIfNonNull("data", params.data)
                it.addIfNonNull("custom_type", params.customType)
                it.addIfNonNull("mention_type", params.mentionType.value)
                // Mentioned user ids are sent only for USERS mentions.
                if (params.mentionType == MentionType.USERS)
                    it.addIfNotEmpty("mentioned_user_ids", params.mentionedUserIds)
                it.addIfNonNull("sorted_metaarray", params.metaArrays?.map(MessageMetaArray::toJson))
                it.addIfNonNull("apple_critical_alert_options", params.appleCriticalAlertOptions?.toJson())
                // push_option is sent only for SUPPRESS.
                if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS)
                    it.addIfNonNull("push_option", "suppress")
                it.addIfNonNull("target_langs", params.translationTargetLanguages)
            }

        return json.toRequestBody()
    }
}
