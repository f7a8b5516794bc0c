package channel

import app.garteria.GarteRiaOperation
import app.garteria.GarteRiaUpdateRequest
import app.garteria.MetaCountersGetRequest
import api.metadata.MetaDataGetRequest
import sendbird.request.body.MuteStatusRequest
import sendbird.request.body.ReportChannelRequest
import sendbird.request.body.ReportMessageRequest
import sendbird.request.body.ReportUserRequest
import api.operator.RemoveOperatorsRequest
import chat.operators.ResetOperatorsRequest
import app.callback.ResultDispatcher
import app.callback2.CompletionHandler
import app.callback2.CompletionHandler2
import app.callback2.ExceptionAwareHandler
import app.callback2.FeedChannelHandler
import app.callback2.FileMessageHandler
import app.callback2.FileMessagesListHandler
import app.callback2.MessageChangeLogsHandler
import app.callback2.MessageCollectionHandler
import app.callback2.GarteRiaHandler
import app.callback2.MetaDataHandler
import app.callback2.MuteCallback
import app.callback2.PollChangeLogsHandler
import app.callback2.ResponseHandler
import app.callbacks2.CallbackDispatcher
import app.channel.member.User
import app.json.Either
import app.json.HashUtils
import app.json.MetaDataStore
import app.json.ThreadUtils
import app.json.addIfNonNull
import app.json.toJsonObject
import app.json.toStringMap
import app.main.AppContext
import app.manager.MessageAdapter
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.MessageMetaArray
import app.message.UserMessage
import app.message.params.MessageChangeLogsParams
import app.message.params.MessageListParams
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Base class holding the logic shared by group, open and feed channels.
 * This processes the logic directly relevant to the requests, but not contains the business logic.
 */
