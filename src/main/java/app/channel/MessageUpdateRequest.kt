package app.channel

import app.json.addIfNonNull
import app.json.addIfNotEmpty
import app.json.toJsonArray
import app.message.MentionType
import app.message.MessageMetaArray
import com.google.gson.JsonObject
import com.sendbird.android.params.BaseMessageUpdateParams
import request.CommandType

/**
 * Base class of a Command that updates a sent message (MEDI for a user message, FEDI for a file
 * message). The same command carries the message's meta array changes: [addMetaArray] tells adding
 * from removing, and [metaArrayKey] tells a change of the keys from a change of their values.
 */
internal abstract class MessageUpdateRequest(
    commandType: CommandType,
    val channelUrl: String,
    val messageId: Long,
    params: BaseMessageUpdateParams?,
    val metaArrays: List<MessageMetaArray?>?,
    val addMetaArray: Boolean,
    val metaArrayKey: Boolean?
) : BaseCommand(commandType) {

    open val params: BaseMessageUpdateParams? = params

    /** The update fields both message kinds share; each subclass adds its own on top. */
    val baseJsonObject: JsonObject
        get() = JsonObject().apply {
            addProperty("channel_url", channelUrl)
            addProperty("msg_id", messageId)
            // Fields left null in the params are not sent, so they stay as they were.
            addIfNonNull("data", params?.data)
            addIfNonNull("custom_type", params?.customType)
            params?.mentionType?.let {
                addIfNonNull("mention_type", it.value)
                // Mentioned user ids are sent only for the USERS mention type.
                if (it == MentionType.USERS) {
                    addIfNotEmpty("mentioned_user_ids", params?.mentionedUserIds)
                }
            }
            metaArrays?.let { arrays ->
                add("metaarray", arrays.filterNotNull().map(MessageMetaArray::toJson).toJsonArray())
                addProperty("add_meta_array", addMetaArray)
                addIfNonNull("meta_array_key", metaArrayKey)
            }
        }
}
