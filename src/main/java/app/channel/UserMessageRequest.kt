/*
 * Builds the MESG command that sends a user message. Its body is the shared SendCommand object
 * plus the message text, target languages, silent flag, poll id and mention template. A fallback
 * API handler can be supplied in place of the base class's null default.
 */
package app.channel

import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import com.google.gson.JsonObject
import request.CommandType

/** Command to send a user message to the Sendbird server. This also supports sending a parent message ID for the message. */
internal class UserMessageRequest(
    requestId: String?,
    parentMessageId: Long,
    channelUrl: String,
    val message: String,
    data: String?,
    customType: String?,
    mentionType: MentionType?,
    private val mentionedMessageTemplate: String?,
    mentionedUserIds: List<String>?,
    pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    metaArrays: List<MessageMetaArray>?,
    val targetLanguages: List<String>?,
    val silent: Boolean = false,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val pollId: Long?,
    replyToChannel: Boolean,
    isPinnedMessage: Boolean,
    override val fallbackApiHandler: FallbackApiHandler? = null
) : SendCommand(
    CommandType.MESG,
    requestId,
    parentMessageId,
    channelUrl,
    data,
    customType,
    mentionType,
    mentionedUserIds,
    pushNotificationDeliveryOption,
    metaArrays,
    appleCriticalAlertOptions,
    replyToChannel,
    isPinnedMessage
) {

    /**
     * Recomputed on every read from the constructor values on top of the shared base object.
     */
    override val body: JsonObject
        get() = getBaseJsonObject().apply {
            // The message text is always included, even when it is empty.
            addProperty("message", message)
            addIfNotEmpty("target_langs", targetLanguages)
            // silent = false, the default, adds no key; only true writes "silent": true.
            silent.takeIf { it }?.let {
                addIfNonNull("silent", it)
            }
            // Poll id and mention template are handed to addIfNonNull with their nullable values.
            addIfNonNull("poll_id", pollId)
            addIfNonNull("mentioned_message_template", mentionedMessageTemplate)
        }
}