abstract class BaseChannel internal constructor(
        internal val context: AppContext,
        internal val messageManager: MessageAdapter,
        name: String,
        var customType: String
) {
    internal var _name: String = name
    internal var _url: String = ""
    internal var _createdAt: Long = 0L
    var coverUrl: String? = null
    var data: String? = null
    private var isFrozen: Boolean = false
    private var isEphemeral: Boolean = false
    private var isDirty: Boolean = false
    var operatorsUpdatedAt = 0L
    private val metaData: MetaDataStore<String, String> = MetaDataStore(context)
    private var lastAccessedAt = 0L

    /**
     * Hash uses only URL and creation time, so two instances of the same channel hash alike even
     * when their names or metadata differ.
     */
    override fun hashCode(): Int {
        return HashUtils.generateHashCode(getUrl(), getCreatedAt())
    }

    internal open fun setDirty(isDirty: Boolean) {
        this.isDirty = isDirty
    }

    internal open fun isDirty(): Boolean {
        return isDirty
    }

    fun isEphemeral(): Boolean {
        // Even this plain getter throws while disconnected, and so do toString() and toJson() for
        // non-feed channels, which read it.
        checkUnsupportedAction()
        return this.isEphemeral
    }

    /**
     * Returns UTC timestamp (milliseconds) when the channel is created.
     *
     * @return UTC timestamp (milliseconds) when the channel is created.
     */
    open fun getCreatedAt(): Long {
        return _createdAt
    }

    /**
     * Returns the name of the channel.
     *
     * @return Name of the channel.
     */
    open fun getName(): String {
        return _name
    }

    /**
     * Returns URL of the channel.
     *
     * @return URL used to identify this channel.
     */
    open fun getUrl(): String {
        return _url
    }

    abstract val channelType: ChannelType

    /**
     * Returns whether this channel is frozen.
     *
     * The channel is frozen when `frozen` is `true`, and normal (unfrozen) if `frozen` is `false`.
     *
     * @return Returns `true` if this channel is frozen, or `false` otherwise.
     */
    fun isFrozen(): Boolean {
        // Same guard as isEphemeral(), so reading the frozen flag can throw while disconnected.
        checkUnsupportedAction()
        return isFrozen
    }

    internal fun setFrozen(isFrozen: Boolean) {
        this.isFrozen = isFrozen
    }

    val isGroupChannel: Boolean
        get() {
            return this is GroupChannel
        }
    val isOpenChannel: Boolean
        get() {
            return this is OpenChannel
        }
    val isFeedChannel: Boolean
        get() {
            return this is FeedChannel
        }

    internal val isChannelCacheSupported: Boolean
        get() {
            // Open channels are excluded, so nothing about them is kept in the local channel
            // cache.
            return isGroupChannel || isFeedChannel
        }
    internal val isMessageCacheSupported: Boolean
        get() {
            // Feed channels cache messages whatever their ephemeral flag. Group channels cache
            // only when not ephemeral. Open channels never cache, because isChannelCacheSupported
            // is false for them.
            return isChannelCacheSupported &&
                    (isFeedChannel || !isEphemeral())
        }

    /**
     * Gets an array of messages from the channel.
     *
     * @param messageTs  Messages will be loaded based on this time stamp. The objects of the roughly same time period as this time stamp will be returned as the results.
     * @param params     A params of message list.
     * @param handler    A callback to get the result of request.
     */
    fun getMessagesByTimestamp(messageTs: Long, params: MessageListParams, handler: MessageCollectionHandler?) {
        // The params are copied, so later changes by the caller do not affect the request in
        // flight. Either.Right selects the timestamp anchor.
        messageManager.getMessages(this, Either.Right(messageTs), params.copy()) { messages, e ->
            handler?.onResult(messages, e)
        }
    }

    /**
     * Gets an array of messages from the channel.
     *
     * @param messageId  Messages will be loaded around the message with this ID.
     * @param params     A params of message list.
     * @param handler    A callback to get the result of request.
     */
    fun getMessagesByMessageId(messageId: Long, params: MessageListParams, handler: MessageCollectionHandler?) {
        // Either.Left selects the message-ID anchor. Either.Right in getMessagesByTimestamp is the
        // timestamp anchor.
        messageManager.getMessages(this, Either.Left(messageId), params.copy()) { messages, e ->
            handler?.onResult(messages, e)
        }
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
     * Gets poll change logs since timestamp.
     *
     * @param timestamp A timestamp.
     * @param handler   A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun getPollChangeLogsSinceTimestamp(
        timestamp: Long,
        handler: PollChangeLogsHandler?
    ) {
        checkUnsupportedAction()
        context.pollManager.getPollChangeLogs(
            this.channelType,
            getUrl(),
            Either.Right(timestamp)
        ) { changeLogs, e ->
            handler?.onResult(changeLogs, e)
        }
    }

    /**
     * Gets poll change logs since token.
     *
     * @param token   A token.
     * @param handler A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun getPollChangeLogsSinceToken(
        token: String?,
        handler: PollChangeLogsHandler?
    ) {
        checkUnsupportedAction()
        // Either.Left carries the token, which may be null. Either.Right in the timestamp variant
        // carries the time.
        context.pollManager.getPollChangeLogs(
            this.channelType,
            getUrl(),
            Either.Left(token)
        ) { changeLogs, e ->
            handler?.onResult(changeLogs, e)
        }
    }

    /**
     * Returns the timestamp of latest message accessed in `MessageCollection`.
     *
     * @return Timestamp of the most recently accessed message.
     */
    fun getMessageCollectionLastAccessedAt(): Long {
        return lastAccessedAt
    }

    /**
     * Sets a timestamp of the most recent message accessed in `MessageCollection`.
     *
     * @param timestamp New timestamp of the recently accessed message.
     */
    internal fun setMessageCollectionLastAccessedAt(timestamp: Long) {
        lastAccessedAt = timestamp
    }

    @Throws(SendbirdNotSupportedException::class)
    private fun checkUnsupportedAction() {
        // Any positive value counts as disconnected. Every guarded call then throws before it
        // builds a request or touches local state.
        if (context.isDisconnected > 0) {
            throw AppCoreUnsupportedOperationException("Command failed.")
        }
    }

    /**
     * Sends user message with UserMessageCreateParams.
     *
     * @param params  A params to use for creating message.
     * @param handler A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun sendUserMessage(params: UserMessageCreateParams, handler: FeedChannelHandler?): UserMessage? {
        checkUnsupportedAction()
        // Copied before sending, so the pending message reflects the params as they were at this
        // call.
        return sendUserMessage2(params.copy(), handler)
    }

    /**
     * Sends user message.
     *
     * @param message Message to send.
     * @param handler A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun sendUserMessage(message: String, handler: FeedChannelHandler?): UserMessage? {
        checkUnsupportedAction()
        return sendUserMessage(UserMessageCreateParams(message), handler)
    }

    /**
     * Sends file message with FileMessageCreateParams.
     *
     * @param params  A params to use for creating file message.
     * @param handler A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage? {
        checkUnsupportedAction()
        return sendFileMessageInternal(params.copy(), handler)
    }

    /**
     * Sends several file messages at once.
     *
     * @param paramsList A list of params, one for each file message.
     * @param handler    A callback to get the result of request.
     * @return Pending messages being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun sendFileMessages(paramsList: List<FileMessageCreateParams>, handler: FileMessagesListHandler?): List<FileMessage> {
        checkUnsupportedAction()
        // Each params is copied, so the caller may reuse or change the list entries after this
        // returns.
        val list = paramsList.map { it.copy() }
        return messageManager.sendFileMessages(this, list) { messages, e ->
            handler?.onResult(messages, e)
        }
    }

    /**
     * Resends user message.
     *
     * @param userMessage Message to resend.
     * @param handler     A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun resendMessage(userMessage: UserMessage, handler: FeedChannelHandler?): UserMessage {
        checkUnsupportedAction()
        return messageManager.resendUserMessage(this, userMessage) { message, e ->
            handler?.onResult(message, e)
        }
    }

    /**
     * Resends file message.
     *
     * @param fileMessage Message to resend.
     * @param file        The file to attach.
     * @param handler     A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun resendMessage(fileMessage: FileMessage, file: File?, handler: FileMessageHandler?): FileMessage? {
        checkUnsupportedAction()
        return messageManager.resendFileMessage(this, fileMessage, file) { message, e ->
            handler?.onResult(message, e)
        }
    }

    /**
     * Resends a failed message and blocks until the result is available.
     *
     * @param baseMessage Failed message to resend.
     * @return The resent message and the error, if any.
     */
    internal fun resendBaseMessageBlocking(baseMessage: BaseMessage): Pair<BaseMessage?, SendbirdException?> {
        // Blocks the calling thread until the resend callback fires, so this must not run on the
        // thread that delivers that callback, or it never returns.
        val latch = CountDownLatch(1)
        var result: Pair<BaseMessage?, SendbirdException?>? = null
        if (baseMessage is UserMessage) {
            messageManager.autoResendUserMessage(this, baseMessage) { message, e ->
                result = Pair(message, e)
                latch.countDown()
            }
        } else if (baseMessage is FileMessage) {
            messageManager.autoResendFileMessage(this, baseMessage) { message, e ->
                result = Pair(message, e)
                latch.countDown()
            }
        }
        // Only UserMessage and FileMessage start a resend. Any other BaseMessage leaves the latch
        // at 1, so this await never returns.
        latch.await()
        // Set by whichever callback counted the latch down. Awaiting first makes the write visible
        // here.
        return result!!
    }

    /**
     * Resends failed message that was previously generated via sendUserMessage.
     *
     * @param userMessage Failed message to resend.
     * @param handler     A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun resendUserMessage(userMessage: UserMessage, handler: FeedChannelHandler?) {
        checkUnsupportedAction()
        resendMessage(userMessage, handler)
    }

    /**
     * Resends failed message that was previously generated via sendFileMessage.
     *
     * @param fileMessage Failed message to resend.
     * @param file        The file to attach.
     * @param handler     A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun resendFileMessage(fileMessage: FileMessage, file: File?, handler: FileMessageHandler?) {
        checkUnsupportedAction()
        resendMessage(fileMessage, file, handler)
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
        context.requestQueue.send(MetaCountersGetRequest(isOpenChannel, getUrl(), keys)) { metaCounters, e ->
            handler?.onResult(metaCounters, e)
        }
    }

    /**
     * Checks the current user's mute status of a channel.
     *
     * @param handler Callback to get the result of request. This callback has isMuted(Boolean), and muteInfo.
     */
    fun getMyMutedInfo(handler: MuteCallback?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            MuteStatusRequest(isOpenChannel, getUrl(), context.currentUser)
        ) { muteInfo, e ->
            handler?.onResult(muteInfo, e)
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
        context.requestQueue.send(MetaDataGetRequest(isOpenChannel, getUrl(), keys)) { data, e ->
            handler?.onResult(data?.get("metadata")?.asJsonObject?.toStringMap(), e)
        }
    }

    /**
     * Returns all meta data in amount.
     *
     * @param handler A callback to get the result of request.
     */
    fun getAllMetaData(handler: ResponseHandler?) {
        // No disconnect check here, unlike the other metadata calls. Unlike getMetaData, a
        // response without "metadata" throws inside the mapper rather than giving null.
        context.requestQueue.send(
            MetaDataGetRequest(isOpenChannel, getUrl(), emptyList<String>()),
            ExceptionAwareHandler(handler) { data: JsonObject ->
                HashMap(
                    data["metadata"].asJsonObject.toStringMap()
                )
            }
        )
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
            CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex ->
                if (ex == null) {
                    // The local store is updated only after the server confirms, and is stamped
                    // with the local clock. A failed delete leaves the cached metadata untouched.
                    onMetaDataDeleted(keys.toMutableList(), System.currentTimeMillis())
                }
                CallbackDispatcher<ResponseHandler>(
                    tag = "deleteMetaData",
                    handler = handler
                ).onResult(if (ex == null) null else AppException(ex))
            }
        )
    }

    /**
     * Deletes all meta data.
     *
     * @param handler A callback to get the result of request.
     */
    fun deleteAllMetaData(handler: ResponseHandler) {
        checkUnsupportedAction()
        context.requestQueue.send(MetaDataDeleteRequest(isOpenChannel, getUrl(), emptyList<String>()),
                CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex ->
                    if (ex == null) {
                        // Clears the whole local cache only on success, stamped with the local
                        // clock.
                        onAllMetaDataDeleted(System.currentTimeMillis())
                    }
                    CallbackDispatcher<ResponseHandler>(tag = "", handler = handler).onResult(if (ex == null) null else AppException(ex))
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
                CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex -> CallbackDispatcher<ResponseHandler>(tag = "", handler = handler).onResult(if (ex == null) null else AppException(ex)) }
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
        ) { metaCounters, e ->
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
            CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex ->
                CallbackDispatcher<ResponseHandler>(tag = "", handler = handler).onResult(if (ex == null) null else AppException(ex))
            }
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
                CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex -> CallbackDispatcher<ResponseHandler>(tag = "", handler = handler).onResult(if (ex == null) null else AppException(ex)) }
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
            ThreadUtils.runOnThreadOption(handler, object : OnTask {
                override fun run() {
                    CallbackDispatcher<ResponseHandler>(tag = "", handler = handler).onResult(AppInvalidParameterException("userIds cannot be empty."))
                }

            })
            return
        }
        context.requestQueue.send(
                AddOperatorsByUserRequest(isOpenChannel, getUrl(), userIds, context.currentUser),
                CompletionHandler2<ResponseHandler, Unit> { _data: ResponseHandler, ex -> CallbackDispatcher<ResponseHandler?>(tag = "", handler = handler).onResult(if (ex == null) null else AppException(ex)) }
        )
    }

    /**
     * Removes operators from a channel.
     *
     * @param userIds A unique list of user identifiers.
     * @param handler A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun removeOperators(userIds: Collection<String>, handler: ResponseHandler?) {
        checkUnsupportedAction()
        // Same local rejection of an empty list as addOperators, so no request goes out.
        if (userIds.isEmpty()) {
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(AppInvalidParameterException("userIds cannot be empty."))
            }
            return
        }
        context.requestQueue.send(
                RemoveOperatorsRequest(isOpenChannel, getUrl(), userIds, context.currentUser)
        ) { _, e ->
            handler?.onResult(e)
        }
    }

    /**
     * Removes all operators to the channel.
     *
     * @param handler A callback to get the result of request.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun removeAllOperators(handler: ResponseHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(
                ResetOperatorsRequest(isOpenChannel, getUrl(), context.currentUser)
        ) { _, e ->
            handler?.onResult(e)
        }
    }

    /**
     * Reports a user at channel level.
     *
     * @param offendingUser   The user who is reported.
     * @param reportCategory  A category of the report.
     * @param reportDescription A detail description of the report.
     * @param handler         A callback that will be triggered when the result is available.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun reportUser(offendingUser: User, reportCategory: ReportCategory, reportDescription: String?, handler: ResponseHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(
                ReportUserRequest(isOpenChannel, getUrl(), offendingUser.userId, reportCategory, reportDescription, context.currentUser)
        ) { _, e ->
            handler?.onResult(e)
        }
    }

    /**
     * Reports a message at channel level.
     *
     * @param message           The message to be reported.
     * @param reportCategory    A category of the report.
     * @param reportDescription A detail description of the report.
     * @param handler           A callback that will be triggered when the result is available.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun reportMessage(message: BaseMessage, reportCategory: ReportCategory, reportDescription: String?, handler: ResponseHandler?) {
        checkUnsupportedAction()
        // Admin messages cannot be reported. The handler gets an invalid-parameter error and no
        // request is sent.
        if (message is AdminMessage) {
            ThreadUtils.runOnThreadOption(handler) {
                it.onResult(AppInvalidParameterException("Can't report admin message."))
            }
            return
        }
        val messageSender = message.sender
        // A message with no sender is reported with a null offending user ID.
        val offendingUserId = messageSender?.userId
        context.requestQueue.send(
                ReportMessageRequest(isOpenChannel, getUrl(),
                        offendingUserId,
                        message.messageId, reportCategory, reportDescription, context.currentUser)
        ) { _, e ->
            handler?.onResult(e)
        }
    }

    @Throws(SendbirdNotSupportedException::class)
    fun report(reportCategory: ReportCategory, reportDescription: String?, handler: ResponseHandler?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            ReportChannelRequest(
                isOpenChannel,
                getUrl(),
                reportCategory,
                reportDescription,
                context.currentUser
            )
        ) { _, e ->
            handler?.onResult(e)
        }
    }

    /**
     * Removes values from the meta arrays of a message in this channel.
     *
     * @param message    The target message.
     * @param metaArrays The meta arrays holding the values to remove.
     * @param handler    A callback that will be triggered when the result is available.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun removeMessageMetaArrayValues(
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler?
    ) {
        checkUnsupportedAction()
        messageManager.removeMessageMetaArrayValues(
            this,
            message,
            metaArrays
        ) { updatedMessage, e ->
            handler?.onResult(updatedMessage, e)
        }
    }

    /**
     * Translates a user message into the given languages.
     *
     * @param userMessage     The message to translate.
     * @param targetLanguages The languages to translate into.
     * @param handler         A callback that will be triggered when the result is available.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun translateUserMessage(userMessage: UserMessage, targetLanguages: List<String>, handler: FeedChannelHandler?) {
        checkUnsupportedAction()
        messageManager.translateUserMessage(this, userMessage, targetLanguages) { message, e ->
            handler?.onResult(message, e)
        }
    }

    abstract fun getLastPinnedMessageId(): Long

    fun serialize(): ByteArray {
        return Companion.serialize(this)
    }

    internal open fun summarizedToString(): String {
        // The feed form leaves out the guarded getters, so it never throws while disconnected. The
        // non-feed form can throw.
        return if (isFeedChannel) "BaseChannel{" +
                "createdAt=" + getCreatedAt() +
                ", type=" + channelType +
                ", url='" + getUrl() + '\'' +
                ", name='" + getName() + '\'' +
                ", isDirty=" + isDirty() +
                ", _cachedMetaData=" + metaData +
                ", messageCollectionLastAccessedAt=" + lastAccessedAt + '}' else "BaseChannel{" +
                "createdAt=" + getCreatedAt() +
                ", type=" + channelType +
                ", url='" + getUrl() + '\'' +
                ", name='" + getName() + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", data='" + data + '\'' +
                ", isFrozen=" + isFrozen() +
                ", isEphemeral=" + isEphemeral() +
                ", isDirty=" + isDirty() +
                ", _cachedMetaData=" + metaData +
                ", messageCollectionLastAccessedAt=" + lastAccessedAt +
                '}'
    }

    override fun toString(): String {
        // Same split as summarizedToString. Only the non-feed branch shows operatorsUpdatedAt and
        // can throw while disconnected.
        return if (isFeedChannel) "BaseChannel{" +
                "createdAt=" + getCreatedAt() +
                ", url='" + getUrl() + '\'' +
                ", name='" + getName() + '\'' +
                ", isDirty=" + isDirty() +
                ", _cachedMetaData=" + metaData +
                ", messageCollectionLastAccessedAt='" + lastAccessedAt + '\'' +
                '}' else "BaseChannel{" +
                "createdAt=" + getCreatedAt() +
                ", url='" + getUrl() + '\'' +
                ", name='" + getName() + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", data='" + data + '\'' +
                ", isFrozen=" + isFrozen() +
                ", isEphemeral=" + isEphemeral() +
                ", isDirty=" + isDirty() +
                ", _cachedMetaData=" + metaData +
                ", operatorsUpdatedAt='" + operatorsUpdatedAt + '\'' +
                ", messageCollectionLastAccessedAt='" + lastAccessedAt + '\'' +
                '}'
    }

    internal fun onMetaDataDeleted(keys: List<String>, ts: Long) {
        // An empty key list is a no-op, so the store's timestamp is not advanced.
        if (keys.isEmpty()) return
        metaData.removeAll(keys, ts)
    }

    internal fun onAllMetaDataDeleted(ts: Long) {
        metaData.removeAll(ts)
    }

    internal open fun toJson(obj: JsonObject): JsonObject {
        obj.addProperty("channel_url", getUrl())
        obj.addProperty("name", getName())
        // Stored in milliseconds but written as seconds, for example 1700000000123 becomes
        // 1700000000.
        obj.addProperty("created_at", getCreatedAt() / 1000L)
        val snapshot: Map<String, String> = metaData.asMap()
        // The "metadata" and "ts" fields are written only when something is cached, so an empty
        // store leaves both out.
        if (!snapshot.isEmpty()) {
            obj.add("metadata", snapshot.toJsonObject())
            obj.addProperty("ts", metaData.getLatestUpdatedAt())
        }
        val lastAccessedAtTime: Long = getMessageCollectionLastAccessedAt()
        // Zero means never set, so the field is left out rather than written as 0.
        if (getMessageCollectionLastAccessedAt() > 0L) {
            obj.addIfNonNull(
                    "message_collection_last_accessed_at",
                    lastAccessedAtTime
            )
        }
        // Feed channels serialize without cover, data, freeze and ephemeral fields. Only those
        // fields for other channels call the guarded getters.
        if (!isFeedChannel) {
            obj.addProperty("cover_url", coverUrl)
            obj.addProperty("data", data)
            obj.addProperty("freeze", isFrozen())
            obj.addProperty("is_ephemeral", isEphemeral())
        }
        return obj
    }

    companion object : BaseChannelDeserializer()
}
