package channel
import api.MessageApi
import app.callback.CacheClearCallbacks
import app.channel2.ChannelManager
import app.json.MetaDataStore
import app.lifecycle.PollSerializer as Deserializer
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import app.json.Response2
import kotlin.concurrent.withLock
import app.callback.ErrorResultRouter
import app.callback.ResultDispatcher
import app.callback2.CompletionHandler
import app.callback2.CompletionHandler2
import app.callback2.CompletionHandler3
import app.callback2.FeedChannelHandler2
import app.callback2.FileMessageHandler
import app.callback2.MessageProgressHandler
import app.callback2.FileMessagesListHandler
import app.callback2.FragmentCallback
import app.callback2.MessageChangeLogsHandler
import app.callback2.ReactionHandler
import app.callback2.ResponseHandler
import app.dispatch.KeyedResultCallback
import channel.ReactionResultForwarder as ContentEntityMapper
import app.dispatch2.MultiCallback
import app.json.ThreadUtils
import app.json.wrapperForUiThread
import chat.operators.AddOperatorsRequest
import app.message.BaseMessage
import app.message.FileMessage
import app.message.MessageMetaArray
import app.message.UserMessage
import app.message.params.MessageChangeLogsParams
import app.message.params.PreviousMessageListParams
import app.garteria.GarteRiaCreateRequest
import app.garteria.GarteRiaGetRequest as GarteRiaDeleteAllRequest
import app.garteria.GarteRiaKeyGetRequest as GarteRiaDeleteRequest
import app.garteria.GarteRiaOperation
import app.garteria.GarteRiaUpdateRequest
import app.garteria.MetaCountersGetAllRequest
import app.metadata.MetaDataCreateRequest
import sendbird.request.ChannelUrlRequest as MetaDataDeleteAllRequest
import app.metadata.MetaDataDeleteRequest
import sendbird.request.ChannelMetaDataEmptyKeysRequest
import sendbird.request.ChannelMetaDataKeyRequest
import sendbird.request.ChannelMetaDataRequest
import app.poll.request.AddPollOptionRequest
import app.poll.request.ClosePollRequest
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.TypedChannelListQuery
import app.sendbird.PreviousMessageListQuery
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.exception.SendbirdNotSupportedException as AppCoreUnsupportedOperationException
import com.sendbird.android.params.FileMessageCreateParams
import logging2.Logger2
import poll.voters.PollListQuery
import poll.voters.PollVoterListQuery
import session2.RequestQueue
import java.io.File
import app.garteria.MetaCountersGetRequest
import sendbird.request.ChannelMetaDataKeysRequest
import sendbird.request.body.MuteStatusRequest
import sendbird.request.body.ReportChannelRequest
import sendbird.request.body.ReportMessageRequest
import sendbird.request.body.ReportUserRequest
import sendbird.request.body.BanUserRequest
import sendbird.request.body.MuteUserRequest
import sendbird.request.body.UnmuteUserRequest
import chat.operators.AddOperatorsByUserRequest as RemoveOperatorsRequest
import chat.operators.ResetOperatorsRequest
import app.callback2.ExceptionAwareHandler
import app.callback2.FeedChannelHandler2 as FeedChannelHandler
import app.callback2.MessageCollectionHandler3 as MessageCollectionHandler
import app.callback2.GarteRiaHandler
import app.callback2.MetaDataHandler
import app.callback2.MuteCallback
import app.callback2.ChangeLogsHandler as PollChangeLogsHandler
import app.callbacks2.CallbackDispatcher
import app.channel.member.User
import app.json.Either
import app.json.HashUtils
import app.json.addIfNonNull
import app.json.toJsonObject
import app.json.toJsonObjectMap as toStringMap
import app.json.asStringOrNull
import app.json.asLongOrNull
import app.json.asBooleanOrNull
import app.json.asObjectOrNull
import app.json.getString as stringOrNull
import app.manager.MessageAdapter
import app.message.AdminMessage
import app.message.params.MessageListParams2 as MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import java.util.concurrent.CountDownLatch
import app.json.putIfNonNull
import com.google.gson.JsonNull
import java.util.LinkedHashMap
import app.callback.CacheClearCallbacks as ChatClient
import client.HandlerCallback
import handler.FileMessageSentHandler
import handler.MetaCounterHandler
import handler.MetaDataHandler
import handler.PollHandler
import handler.UserMessageHandler
import handler.VotePollHandler
import messagelist.PreviousMessageListQuery
import sendbird.request.ChannelMetaDataUpsertRequest
import app.message.params.BannedUserListQueryParams
import app.message.params.MutedUserListQueryParams
import app.message.params.OperatorListQueryParams
import app.message.params.PollListQueryParams
import app.message.params.VoterListParams
import app.message.params.UpdatePollParams
import poll.PollListQuery
import user.User
import com.sendbird.android.params.FileMessageUpdateParams
import com.sendbird.android.params.UserMessageUpdateParams

