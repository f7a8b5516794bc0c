/*
 * Continues a scheduled file message after its upload finishes. An upload error goes straight to
 * the handler with a null message. Upload data is packed with the channel URL, the message's
 * requestId and params into a FileMessageCreateRequest, which messageSender sends.
 */
package api

import app.callback2.FileMessageHandler
import app.channel2.ServerSideData
import app.message.FileMessage
import api.message.request.FileMessageCreateRequest
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.ScheduledFileMessageCreateParams

internal class ScheduledFileUploadCallback(
    private val handler: FileMessageHandler?,
    private val groupChannel: GroupChannel,
    private val fileMessage: FileMessage,
    private val params: ScheduledFileMessageCreateParams,
    private val messageSender: MessageSender,
) : (ServerSideData?, SendbirdException?) -> Unit {
    override fun invoke(serverSideData: ServerSideData?, e: SendbirdException?) {
        if (e != null) {
            handler?.onResult(null, e)
            return
        }

        // If both the error and serverSideData are null, nothing is sent and the handler is never
        // called.
        if (serverSideData != null) {
            val request = FileMessageCreateRequest(
                groupChannel.url,
                fileMessage.requestId,
                serverSideData.fileUrl,
                serverSideData.requireAuth,
                serverSideData.fileSize,
                serverSideData.thumbnails,
                params,
            )
            messageSender.sendCreateScheduledFileMessageRequest(groupChannel, request, handler)
        }
    }
}
