package app.channel

import app.message.MessageMetaArray
import com.sendbird.android.params.FileMessageUpdateParams
import com.google.gson.JsonObject
import request.CommandType

/**
 * The FEDI command that updates a file message; the file-message twin of UserMessageUpdateRequest.
 * A file message has no text fields of its own to add, so its body is the shared update body.
 */
internal class FileMessageUpdateRequest(
    channelUrl: String,
    messageId: Long,
    private val params1: FileMessageUpdateParams?,
    metaArrays: List<MessageMetaArray?>?,
    addMetaArray: Boolean,
    metaArrayKey: Boolean?
) : MessageUpdateRequest(
    CommandType.FEDI,
    channelUrl,
    messageId,
    params1,
    metaArrays,
    addMetaArray,
    metaArrayKey
) {
    override val params: FileMessageUpdateParams?
        get() = params1

    override val body: JsonObject?
        get() = baseJsonObject
}