// Members of channel.BaseChannel that stood there twice, in two versions with the same parameter
// count, so that every call to them was ambiguous. BaseChannel keeps one version of each, the form
// its callers and the message manager (api.MessageApi) use:
// - sendFileMessage, resendFileMessage, resendMessage and sendUserMessage over FileMessageHandler /
//   FeedChannelHandler (LibraryListViewHolder sends through CallbackAdapter, a FeedChannelHandler);
//   their other version, first below, is over handler types of another build that the tree does not
//   have (FileMessageSentHandler, UserMessageHandler with UserMessageCallback).
// - getMessageChangeLogsSinceToken/Timestamp over MessageApi.getMessageChangeLogs(Either, ...) with a
//   nullable handler, as BaseChannel's own 2-argument getMessageChangeLogsSinceTimestamp calls it; their
//   other version, last below, calls messageManager.getMessageChangeLogsSinceTimestamp/Token with a
//   ResultDispatcher<MessageChangeLogs>(requestId, respondPtr), which MessageApi does not have.
// - deleteAllMetaData, increaseMetaCounters, decreaseMetaCounters and addOperators over CompletionHandler3 /
//   FragmentCallback (MetaDataDeleteAllRequest with MultiCallback, IndexedResponseHandler,
//   AddOperatorsRequest with ResultDispatcher); their other version, at the end below, is over
//   ResponseHandler / GarteRiaHandler with requests the tree does not have (MetaDataDeleteRequest,
//   AddOperatorsByUserRequest).
// Moved here verbatim.

    /**
     * Sends a file message with a copy of the given params.
     *
     * @param params A [FileMessageCreateParams] to create a message.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     * @return The [FileMessage] being sent.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageSentHandler?): FileMessage {
        checkUnsupportedAction()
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
        checkUnsupportedAction()
        resendMessage(fileMessage, file, handler)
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
        checkUnsupportedAction()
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
        checkUnsupportedAction()
        // The number given to the callback alongside the handler differs by operation, as with 1
        // for the update calls below; each call site keeps its own value.
        val userMessage = messageManager.sendUserMessage(this, params.copy(), UserMessageCallback(handler, 2))
        return userMessage
    }

    /**
     * Gets message change logs since timestamp.
     *
     * @param timestamp  Timestamp. The date and time format is milliseconds.
     * @param params     A request params.
     * @param handler    A callback to get the result of request.
     */
    @JvmOverloads
    fun getMessageChangeLogsSinceTimestamp(timestamp: Long, params: MessageChangeLogsParams?, handler: MessageChangeLogsHandler) {
        // A null params is passed through as null, not replaced with defaults as in the token
        // overload.
        messageManager.getMessageChangeLogsSinceTimestamp(this, timestamp, params?.copy(), ResultDispatcher<MessageChangeLogs>(
            requestId = "",
            respondPtr = MessageChangeLogsResponseHandler(handler)
        ))
    }

    /**
     * Gets message change logs since timestamp.
     *
     * @param timestamp  Timestamp. The date and time format is milliseconds.
     * @param handler    A callback to get the result of request.
     */
    fun getMessageChangeLogsSinceTimestamp(timestamp: Long, handler: MessageChangeLogsHandler) {
        getMessageChangeLogsSinceTimestamp(timestamp, null, handler)
    }

    /**
     * Gets message change logs since token.
     *
     * @param token   Token from which the change logs are fetched.
     * @param params  A request params.
     * @param handler A callback to get the result of request.
     */
    @JvmOverloads
    fun getMessageChangeLogsSinceToken(
        token: String,
        params: MessageChangeLogsParams = MessageChangeLogsParams(),
        handler: MessageChangeLogsHandler
    ) {
        messageManager.getMessageChangeLogsSinceToken(this, token, params.copy(), ResultDispatcher<MessageChangeLogs>(
            requestId = "",
            respondPtr = MessageChangeLogsResponseHandler(handler)
        ))
    }

    /**
     * Deletes all meta data.
     *
     * @param handler A callback to get the result of request.
     */
    fun deleteAllMetaData(handler: ResponseHandler) {
        checkUnsupportedAction()
        context.requestQueue.send(MetaDataDeleteRequest(isOpenChannel, getUrl(), emptyList<String>()),
                { response: Response2<JsonObject> ->
                val ex = response.failure
                    if (ex == null) {
                        // Clears the whole local cache only on success, stamped with the local
                        // clock.
                        onAllMetaDataDeleted(System.currentTimeMillis())
                    }
                    handler.onResult(null, ex)
                }
        )
    }

    /**
     * Increases the meta counters in amount.
     *
     * @param garteRiaMap A map of Garteria (key-counter).
     * @param handler        A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun increaseMetaCounters(garteRiaMap: Map<String, Int>, handler: GarteRiaHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            GarteRiaUpdateRequest(isOpenChannel, getUrl(), garteRiaMap, false, GarteRiaOperation.INCREASE)
        ) { response -> val metaCounters = response.success; val e = response.failure
            handler?.onResult(metaCounters, e)
        }
    }

    /**
     * Decreases the meta counters in amount.
     *
     * @param garteRiaMap A map of meta counter (key-counter).
     * @param handler        A callback to get the result of request.
     */
    fun decreaseMetaCounters(garteRiaMap: Map<String, Int>, handler: ResponseHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            GarteRiaUpdateRequest(isOpenChannel, getUrl(), garteRiaMap,false, GarteRiaOperation.DECREASE),
            { response: Response2<JsonObject> ->
                val ex = response.failure
                handler?.onResult(null, ex)
            }
        )
    }

    /**
     * Adds an operator(s) to a channel.
     *
     * @param userIds A unique list of user identifiers.
     * @param handler A callback to get the result of request.
     */
    fun addOperators(userIds: Collection<String>, handler: ResponseHandler?) {
        checkUnsupportedAction()
        // An empty list fails locally with an invalid-parameter error and sends nothing.
        if (userIds.isEmpty()) {
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(null, SendbirdInvalidArgumentsException("userIds cannot be empty."))
            }
            return
        }
        context.requestQueue.send(
                AddOperatorsByUserRequest(isOpenChannel, getUrl(), userIds, context.currentUser),
                { response: Response2<JsonObject> -> handler?.onResult(null, response.failure) }
        )
    }

