package app.channel2

import app.callback2.FileMessageHandler
import app.message.FileMessage

/**
 * One file message waiting in a channel's send queue: the pending copy shown to the user, the
 * caller's handler, and the upload's server data once the upload has finished (null until then).
 * Files are sent in queue order, each only after its upload is done.
 */
internal class PendingMessageContext(
    val tempFileMessage: FileMessage,
    val handler: FileMessageHandler?,
) {
    @Volatile
    var serverSideData: ServerSideData? = null

    val isReadyToSend: Boolean
        get() = serverSideData != null
}
