package channel

import api.MessageApi
import client.ChatClient
import client.HandlerCallback
import app.callback2.CompletionHandler
import app.callback2.FileMessageHandler
import handler.FileMessageSentHandler
import app.callback2.FileMessagesListHandler
import app.callback2.MessageChangeLogsHandler
import handler.MetaCounterHandler
import handler.MetaDataHandler
import handler.PollHandler
import handler.UserMessageHandler
import handler.VotePollHandler
import app.main.AppContext
import app.channel2.ChannelManager
import app.message.FileMessage
import app.message.UserMessage
import messagelist.PreviousMessageListQuery
import app.garteria.GarteRiaOperation
import app.garteria.GarteRiaUpdateRequest
import metadata.MetaDataUpdateRequest
import params.BannedUserListParams
import app.message.params.MessageChangeLogsParams
import params.MutedUserListParams
import app.message.params.OperatorListQueryParams
import app.message.params.PollListQueryParams
import params.PollVoterListParams
import app.message.params.PreviousMessageListParams
import app.message.params.UpdatePollParams
import poll.PollListQuery
import poll.voters.PollVoterListQuery
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.TypedChannelListQuery
import user.User
import app.json.Either
import app.json.MetaDataStore
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.FileMessageUpdateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams

import java.io.File

/**
 * Base class for channels: the update, poll, query and message
 * sending operations that work on this channel through its managers.
 */
