/*
 * Declares the contract for message operations on channels: sending, resending, copying, updating
 * and deleting user and file messages, scheduled messages, reactions, meta arrays, pinning,
 * translation, history and change-log queries, and control of the auto resender. Every
 * user-message call reports through a nullable FeedChannelHandler2, and every single-file call
 * through a nullable FileMessageHandler. The send, resend, copy and scheduled-create calls also
 * return a message directly. getMessagesBlocking is the only call declared to throw
 * SendbirdException.
 */
package api

import channel.BaseChannel
import channel.GroupChannel
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import app.message.MessageMetaArray
import app.message.params.MessageChangeLogsParams
import app.message.params.MessageListParams2
import app.callback2.CompletionHandler2
import app.callback2.CompletionHandler3
import app.callback2.ExceptionAwareHandler
import app.callback2.FeedChannelHandler2
import app.callback2.FileMessageHandler
import app.callback2.FileMessagesListHandler
import app.callback2.MessageChangeLogsHandler
import app.callback2.MessageCollectionHandler3
import app.callback2.ReactionHandler
import app.json.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.FileMessageUpdateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageUpdateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageUpdateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import java.io.File

internal interface MessageApi {
    /**
     * In the meta-array calls, add and remove take MessageMetaArray values, create and delete take
     * key strings, and all four report through a nullable CompletionHandler2.
     */
    fun addMessageMetaArrayValues(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler2?
    )

    /**
     * addReaction and deleteReaction each take a single reaction key string and a nullable
     * ReactionHandler.
     */
    fun addReaction(
        channel: BaseChannel,
        message: BaseMessage,
        key: String,
        handler: ReactionHandler?
    )

    /**
     * The auto variants take no File and return nothing, unlike resendFileMessage and
     * resendUserMessage.
     */
    fun autoResendFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        handler: FileMessageHandler?
    )

    fun autoResendUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    )

    /**
     * Takes no channel, message or handler; with loadAutoResendRegisteredMessages,
     * startAutoResender and stopAutoResender, it returns nothing.
     */
    fun cancelAutoResendingMessages()

    /**
     * Scheduled-message calls accept only a GroupChannel and name an existing scheduled message by
     * its Long id.
     */
    fun cancelScheduledMessage(
        channel: GroupChannel,
        messageId: Long,
        handler: CompletionHandler3?
    )

    /**
     * Copies take separate source and target channels and return a FileMessage, while the handler
     * may be null.
     */
    fun copyFileMessage(
        sourceChannel: BaseChannel,
        targetChannel: BaseChannel,
        message: FileMessage,
        handler: FileMessageHandler?
    ): FileMessage

    fun copyUserMessage(
        sourceChannel: BaseChannel,
        targetChannel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    ): UserMessage

    fun createMessageMetaArrayKeys(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    )

    fun createScheduledFileMessage(
        channel: GroupChannel,
        params: ScheduledFileMessageCreateParams,
        handler: FileMessageHandler?
    ): FileMessage

    fun createScheduledUserMessage(
        channel: GroupChannel,
        params: ScheduledUserMessageCreateParams,
        handler: FeedChannelHandler2?
    ): UserMessage

    /**
     * deleteMessage, pinMessage and unpinMessage name the message by Long id; pin and unpin accept
     * only a GroupChannel.
     */
    fun deleteMessage(
        channel: BaseChannel,
        messageId: Long,
        handler: CompletionHandler3?
    )

    fun deleteMessageMetaArrayKeys(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    )

    fun deleteReaction(
        channel: BaseChannel,
        message: BaseMessage,
        key: String,
        handler: ReactionHandler?
    )

    /**
     * timeOrToken holds either a nullable String or a Long, and the handler here is not nullable.
     */
    fun getMessageChangeLogs(
        channel: BaseChannel,
        timeOrToken: Either<String?, Long>,
        params: MessageChangeLogsParams,
        handler: MessageChangeLogsHandler
    )

    /**
     * Here both sides of timeOrToken are Long, and the handler is required.
     */
    fun getMessages(
        channel: BaseChannel,
        timeOrToken: Either<Long, Long>,
        params: MessageListParams2,
        handler: MessageCollectionHandler3
    )

    /**
     * Takes the same argument types as getMessages but returns the messages paired with a Boolean
     * instead of using a handler; useCache defaults to false.
     */
    @Throws(SendbirdException::class)
    fun getMessagesBlocking(
        channel: BaseChannel,
        timeOrToken: Either<Long, Long>,
        params: MessageListParams2,
        useCache: Boolean = false,
    ): Pair<List<BaseMessage>, Boolean>

    fun loadAutoResendRegisteredMessages()

    fun pinMessage(
        channel: GroupChannel,
        messageId: Long,
        handler: CompletionHandler3?
    )

    fun removeMessageMetaArrayValues(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler2?
    )

    /**
     * Unlike autoResendFileMessage, a nullable File is passed with the message, and a FileMessage
     * is returned.
     */
    fun resendFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        file: File?,
        handler: FileMessageHandler?
    ): FileMessage

    fun resendUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    ): UserMessage

    fun sendFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        handler: FileMessageHandler?
    ): FileMessage

    /**
     * The two overloads differ only in handler type: this one requires an ExceptionAwareHandler,
     * the other takes a nullable FileMessagesListHandler; both return a list of FileMessage.
     */
    fun sendFileMessages(
        channel: BaseChannel,
        params: List<FileMessageCreateParams>,
        handler: ExceptionAwareHandler
    ): List<FileMessage>

    fun sendFileMessages(
        channel: BaseChannel,
        params: List<FileMessageCreateParams>,
        handler: FileMessagesListHandler?
    ): List<FileMessage>

    fun sendScheduledMessageNow(
        channel: GroupChannel,
        messageId: Long,
        handler: CompletionHandler3?
    )

    fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        handler: FeedChannelHandler2?
    ): UserMessage

    fun startAutoResender()

    fun stopAutoResender()

    /**
     * targetLanguages is a list, so one call can name several languages.
     */
    fun translateUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        targetLanguages: List<String>,
        handler: FeedChannelHandler2?
    )

    fun unpinMessage(
        channel: GroupChannel,
        messageId: Long,
        handler: CompletionHandler3?
    )

    /**
     * Updates name the message by id rather than taking the message object, unlike the reaction
     * and meta-array calls.
     */
    fun updateFileMessage(
        channel: BaseChannel,
        messageId: Long,
        params: FileMessageUpdateParams,
        handler: FileMessageHandler?
    )

    fun updateScheduledFileMessage(
        channel: GroupChannel,
        messageId: Long,
        params: ScheduledFileMessageUpdateParams,
        handler: FileMessageHandler?
    )

    fun updateScheduledUserMessage(
        channel: GroupChannel,
        messageId: Long,
        params: ScheduledUserMessageUpdateParams,
        handler: FeedChannelHandler2?
    )

    fun updateUserMessage(
        channel: BaseChannel,
        messageId: Long,
        params: UserMessageUpdateParams,
        handler: FeedChannelHandler2?
    )
}
