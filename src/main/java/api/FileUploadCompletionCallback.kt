/*
 * Runs when the file upload for a pending file message finishes. An error or a missing result
 * produces a failed or canceled copy of the message, reports it through failFileMessage and drops
 * the pending entry from the shared queue. A successful upload stores the returned server-side
 * data on that entry. In both cases messageSender.sendNextFileMessage(channel) runs afterwards.
 */
package api

import app.callback2.FileMessageHandler
import app.channel2.PendingMessageContext
import app.channel2.ServerSideData
import app.message.FileMessage
import app.message.SendingStatus
import channel.BaseChannel
import logging2.Logger2
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import java.util.concurrent.ConcurrentLinkedQueue

internal class FileUploadCompletionCallback(
    private val fileMessage: FileMessage,
    private val messageSender: MessageSender,
    private val channel: BaseChannel,
    private val handler: FileMessageHandler?,
    private val queue: ConcurrentLinkedQueue<PendingMessageContext>,
    private val pendingContext: PendingMessageContext,
) : (ServerSideData?, SendbirdException?) -> Unit {
    override fun invoke(serverSideData: ServerSideData?, e: SendbirdException?) {
        // A null serverSideData without an exception is still a failure, reported as a
        // malformed-data exception.
        if (e != null || serverSideData == null) {
            val error = e ?: SendbirdMalformedDataException("Failed to parse serverside data from file upload response")
            Logger2.dev("sendFileMessage: upload file failed [$${fileMessage.requestId}]. error: $error")

            // Error code 800240 marks the copy CANCELED; any other code, such as 800260, marks it
            // FAILED.
            val status = when (error.code) {
                800240 -> SendingStatus.CANCELED
                else -> SendingStatus.FAILED
            }

            val failedMessage = FileMessage(messageSender.context, messageSender.channelManager, fileMessage.toJson()).apply {
                sendingStatus = status
                _errorCode = error.code
                // Only for code 800260 is the file cleared from the copy's create params.
                if (error.code == 800260) {
                    messageCreateParams?.clearFile()
                }
            }

            messageSender.failFileMessage(channel, fileMessage, failedMessage, error, handler)

            // Removal locks the queue object itself; on success the entry stays queued, now
            // holding its server data.
            synchronized(queue) {
                queue.remove(pendingContext)
            }
        } else {
            Logger2.dev("sendFileMessage: upload file succeeded [$${fileMessage.requestId}]. serverSideData: $serverSideData")
            pendingContext.serverSideData = serverSideData
        }

        messageSender.sendNextFileMessage(channel)
    }
}