abstract class BaseChannel internal constructor(
    internal val context: AppContext,
    val messageManager: MessageApi,
    internal val channelManager: ChannelManager,
) {
    /**
     * Meta data entries are stored together with their update timestamps through upsertMetadata,
     * not set directly.
     */
    val metaData: MetaDataStore<String, String> = MetaDataStore()
    var lastAccessedAt: Long = 0L
    var name: String = ""
    /**
     * This starts at 0, so the first operator update with a positive timestamp is always accepted.
     */
    var operatorsUpdatedAt: Long = 0L

    /**
     * Sends a file message with a copy of the given params.
     *
     * @param params A [FileMessageCreateParams] to create a message.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return The [FileMessage] being sent.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageSentHandler?): FileMessage {
        ensureSupported()
        // The params are copied before sending, so later changes the caller makes to its params
        // object do not reach the message already queued. The same reason applies to every
        // params.copy() in this class.
        val fileMessage = sendFileMessage2(params.copy(), handler)
        return fileMessage
    }

    /**
     * Resends a file message.
     *
     * @param fileMessage A [FileMessage] to resend.
     * @param file A file to upload.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     */
    fun resendFileMessage(fileMessage: FileMessage, file: File?, handler: FileMessageSentHandler?) {
        ensureSupported()
        resendMessage(fileMessage, file, handler)
    }

    /**
     * Sends several file messages, each with a copy of its params.
     *
     * @param paramsList a list of file message params.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return The [FileMessage]s being sent.
     */
    fun sendFileMessages(paramsList: List<FileMessageCreateParams>, handler: FileMessagesListHandler?): List<FileMessage> {
        ensureSupported()
        // Each params entry is copied on its own, and the list keeps its order. An empty list is
        // passed straight through to the manager.
        val mappedParams = paramsList.map { params -> params.copy() }
        return messageManager.sendFileMessages(this, mappedParams, SendFileMessagesCallback(handler))
    }

    /**
     * Resends a file message.
     *
     * @param fileMessage A [FileMessage] to resend.
     * @param file A file to upload.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return The [FileMessage] being resent.
     */
    fun resendMessage(fileMessage: FileMessage, file: File?, handler: FileMessageHandler?): FileMessage {
        ensureSupported()
        val fileMessage = resendFileMessage2(fileMessage, file, handler)
        return fileMessage
    }

    /**
     * Resends a file message.
     *
     * @param fileMessage A [FileMessage] to resend.
     * @param file A file to upload.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return The [FileMessage] being resent.
     */
    fun resendMessage(fileMessage: FileMessage, file: File?, handler: FileMessageSentHandler?): FileMessage {
        ensureSupported()
        val fileMessage = resendFileMessage2(fileMessage, file, handler)
        return fileMessage
    }

    /**
     * Sends a [UserMessage] with a copy of the given params.
     *
     * @param params A [UserMessageCreateParams] to create a message.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return A [UserMessage] that is sent.
     */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        ensureSupported()
        // The number given to the callback alongside the handler differs by operation, as with 1
        // for the update calls below; each call site keeps its own value.
        val userMessage = messageManager.sendUserMessage(this, params.copy(), UserMessageCallback(handler, 2))
        return userMessage
    }

    /**
     * Updates a [UserMessage].
     *
     * @param messageId A message ID to update.
     * @param params A [UserMessageUpdateParams] to update a message.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     */
    fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams, handler: UserMessageHandler?) {
        ensureSupported()
        messageManager.updateUserMessage(this, messageId, params.copy(), UserMessageCallback(handler, 1))
    }

    /**
     * Updates a [FileMessage] metadata.
     *
     * @param messageId A message ID to update.
     * @param params A [FileMessageUpdateParams] to update a message.
     * @param handler A handler to get a result when a message is sent successfully or failedly.
     */
    fun updateFileMessage(messageId: Long, params: FileMessageUpdateParams, handler: FileMessageHandler?) {
        ensureSupported()
        messageManager.updateFileMessage(this, messageId, params.copy(), FileMessageCallback(handler, 1))
    }

    /**
     * Deletes a message.
     *
     * @param messageId message ID to delete.
     * @param handler A handler to get a result when a message is sent successfully or failedly.
     */
    fun deleteMessage(messageId: Long, handler: CompletionHandler?) {
        ensureSupported()
        messageManager.deleteMessage(this, messageId, HandlerCallback(handler, 20))
    }

    /**
     * Returns the instance of [PollVoterListQuery] for the channel.
     *
     * @param pollId The unique ID of the poll.
     * @param pollOptionId The unique ID of the poll option whose voters will be returned.
     * @param limit The maximum number of voters in one page.
     * @return A [PollVoterListQuery] instance
     */
    fun createPollVoterListQuery(pollId: Long, pollOptionId: Long, limit: Int): PollVoterListQuery {
        ensureSupported()
        // The poll voter query is scoped by the channel's type and URL, so it cannot be reused for
        // a different channel.
        return ChatClient.createPollVoterListQuery(PollVoterListParams(pollId, pollOptionId, this.channelType, url, limit))
    }

    /**
     * Updates meta counters.
     *
     * @param garteRiaMap    garteRia to update
     * @param handler           Callback to send the resultant garteRia
     */
    fun updateMetaCounters(garteRiaMap: Map<String, Int>, handler: MetaCounterHandler?) {
        ensureSupported()
        // The counters are sent with the SET operation, so the given values replace the stored
        // counts rather than being added to them.
        val request = GarteRiaUpdateRequest(this.isOpenChannel, url, garteRiaMap, false, GarteRiaOperation.SET)
        context.requestQueue.send(request, responseHandler = DotState(handler, 2))
    }

    /**
     * Upserts the stored meta data in the channel.
     *
     * @param metaDataMap       map to update
     * @param handler           callback for the meta data update
     */
    fun updateMetaData(metaDataMap: Map<String, String>, handler: MetaDataHandler?) {
        ensureSupported()
        // The flag differs from the meta counter request above (true here, false there); both
        // requests use the channel URL together with the open-channel flag.
        val request = MetaDataUpdateRequest(this.isOpenChannel, url, metaDataMap, true)
        context.requestQueue.send(request, responseHandler = ApiClient(this, handler, 0x1))
    }

    /**
     * Returns the instance of [PollListQuery] for the channel.
     *
     * @param limit The maximum number of polls in one page.
     * @return The instance of [PollListQuery].
     */
    fun createPollListQuery(limit: Int): PollListQuery {
        ensureSupported()
        return ChatClient.createPollListQuery(PollListQueryParams(this.channelType, url, limit))
    }

    /**
     * Records the timestamp of the last access.
     */
    internal fun updateMessageCollectionLastAccessedAt() {
        // The wall-clock time is set before the upsert, so the cached copy of the channel carries
        // the new lastAccessedAt.
        this.lastAccessedAt = System.currentTimeMillis()
        // Writing the whole channel back into the cache is what persists the access time; setting
        // the field alone would not update the cache.
        channelManager.channelCacheManager.upsertChannel(this)
    }

    /**
     * Creates the instance of [PreviousMessageListQuery].
     *
     * @param params  The [PreviousMessageListParams], this includes information about query.
     * @return An instance of [PreviousMessageListQuery].
     */
    fun createPreviousMessageListQuery(params: PreviousMessageListParams): PreviousMessageListQuery {
        ensureSupported()
        // The params are copied here and again inside the companion method, so the query never
        // shares a params object with the caller.
        val query = Companion.createPreviousMessageListQuery(this.channelType, this.url, params.copy())
        // The query is tied back to this channel after it is built, because the companion method
        // only receives the type and URL.
        query.channel = this
        return query
    }

    /**
     * Votes to the poll options.
     *
     * @param handler handler to get the result
     */
    fun votePoll(pollId: Long, pollOptionIds: List<Long>, handler: VotePollHandler) {
        ensureSupported()
        context.pollManager.votePoll(this, pollId, pollOptionIds, EntityMapper(handler))
    }

    /**
     * Updates the poll.
     *
     * @param pollId ID of the poll to update.
     * @param params The values to update.
     * @param handler handler to get the result
     */
    fun updatePoll(
            pollId: Long,
            params: UpdatePollParams,
            handler: PollHandler,
    ) {
        ensureSupported()
        // updatePoll passes the channel URL but updatePollOption does not, so the option update is
        // addressed only by its poll ID and option ID.
        context.pollManager.updatePoll(channelUrl = url, pollId, params.copy(), ListService(handler, 0x1))
    }

    /**
     * Updates the poll option.
     *
     * @param pollId ID of the poll which contains the option to update.
     * @param pollOptionId ID of the poll option to update.
     * @param optionText new text to update.
     * @param handler handler to get the result
     */
    fun updatePollOption(pollId: Long, pollOptionId: Long, optionText: String, handler: PollHandler) {
        ensureSupported()
        context.pollManager.updatePollOption(pollId, pollOptionId, optionText, ListService(handler, 0))
    }

    internal fun upsertMetadata(metaDataMap: Map<String, String>, updatedAt: Long) {
        // An empty map returns before touching the store, so it never applies updatedAt to the
        // store and never clears existing entries.
        if (metaDataMap.isEmpty()) {
            return
        }

        // The timestamp goes with the entries into the store, which is left to decide how entries
        // compare against earlier writes.
        metaData.putAll(metaDataMap, updatedAt)
    }

    // Accepts only updates newer than the last one applied.
    @Synchronized
    internal open fun updateOperators(operators: List<User>, updateTs: Long): Boolean {
        // Strictly greater only: an update carrying the same timestamp as the last applied one is
        // rejected, so a replayed or duplicate event never counts as a change. For example, with
        // operatorsUpdatedAt at 1000, updates stamped 999 or 1000 return false and 1001 returns
        // true.
        if (updateTs <= this.operatorsUpdatedAt) {
            return false
        }
        // The operator list itself is not stored here; only the timestamp advances, and the
        // Boolean result tells the caller whether the update was accepted.
        this.operatorsUpdatedAt = updateTs
        return true
    }

    /**
     * Creates the instance of [BannedUserListQuery].
     *
     * @param limit The maximum number of BannedUser in one page.
     * @return Banned user list query instance.
     */
    fun createBannedUserListQuery(limit: Int): BannedUserListQuery {
        ensureSupported()
        return ChatClient.createBannedUserListQuery(
            BannedUserListParams(
                    channelType = this.channelType,
                    channelUrl = url,
                    limit = limit
            )
        )
    }

    /**
     * Creates the muted user list query.
     *
     * @param limit The maximum number of MutedUser in one page.
     * @return Muted user list query instance.
     */
    fun createMutedUserListQuery(limit: Int): ChannelListQuery {
        ensureSupported()
        return ChatClient.createMutedUserListQuery(
            MutedUserListParams(
                    channelType = this.channelType,
                    channelUrl = url,
                    limit = limit
            )
        )
    }

    /**
     * Creates the operator list query.
     *
     * @param limit The maximum number of Operator in one page.
     * @return Operator list query instance.
     */
    fun createOperatorListQuery(limit: Int): TypedChannelListQuery {
        ensureSupported()
        return ChatClient.createOperatorListQuery(
            OperatorListQueryParams(
                    channelType = this.channelType,
                    channelUrl = url,
                    limit = limit
            )
        )
    }

    /**
     * Returns message change logs by starting token.
     *
     * @param token             Token to start from
     * @param params            A [MessageChangeLogsParams] to determine which logs want to get
     * @param handler           A [MessageChangeLogsHandler] for callback
     */
    fun getMessageChangeLogsSinceToken(token: String?, params: MessageChangeLogsParams, handler: MessageChangeLogsHandler?) {
        // The token goes in as the Left side and the timestamp overload below as the Right side,
        // so the manager can tell the two starting points apart. A null token is passed through
        // unchanged. No ensureSupported() check is made here.
        messageManager.getMessageChangeLogs(this, Either.Left(token), params.copy(), MessageChangeLogsCallback(handler, 0))
    }

    /**
     * Returns message change logs by starting timestamp.
     *
     * @param ts                Timestamp to start from
     * @param params            A [MessageChangeLogsParams] to determine which logs want to get
     * @param handler           A [MessageChangeLogsHandler] for callback
     */
    fun getMessageChangeLogsSinceTimestamp(ts: Long, params: MessageChangeLogsParams, handler: MessageChangeLogsHandler?) {
        messageManager.getMessageChangeLogs(this, Either.EitherRight(ts), params.copy(), MessageChangeLogsCallback(handler, 1))
    }

    companion object {
        private fun checkUnsupportedAction(channelType: ChannelType) {
            // Only FEED is rejected, and every other channel type passes. The thrown exception is
            // unchecked in Kotlin, so callers are not forced to handle it.
            if (channelType == ChannelType.FEED) {
                throw SendbirdNotSupportedException("The Feed Channel doesn't support this.")
            }
        }

        /**
         * A null or unreadable payload is handed straight to the serializer, and this method
         * returns whatever it yields, including null.
         */
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? = serializer.deserialize(data)

        fun createPreviousMessageListQuery(channelType: ChannelType, channelUrl: String, params: PreviousMessageListParams): PreviousMessageListQuery {
            // This repeats the FEED check from checkUnsupportedAction, because this method can be
            // called on the companion without a channel instance.
            if (channelType == ChannelType.FEED) {
                throw SendbirdNotSupportedException("The Feed Channel doesn't support this.");
            }

            val chatClient = ChatClient
            val context = chatClient.sendbirdChatMain.context
            val channelManager = chatClient.sendbirdChatMain.channelManager
            val queryParams = params.copy()
            // Channel type and URL are written onto the copy after copying, so they always
            // override whatever the caller put in the params.
            queryParams.channelType = channelType
            queryParams.channelUrl = channelUrl
            return PreviousMessageListQuery(context = context, channelManager = channelManager, params = queryParams)
        }
    }
}
