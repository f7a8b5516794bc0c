/*
 * Builds the MEDI command that edits a user message. It adds the message text and the
 * mentioned-message template to the base update body that the parent class builds.
 */
package app.channel

import app.json.addIfNonNull
import app.message.MessageMetaArray
import com.sendbird.android.params.UserMessageUpdateParams
import com.google.gson.JsonObject
import request.CommandType

internal class UserMessageUpdateRequest(
    channelUrl: String,
    messageId: Long,
    private val params1: UserMessageUpdateParams?,
    metaArrays: List<MessageMetaArray?>?,
    addMetaArray: Boolean,
    metaArrayKey: Boolean?
) : MessageUpdateRequest(
    CommandType.MEDI,
    channelUrl,
    messageId,
    params1,
    metaArrays,
    addMetaArray,
    metaArrayKey
) {
    /**
     * Narrows the inherited params to the user-message type, so the body getter can read message
     * and mentionedMessageTemplate.
     */
    override val params: UserMessageUpdateParams?
        get() = params1

    override val body: JsonObject?
        get() {
            val body =
                baseJsonObject
            // When params is null, both values read here are null.
            body.addIfNonNull("message", params?.message)
            body.addIfNonNull("mentioned_message_template", params?.mentionedMessageTemplate)
            return body
        }
}
