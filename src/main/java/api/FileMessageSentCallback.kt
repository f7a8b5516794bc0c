/*
 * Completes one queued file-message send for a channel. On error, the pending temporary message is
 * rebuilt from its JSON as a FAILED FileMessage with the error code and passed to the sender's
 * failure path. On success, the result reaches the caller's handler, either directly or through
 * the sender. Both paths then release the channel and start its next queued file.
 */
package api

import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import app.channel2.PendingMessageContext
import logging2.Logger2
import app.message.FileMessage
import app.message.SendingStatus

internal class FileMessageSentCallback(
    private val sendData: PendingMessageContext,
    private val dotState: MessageSender,
    private val channel: BaseChannel,
) : (FileMessage?, SendbirdException?, Boolean) -> Unit {
    override fun invoke(fileMessage: FileMessage?, e: SendbirdException?, isErrorFromChannelMessageAck: Boolean) {
        Logger2.dev("sendFileMessageWithOrder: onSent ${fileMessage?.requestId}, $e")
        if (e != null) {
            val tempFileMessage = sendData.tempFileMessage
            val failedFileMessage = FileMessage(dotState.context, dotState.channelManager, tempFileMessage.toJson()).apply {
                sendingStatus = SendingStatus.FAILED
                _errorCode = e.code
            }
            dotState.failFileMessage(channel, tempFileMessage, failedFileMessage, e, sendData.handler)
            // This is cleared before sendNextFileMessage so the next queued file for this channel
            // is not blocked by the one that just ended.
            dotState.isSendingFileMessageMap[channel] = false
            dotState.sendNextFileMessage(channel)
        } else {
            // When the ack flag is set, delivery goes through onSendMessageSucceededFromApi with a
            // SuccessNotifier instead of calling the handler here.
            if (isErrorFromChannelMessageAck) {
                dotState.onSendMessageSucceededFromApi(channel, fileMessage, SuccessNotifier(sendData, fileMessage))
            } else {
                sendData.handler?.onResult(fileMessage, null)
            }
            dotState.isSendingFileMessageMap[channel] = false
            dotState.sendNextFileMessage(channel)
        }
    }
}
