/*
 * Builds the request that changes a scheduled text message in a group channel, in the same form as
 * the file variant but without the file fields. The path is fixed when the object is created from
 * the channel URL (passed through urlEncodeUtf8) and the scheduled message id. The JSON body is
 * rebuilt from params on each read of requestBody.
 */
package api.message.request

import com.sendbird.android.params.ScheduledUserMessageUpdateParams
import com.google.gson.JsonObject
import app.json.addIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import endpoint.ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID
import okhttp3.RequestBody
import request.ApiRequest4

internal class UpdateScheduledUserMessageRequest(
    val channelUrl: String,
    val scheduledMessageId: Long,
    val params: ScheduledUserMessageUpdateParams
) : ApiRequest4 {
    override val url =
        GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            scheduledMessageId
        )
    override val isCurrentUserRequired = false

    override val requestBody: RequestBody get() {
        val json = JsonObject()
            .also {
                it.addIfNonNull("scheduled_at", params.scheduledAt)
                it.addIfNonNull("message", params.message)
                it.addIfNonNull("data", params.data)
                it.addIfNonNull("custom_type", params.customType)
                it.addIfNonNull("mention_type", params.mentionType.value)
                // mentioned_user_ids is written only when the mention type is USERS; under any
                // other type the ids are left out.
                if (params.mentionType == MentionType.USERS)
                    it.addIfNonNull("mentioned_user_ids", params.mentionedUserIds)
                it.addIfNonNull("sorted_metaarray", params.metaArrays?.map(MessageMetaArray::toJson))
                it.addIfNonNull("apple_critical_alert_options", params.appleCriticalAlertOptions)
                // Only SUPPRESS writes push_option; any other delivery option sends no push_option
                // key.
                if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS)
                    it.addIfNonNull("push_option", "suppress")
                // target_langs is the only key here with no counterpart in the file message
                // request.
                it.addIfNonNull("target_langs", params.translationTargetLanguages)
            }

        return json.toRequestBody()
    }
}
