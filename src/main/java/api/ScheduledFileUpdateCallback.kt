/*
 * Continues a scheduled file message update once the file's server-side data is known. An error
 * goes straight to the handler; otherwise the returned file URL, auth flag, size and thumbnails
 * are combined with the update params into an UpdateScheduledFileMessageRequest, which the
 * MessageSender sends for the channel with the same handler.
 */
package api

import api.message.request.UpdateScheduledFileMessageRequest
import app.callback2.FileMessageHandler
import app.channel2.ServerSideData
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.ScheduledFileMessageUpdateParams

internal class ScheduledFileUpdateCallback(
    private val handler: FileMessageHandler?,
    private val channel: GroupChannel,
    private val scheduledAt: Long,
    private val params: ScheduledFileMessageUpdateParams,
    private val dotState: MessageSender
) : Function2<ServerSideData?, SendbirdException?, Unit> {
    override fun invoke(serverSideData: ServerSideData?, exception: SendbirdException?) {
        // An exception ends the flow here: no request is sent, and the handler gets a null
        // message.
        if (exception != null) {
            handler?.onResult(null, exception)
            return
        }
        // With no exception but null server data, nothing is sent and the handler is not called.
        serverSideData?.let {
            dotState.sendUpdateScheduledFileMessageRequest(
                channel, UpdateScheduledFileMessageRequest(
                    channelUrl = channel.url,
                    scheduledMessageId = scheduledAt,
                    fileUrl = it.fileUrl,
                    requireAuth = it.requireAuth,
                    fileSize = it.fileSize,
                    thumbnails = it.thumbnails,
                    params = params,
                ), handler
            )
        }
    }
}