// Second piece: members of channel.BaseChannel over types and calls of another build that the tree
// does not have, and that nothing calls: the PreviousMessageListQuery factories (companion and
// member), createPollVoterListQuery / createPollListQuery (MessageApi has no such calls, no
// PollListQuery), getMetaCounters / getMetaData / updateMetaCounters / updateMetaData over
// GarteRiaHandler, MetaDataHandler and MetaCounterHandler (with DotState, ApiClient), the
// ResponseHandler forms deleteMetaData(keys) / addMetaData / updateMetaData(upsert) /
// removeMetaCounters / addMetaCounters (MetaDataDeleteRequest, MetaDataCreateRequest with
// ExceptionAwareHandler as a class, a key-list GarteRia delete, a four-argument GarteRiaCreateRequest),
// deleteMessage(messageId, CompletionHandler) with HandlerCallback (BaseChannel keeps
// deleteMessage(message, CompletionHandler3), the MessageApi form), and votePoll / updatePoll /
// updatePollOption over VotePollHandler and PollHandler (EntityMapper, ListService).
// Moved here verbatim.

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

    @JvmOverloads
    @Throws(SendbirdNotSupportedException::class)
    fun createPollVoterListQuery(
        pollId: Long,
        pollOptionId: Long,
        limit: Int = 20
    ): PollVoterListQuery {
        checkUnsupportedAction()
        return messageManager.createPollVoterListQuery(pollId, pollOptionId, limit)
    }

    @JvmOverloads
    @Throws(SendbirdNotSupportedException::class)
    fun createPollListQuery(limit: Int = 20): PollListQuery {
        checkUnsupportedAction()
        return messageManager.createPollListQuery(limit)
    }

    /**
     * Returns the Garteria for a given channel in amount by key.
     *
     * @param keys    A list of keys.
     * @param handler A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun getMetaCounters(keys: Collection<String>, handler: GarteRiaHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(MetaCountersGetRequest(isOpenChannel, getUrl(), keys)) { response -> val metaCounters = response.success; val e = response.failure
            handler?.onResult(metaCounters, e)
        }
    }

    /**
     * Returns the specific meta data in amount by key.
     *
     * @param keys    A list of keys.
     * @param handler A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun getMetaData(keys: Collection<String>, handler: MetaDataHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(ChannelMetaDataKeysRequest(isOpenChannel, getUrl(), keys)) { response -> val data = response.success; val e = response.failure
            handler?.onResult(data?.get("metadata")?.asJsonObject?.toStringMap(), e)
        }
    }

    /**
     * Deletes the specific meta data in amount.
     *
     * @param keys    A list of keys to delete meta data.
     * @param handler A callback to get the result of request.
     */
    fun deleteMetaData(keys: Collection<String>, handler: ResponseHandler) {
        checkUnsupportedAction()
        context.requestQueue.send(MetaDataDeleteRequest(isOpenChannel, getUrl(), keys),
            { response: Response2<JsonObject> ->
                val ex = response.failure
                if (ex == null) {
                    // The local store is updated only after the server confirms, and is stamped
                    // with the local clock. A failed delete leaves the cached metadata untouched.
                    onMetaDataDeleted(keys.toMutableList(), System.currentTimeMillis())
                }
                handler.onResult(null, ex)
            }
        )
    }

    /**
     * Adds meta data in amount.
     *
     * @param metaDataMap Map of metadata (key-value).
     * @param handler     A callback to get the result of request.
     */
    fun addMetaData(metaDataMap: Map<String, String>?, handler: ResponseHandler) {
        checkUnsupportedAction()
        context.requestQueue.send(
            MetaDataCreateRequest(isOpenChannel, getUrl(), metaDataMap, false),
            ExceptionAwareHandler(handler) { data: JsonObject? ->
                metaData.putAllIfAbsent(metaDataMap, data?.get("key")?.asString)
                data
            }
        )
    }

    /**
     * Updates meta data in amount.
     *
     * @param metaDataMap Map of metadata (key-value).
     * @param upsert      Whether keys that don't exist yet are added.
     * @param handler     A callback to get the result of request.
     */
    fun updateMetaData(metaDataMap: Map<String, String>?, upsert: Boolean, handler: ResponseHandler) {
        checkUnsupportedAction()
        // Unlike addMetaData, this never writes into the local metadata cache.
        context.requestQueue.send(MetaDataCreateRequest(isOpenChannel, getUrl(), metaDataMap, upsert),
                ExceptionAwareHandler(handler) { data: JsonObject -> data }
        )
    }

    /**
     * Removes meta counters in amount.
     *
     * @param keyList A list of metadata keys to delete.
     * @param handler A callback to get the result of request.
     */
    fun removeMetaCounters(keyList: List<String>, handler: ResponseHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(GarteRiaDeleteRequest(isOpenChannel, getUrl(), keyList),
                { response: Response2<JsonObject> -> handler?.onResult(null, response.failure) }
        )
    }

    /**
     * Adds meta counters in amount.
     *
     * @param garteRiaMap A map of meta counter (key-counter).
     * @param upsert         Whether keys that don't exist yet are added.
     * @param handler        A callback to get the result of request.
     */
    fun addMetaCounters(garteRiaMap: Map<String, Int>, upsert: Boolean, handler: ResponseHandler) {
        checkUnsupportedAction()
        context.requestQueue.send(GarteRiaCreateRequest(isOpenChannel, getUrl(), garteRiaMap, upsert),
                { response: Response2<JsonObject> -> handler?.onResult(null, response.failure) }
        )
    }

    /**
     * Deletes a message.
     *
     * @param messageId message ID to delete.
     * @param handler A handler to get a result when a message is sent successfully or failedly.
     */
    fun deleteMessage(messageId: Long, handler: CompletionHandler?) {
        checkUnsupportedAction()
        messageManager.deleteMessage(this, messageId, HandlerCallback(handler, 20))
    }

    /**
     * Updates meta counters.
     *
     * @param garteRiaMap    garteRia to update
     * @param handler           Callback to send the resultant garteRia
     */
    fun updateMetaCounters(garteRiaMap: Map<String, Int>, handler: MetaCounterHandler?) {
        checkUnsupportedAction()
        // The counters are sent with the SET operation, so the given values replace the stored
        // counts rather than being added to them.
        val request = GarteRiaUpdateRequest(this.isOpenChannel, url, garteRiaMap, false, GarteRiaOperation.SET)
        context.requestQueue.send(request, handler = DotState(handler, 2))
    }

    /**
     * Upserts the stored meta data in the channel.
     *
     * @param metaDataMap       map to update
     * @param handler           callback for the meta data update
     */
    fun updateMetaData(metaDataMap: Map<String, String>, handler: MetaDataHandler?) {
        checkUnsupportedAction()
        // The flag differs from the meta counter request above (true here, false there); both
        // requests use the channel URL together with the open-channel flag.
        val request = ChannelMetaDataUpsertRequest(this.isOpenChannel, url, metaDataMap, true)
        context.requestQueue.send(request, handler = ApiClient(this, handler, 0x1))
    }

    /**
     * Creates the instance of [PreviousMessageListQuery].
     *
     * @param params  The [PreviousMessageListParams], this includes information about query.
     * @return An instance of [PreviousMessageListQuery].
     */
    fun createPreviousMessageListQuery(params: PreviousMessageListParams): PreviousMessageListQuery {
        checkUnsupportedAction()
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
        checkUnsupportedAction()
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
        checkUnsupportedAction()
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
        checkUnsupportedAction()
        context.pollManager.updatePollOption(pollId, pollOptionId, optionText, ListService(handler, 0))
    }
