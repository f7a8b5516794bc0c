/*
 * Builds the request that changes a scheduled file message in a group channel. The path is filled
 * in once, when the object is created, from the channel URL (passed through urlEncodeUtf8) and the
 * scheduled message id. The JSON body is rebuilt from the constructor values and params each time
 * requestBody is read. Several keys are written only behind a guard, so a zero size or a false
 * auth flag leaves those keys out of the body.
 */
package api.message.request

import com.sendbird.android.params.ScheduledFileMessageUpdateParams
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import endpoint.ApiEndpoint.GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID
import okhttp3.RequestBody
import request.ApiRequest4

internal class UpdateScheduledFileMessageRequest(
    val channelUrl: String,
    val scheduledMessageId: Long,
    val fileUrl: String?,
    val requireAuth: Boolean,
    val fileSize: Int,
    val thumbnails: String?,
    val params: ScheduledFileMessageUpdateParams
) : ApiRequest4 {
    override val url =
        GROUPCHANNELS_CHANNELURL_SCHEDULED_MESSAGES_MESSAGEID.publicUrl().format(
            channelUrl.urlEncodeUtf8(),
            scheduledMessageId
        )
    override val isCurrentUserRequired = false

    /**
     * This is a getter, so every read builds a new JsonObject from the current contents of params.
     */
    override val requestBody: RequestBody get() {
        val json = JsonObject()
            .also {
                it.addIfNonNull("scheduled_at", params.scheduledAt)
                it.addIfNotEmpty("url", fileUrl)
                it.addIfNonNull("file_name", params.fileName)
                // A size of zero or below sends no file_size key; for example, fileSize 0 omits
                // it, while 2048 sends 2048.
                if (fileSize > 0) it.addIfNonNull("file_size", fileSize)
                it.addIfNonNull("file_type", params.mimeType)
                // The thumbnails text is parsed by Gson and sent as a JSON element, not as a
                // quoted string; text that is not valid JSON makes parseString throw.
                it.addIfNonNull("thumbnails", thumbnails?.let(JsonParser::parseString))
                if (requireAuth) it.addIfNonNull("require_auth", requireAuth)
                it.addIfNonNull("custom_type", params.customType)
                it.addIfNonNull("data", params.data)
                it.addIfNonNull("mention_type", params.mentionType.value)
                // Ids are sent only with the USERS mention type, so ids set under any other type
                // are dropped.
                if (params.mentionType == MentionType.USERS)
                    it.addIfNonNull("mentioned_user_ids", params.mentionedUserIds)
                it.addIfNonNull("sorted_metaarray", params.metaArrays?.map(MessageMetaArray::toJson))
                it.addIfNonNull(
                    "apple_critical_alert_options",
                    params.appleCriticalAlertOptions?.toJson()
                )
                if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS)
                    it.addIfNonNull("push_option", "suppress")
            }

        return json.toRequestBody()
    }
}
