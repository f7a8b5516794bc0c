/*
 * Builds the FILE command that sends a file message. The body starts from the shared fields that
 * SendCommand assembles, then adds the file's url, name, type, size, thumbnails and authentication
 * flag. A fallback API handler can be supplied in place of the base class's null default.
 */
package app.channel

import app.json.addIfNonNull
import app.message.AppleCriticalAlertOptions
import app.message.MentionType
import app.message.MessageMetaArray
import app.message.PushNotificationDeliveryOption
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import request.CommandType

/** Command used to send a file message to Sendbird server.  */
internal class FileMessageRequest(
    requestId: String?,
    parentMessageId: Long,
    channelUrl: String,
    private val url: String?,
    private val name: String?,
    private val type: String?,
    private val size: Int,
    data: String?,
    customType: String?,
    private val thumbnails: String?, // JSON format string
    private val requireAuth: Boolean,
    mentionType: MentionType?,
    mentionedUserIds: List<String>?,
    pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    metaArrays: List<MessageMetaArray>?,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    replyToChannel: Boolean,
    isPinnedMessage: Boolean,
    override val fallbackApiHandler: FallbackApiHandler? = null
) : SendCommand(
    CommandType.FILE,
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
     * Recomputed on every read, so each encode builds a fresh JsonObject from the current field
     * values.
     */
    override val body: JsonObject
        get() = getBaseJsonObject().apply {
            addIfNonNull("url", url)
            addIfNonNull("name", name)
            addIfNonNull("type", type)

            // Always written, so a size of 0 is still sent as "size": 0.
            addProperty("size", size)

            // The thumbnails string is parsed into a JSON element so it nests as structure rather
            // than as a quoted string; text that is not valid JSON makes Gson's parser throw while
            // the body is built.
            thumbnails?.let {
                add("thumbnails", JsonParser.parseString(it))
            }
            // Only a true value is written; false leaves the require_auth key out entirely.
            requireAuth.takeIf { it }?.let {
                addIfNonNull("require_auth", it)
            }
        }
}
