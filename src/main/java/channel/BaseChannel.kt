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
import channel.ReactionResultForwarder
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
import sendbird.request.ChannelUrlRequest as MetaDataDeleteAllRequest
import sendbird.request.ChannelMetaDataEmptyKeysRequest
import sendbird.request.ChannelMetaDataKeyRequest
import sendbird.request.ChannelMetaDataRequest
import app.poll.request.AddPollOptionRequest
import app.poll.request.ClosePollRequest
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.TypedChannelListQuery
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.exception.SendbirdNotSupportedException as AppCoreUnsupportedOperationException
import com.sendbird.android.params.FileMessageCreateParams
import logging2.Logger2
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
import app.callback2.MessageCollectionHandler3
import app.callback2.MuteCallback
import app.callback2.ChangeLogsHandler as PollChangeLogsHandler
import app.callbacks2.CallbackDispatcher
import app.channel.member.User
import app.json.Either
import app.json.HashUtils
import app.json.addIfNonNull
import app.json.toJsonObject
import app.json.asStringOrNull
import app.json.asLongOrNull
import app.json.asBooleanOrNull
import app.json.asObjectOrNull
import app.json.getString as stringOrNull
import app.message.AdminMessage
import app.message.params.MessageListParams2
import com.sendbird.android.params.UserMessageCreateParams
import java.util.concurrent.CountDownLatch
import app.json.putIfNonNull
import com.google.gson.JsonNull
import java.util.LinkedHashMap
import app.callback.CacheClearCallbacks as ChatClient
import app.callback2.FeedChannelHandler2 as UserMessageHandler
import channel.CallbackAdapter
import channel.CallbackAdapter as UserMessageCallback
import channel.ResultForwarder
import channel.ResultForwarder as FileMessageCallback
import sendbird.request.ChannelMetaDataUpsertRequest
import app.message.params.BannedUserListQueryParams
import app.message.params.MutedUserListQueryParams
import app.message.params.OperatorListQueryParams
import app.message.params.PollListQueryParams
import app.message.params.VoterListParams
import app.message.params.UpdatePollParams
import com.sendbird.android.params.FileMessageUpdateParams
import com.sendbird.android.params.UserMessageUpdateParams

@Suppress("LiftReturnOrAssignment")
/**
 * Base class holding the logic shared by group, open and feed channels.
 * This processes the logic directly relevant to the requests, but not contains the business logic.
 */
/**
 * BaseChannel is the base class containing basic channel attributes.
 */
/**
 * Base class for channels: the update, poll, query and message
 * sending operations that work on this channel through its managers.
 */
abstract class BaseChannel internal constructor(
    val context: AppContext,
    internal val messageManager: MessageApi,
    internal val channelManager: ChannelManager,
    obj: JsonObject
) {
    companion object {
        @JvmField
        val deserializer: Deserializer<BaseChannel> = object : Deserializer<BaseChannel>() {
            override fun fromJson(jsonObject: JsonObject): BaseChannel? {
                // A JSON object with no string "channel_type" yields null, so no channel is
                // created or cached.
                val channelType = jsonObject.stringOrNull("channel_type") ?: return null
                val manager = CacheClearCallbacks.sendbirdChatMain(false).channelManager
                val type = ChannelType.from(channelType)
                // Channel creation and the cache update run under the manager's lock
                return manager.channelLock.withLock {
                    try {
                        val channel = manager.createOrUpdateChannel(type, jsonObject, true)
                        // The cached instance returned by upsert is what callers get, not
                        // necessarily the freshly built object, so repeated payloads for one
                        // channel share a single instance.
                        manager.channelCacheManager.upsertChannel(channel, false) as BaseChannel
                    } catch (e: Exception) {
                        // Any failure while building or caching is rethrown as SendbirdException,
                        // so callers handle one exception type.
                        throw SendbirdException(e)
                    }
                }
            }

            override fun toJson(instance: BaseChannel) = instance.toJson()
        }

        /**
         * Returns null when the bytes cannot be turned into a channel, so callers must handle a
         * null result.
         */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? {
            return deserializer.deserialize(data)
        }

        private fun checkUnsupportedAction(channelType: ChannelType) {
            // Only FEED is rejected, and every other channel type passes. The thrown exception is
            // unchecked in Kotlin, so callers are not forced to handle it.
            if (channelType == ChannelType.FEED) {
                throw SendbirdNotSupportedException("The Feed Channel doesn't support this.")
            }
        }
    }

    internal var createdAt: Long = 0L

    internal var ephemeral: Boolean = false

    internal var operatorsUpdatedAt: Long = 0L

    internal var lastAccessedAt: Long = 0L

    internal var name: String = ""

    internal var customType: String = ""

    internal var coverUrl: String = ""

    internal var data: String = ""

    /**
     * Metadata is held in its own store, separate from the scalar fields above.
     */
    internal val metaData: MetaDataStore<String, String> = MetaDataStore()

    /**
     * The setter is internal, so code outside the module can read the url but not reassign it.
     */
    var url: String
        @JvmName("url") get() = _url
        internal set(value) { _url = value }

    @Throws(SendbirdNotSupportedException::class)
    private fun checkUnsupportedAction() {
        // Any positive value counts as disconnected. Every guarded call then throws before it
        // builds a request or touches local state.
        if (context.isDisconnected > 0) {
            throw AppCoreUnsupportedOperationException("Command failed.")
        }
    }

    open fun setName(name: String) {
        this.name = name
    }

    /** This channel's JSON form in a new object. */
    internal fun toJson(): JsonObject = toJson(JsonObject())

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
        // Feed channels serialize without cover, data, freeze and ephemeral fields. For other
        // channels those fields are read from the backing flags.
        if (!isFeedChannel) {
            obj.addProperty("cover_url", coverUrl)
            obj.addProperty("data", data)
            obj.addProperty("freeze", isFrozen)
            obj.addProperty("is_ephemeral", isEphemeral)
        }
        return obj
    }

    fun resendFileMessage2(
        message: FileMessage,
        file: File,
        handler: FileMessageHandler?
    ): FileMessage {
        // Each handler subtype is wrapped separately so the overload matching its exact interface
        // is chosen; any other non-null handler takes the generic wrapper, and a null handler
        // stays null.
        return messageManager.resendFileMessage(this, message, file, if (handler is MessageProgressHandler) handler.wrapperForUiThread() else if (handler is FileMessagesListHandler) handler.wrapperForUiThread() else handler?.wrapperForUiThread())
    }

    @Throws(SendbirdNotSupportedException::class)
    fun copyFileMessage(
        targetChannel: BaseChannel,
        fileMessage: FileMessage, handler: FileMessageHandler?
    ): FileMessage {
        checkUnsupportedAction()
        // The handler is wrapped before the copy call, so a null handler is passed on inside the
        // wrapper.
        val f = ResultForwarder(handler, 0)
        return messageManager.copyFileMessage(this, targetChannel, fileMessage, f)
    }

    @Throws(SendbirdNotSupportedException::class)
    fun copyUserMessage(
        targetChannel: BaseChannel,
        userMessage: UserMessage,
        handler: FeedChannelHandler2?
    ): UserMessage {
        checkUnsupportedAction()
        val c = CallbackAdapter(handler, 0)
        return messageManager.copyUserMessage(this, targetChannel, userMessage, c)
    }

    /**
     * The user-message counterpart of [sendFileMessage2]: the handler gets its result through
     * CallbackAdapter, on the thread option, as in copyUserMessage.
     */
    internal fun sendUserMessage2(params: UserMessageCreateParams, handler: FeedChannelHandler2?): UserMessage {
        return messageManager.sendUserMessage(this, params, CallbackAdapter(handler, 0))
    }

    internal fun sendFileMessage2(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage {
        // Same wrapping as resendFileMessage2, so send and resend deliver their callbacks on the
        // UI thread alike.
        return messageManager.sendFileMessage(this, params, if (handler is MessageProgressHandler) handler.wrapperForUiThread() else if (handler is FileMessagesListHandler) handler.wrapperForUiThread() else handler?.wrapperForUiThread())
    }

    @Throws(SendbirdNotSupportedException::class, InterruptedException::class)
    fun cancelFileMessageUpload(requestId: String): Boolean {
        checkUnsupportedAction()
        // Returns the queue's result as is, so false means the queue did not cancel the request
        // under that id.
        return context.requestQueue.cancelRequest(requestId)
    }

    open fun setCreatedAt(createdAt: Long) {
        this.createdAt = createdAt
    }

    /**
     * Returns UTC timestamp (milliseconds) when the channel is created.
     *
     * @return UTC timestamp (milliseconds) when the channel is created.
     */
    open fun getCreatedAt(): Long {
        return createdAt
    }

    fun getMessageChangeLogsSinceTimestamp(
        ts: Long,
        handler: MessageChangeLogsHandler?
    ) {
        // Passes default change-log params, so this overload behaves as the full form with nothing
        // customised.
        getMessageChangeLogsSinceTimestamp(ts, MessageChangeLogsParams(), handler)
    }

    @Throws(SendbirdNotSupportedException::class)
    fun addMessageMetaArrayValues(
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler2?
    ) {
        checkUnsupportedAction()
        messageManager.addMessageMetaArrayValues(this, message, metaArrays, MetaArrayHandler(handler, 2))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteMessageMetaArrayKeys(
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    ) {
        checkUnsupportedAction()
        messageManager.deleteMessageMetaArrayKeys(this, message, metaArrayKeys, MetaArrayHandler(handler, 3))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun createMessageMetaArrayKeys(
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    ) {
        checkUnsupportedAction()
        messageManager.createMessageMetaArrayKeys(this, message, metaArrayKeys, MetaArrayHandler(handler, 0))
    }

    // OPERATOR
    @Throws(SendbirdNotSupportedException::class)
    fun addOperators(userIds: Collection<String>, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        // An empty id list skips the network call entirely and the handler gets a null result
        // right away, so callers still see exactly one completion.
        if (userIds.isNotEmpty()) {
            val request = AddOperatorsRequest(
                isOpenChannel,
                url,
                userIds,
                context.currentUser
            )
            context.requestQueue.send(
                request,
                ResultDispatcher(handler, 8)
            )
        } else {
            // Runs the handler through ThreadUtils rather than calling it directly, so the
            // empty-list path completes on the same kind of thread as the request path.
            ThreadUtils.runOnThreadOption(handler) { it.onResult(null) }
        }
    }

    // Metadata
    @Throws(SendbirdNotSupportedException::class)
    fun createMetaData(metaDataMap: Map<String, String>, handler: ResponseHandler?) {
        checkUnsupportedAction()
        val request = ChannelMetaDataRequest(isOpenChannel, url, metaDataMap)
        context.requestQueue.send(
            request,
            ChannelMetadataCallback(this, handler, 3)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun getAllMetaData(handler: ResponseHandler?) {
        checkUnsupportedAction()
        val request = ChannelMetaDataEmptyKeysRequest(isOpenChannel, url)
        context.requestQueue.send(
            request,
            ChannelMetadataCallback(this, handler, 2)
        )
    }

    /**
     * Returns the local cache only; no request is made, so the map may be stale until
     * getAllMetaData refreshes it.
     */
    fun getCachedMetaData(): Map<String, String> {
        checkUnsupportedAction()
        return metaData.asMap()
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteAllMetaData(handler: CompletionHandler3?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            MetaDataDeleteAllRequest(isOpenChannel, url),
            MultiCallback(9, handler, this)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteMetaData(key: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = ChannelMetaDataKeyRequest(isOpenChannel, url, key)
        context.requestQueue.send(
            request,
            KeyedResultCallback(handler, this, 16, key)
        )
    }

    // GarteRia
    @Throws(SendbirdNotSupportedException::class)
    fun createMetaCounters(garteRiaMap: Map<String, Int>, handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = GarteRiaCreateRequest(isOpenChannel, url, garteRiaMap)
        context.requestQueue.send(
            request,
            IndexedResponseHandler(handler, 3)
        )
    }

    fun increaseMetaCounters(garteRiaMap: Map<String, Int>, handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = GarteRiaUpdateRequest(
            isOpenChannel,
            url,
            garteRiaMap,
            false,
            GarteRiaOperation.INCREASE
        )
        context.requestQueue.send(
            request,
            if (handler == null) null else IndexedResponseHandler(handler, 4)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun decreaseMetaCounters(garteRiaMap: Map<String, Int>, handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = GarteRiaUpdateRequest(
            isOpenChannel,
            url,
            garteRiaMap,
            false,
            GarteRiaOperation.DECREASE
        )
        context.requestQueue.send(
            request,
            IndexedResponseHandler(handler, 5)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun getAllMetaCounters(handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = MetaCountersGetAllRequest(isOpenChannel, url)
        context.requestQueue.send(
            request,
            IndexedResponseHandler(handler, 4)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteAllMetaCounters(handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = GarteRiaDeleteAllRequest(isOpenChannel, url)
        context.requestQueue.send(
            request,
            ResultDispatcher(handler, 4)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteGarteRia(key: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = GarteRiaDeleteRequest(isOpenChannel, url, key)
        context.requestQueue.send(
            request,
            ResultDispatcher(handler, 3)
        )
    }

    // message
    @Throws(SendbirdNotSupportedException::class)
    fun addReaction(message: BaseMessage, key: String,
                    handler: ReactionHandler?) {
        checkUnsupportedAction()
        messageManager.addReaction(this, message, key, ReactionResultForwarder(handler, 0))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteReaction(message: BaseMessage, key: String,
                       handler: ReactionHandler?) {
        checkUnsupportedAction()
        messageManager.deleteReaction(this, message, key, ReactionResultForwarder(handler, 1))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun addPollOption(pollId: Long, optionText: String, handler: CompletionHandler) {
        checkUnsupportedAction()
        // An empty option text is rejected locally: the handler receives an invalid-arguments
        // error and no request is queued, so the handler is still called once.
        if (optionText.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("optionText should not be empty.")
            Logger2.w(e.message)
            // The handler parameter is non-null here, so it can be invoked without a null check.
            handler.onResult(null, e)
            return
        }

        val request = AddPollOptionRequest(
            pollId,
            channelType,
            url,
            optionText,
            context.currentUser
        )
        context.requestQueue.send(
            request,
            ChannelCreatedHandler(this, handler, 1)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun closePoll(pollId: Long, handler: CompletionHandler) {
        checkUnsupportedAction()
        val request = ClosePollRequest(pollId, context.currentUser)
        context.requestQueue.send(
            request,
            ChannelCreatedHandler(this, handler, 0)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deletePoll(pollId: Long, handler: CompletionHandler3) {
        checkUnsupportedAction()
        context.pollManager.deletePoll(pollId, ErrorResultRouter(handler, 17))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deletePollOption(pollId: Long, pollOptionId: Long, handler: CompletionHandler3) {
        checkUnsupportedAction()
        context.pollManager.deletePollOption(pollId, pollOptionId, ErrorResultRouter(handler, 19))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteMessage(message: BaseMessage, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        messageManager.deleteMessage(
            this,
            message.messageId,
            ErrorResultRouter(handler, 18)
        )
    }

    /**
     * Stores the description into customType.
     */
    open fun setDescription(description: String?) {
        customType = description.orEmpty()
    }

    /**
     * The base class reports NONE; subclasses override this to expose a real role.
     */
    internal open fun getCurrentUserRole(): MemberRole {
        return MemberRole.NONE
    }

    /**
     * Derived from the runtime subclass rather than stored, so it cannot drift from the concrete
     * type; any subclass that is neither OpenChannel nor FeedChannel reports GROUP.
     */
    val channelType: ChannelType
        get() = if (this is OpenChannel) ChannelType.OPEN else if (this is FeedChannel) ChannelType.FEED else ChannelType.GROUP

    @JvmName("channelManagerOf")
    internal fun getChannelManager(): ChannelManager {
        return channelManager
    }

    internal fun getContext(): AppContext {
        return context
    }

    /**
     * Two channels are equal only when both url and creation time match, so a channel recreated
     * under the same url with a new createdAt compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is BaseChannel) {
            val toAsChannel = other
            url == toAsChannel.url && getCreatedAt() == toAsChannel.getCreatedAt()
        } else {
            false
        }
    }

    /**
     * Creates the muted user list query.
     *
     * @param limit The maximum number of MutedUser in one page.
     * @return Muted user list query instance.
     */
    fun createMutedUserListQuery(limit: Int): ChannelListQuery {
        checkUnsupportedAction()
        return ChatClient.createMutedUserListQuery(
            MutedUserListQueryParams(
                    channelType = this.channelType,
                    channelUrl = url,
                    limit = limit
            )
        )
    }

    /**
     * Creates the instance of [BannedUserListQuery].
     *
     * @param limit The maximum number of BannedUser in one page.
     * @return Banned user list query instance.
     */
    fun createBannedUserListQuery(limit: Int): BannedUserListQuery {
        checkUnsupportedAction()
        return ChatClient.createBannedUserListQuery(
            BannedUserListQueryParams(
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
        checkUnsupportedAction()
        return ChatClient.createOperatorListQuery(
            OperatorListQueryParams(
                    channelType = this.channelType,
                    channelUrl = url,
                    limit = limit
            )
        )
    }

    internal var _name: String = name

    internal var _url: String = ""

    internal var _createdAt: Long = 0L

    private var isFrozen: Boolean = false

    private var isEphemeral: Boolean = false

    private var isDirty: Boolean = false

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
        // Even this plain getter throws while disconnected; toString() and toJson() read the
        // backing field instead.
        checkUnsupportedAction()
        return this.isEphemeral
    }

    /**
     * Returns the name of the channel.
     *
     * @return Name of the channel.
     */
    open fun getName(): String {
        return name
    }

    /**
     * Returns URL of the channel.
     *
     * @return URL used to identify this channel.
     */
    open fun getUrl(): String {
        return _url
    }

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
    fun getMessagesByTimestamp(messageTs: Long, params: MessageListParams2, handler: MessageCollectionHandler3?) {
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
    fun getMessagesByMessageId(messageId: Long, params: MessageListParams2, handler: MessageCollectionHandler3?) {
        // Either.Left selects the message-ID anchor. Either.Right in getMessagesByTimestamp is the
        // timestamp anchor.
        messageManager.getMessages(this, Either.Left(messageId), params.copy()) { messages, e ->
            handler?.onResult(messages, e)
        }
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
        ) { updatedPolls, deletedPollIds, hasMore, nextToken, e ->
            handler?.onResult(updatedPolls, deletedPollIds, hasMore, nextToken, e)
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
        ) { updatedPolls, deletedPollIds, hasMore, nextToken, e ->
            handler?.onResult(updatedPolls, deletedPollIds, hasMore, nextToken, e)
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

    /**
     * Sends user message with UserMessageCreateParams.
     *
     * @param params  A params to use for creating message.
     * @param handler A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun sendUserMessage(params: UserMessageCreateParams, handler: FeedChannelHandler2?): UserMessage? {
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
    fun sendUserMessage(message: String, handler: FeedChannelHandler2?): UserMessage? {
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
        return sendFileMessage2(params.copy(), handler)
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
        return messageManager.sendFileMessages(this, list, handler)
    }

    /**
     * Resends user message.
     *
     * @param userMessage Message to resend.
     * @param handler     A callback to get the result of request.
     * @return Pending message being sent.
     */
    @Throws(SendbirdNotSupportedException::class)
    fun resendMessage(userMessage: UserMessage, handler: FeedChannelHandler2?): UserMessage {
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
    fun resendUserMessage(userMessage: UserMessage, handler: FeedChannelHandler2?) {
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
     * Checks the current user's mute status of a channel.
     *
     * @param handler Callback to get the result of request. This callback has isMuted(Boolean), and muteInfo.
     */
    fun getMyMutedInfo(handler: MuteCallback?) {
        checkUnsupportedAction()
        context.requestQueue.send(
            MuteStatusRequest(isOpenChannel, getUrl(), context.currentUser)
        ) { response -> val muteInfo = response.success; val e = response.failure
            handler?.onResult(
                muteInfo?.get("is_muted").asBooleanOrNull ?: false,
                muteInfo?.get("description").asStringOrNull ?: "",
                muteInfo?.get("start_at").asLongOrNull ?: 0L,
                muteInfo?.get("end_at").asLongOrNull ?: 0L,
                muteInfo?.get("remaining_duration").asLongOrNull ?: 0L,
                e
            )
        }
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
                it.onResult(null, SendbirdInvalidArgumentsException("userIds cannot be empty."))
            }
            return
        }
        context.requestQueue.send(
                RemoveOperatorsRequest(isOpenChannel, getUrl(), userIds, context.currentUser)
        ) { response -> val e = response.failure
            handler?.onResult(null, e)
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
        ) { response -> val e = response.failure
            handler?.onResult(null, e)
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
        ) { response -> val e = response.failure
            handler?.onResult(null, e)
        }
    }

    /** Bans [userId] from this channel for [seconds]; the handler gets the error, or null. */
    fun banUser(userId: String, seconds: Int, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        context.requestQueue.send(
                BanUserRequest(isOpenChannel, getUrl(), userId, null, seconds)
        ) { response -> val e = response.failure
            handler?.onResult(e)
        }
    }

    /** Mutes [userId] in this channel until it is unmuted. */
    fun muteUser(userId: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        context.requestQueue.send(
                MuteUserRequest(isOpenChannel, getUrl(), userId, null, null)
        ) { response -> val e = response.failure
            handler?.onResult(e)
        }
    }

    fun unmuteUser(userId: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        context.requestQueue.send(
                UnmuteUserRequest(isOpenChannel, getUrl(), userId)
        ) { response -> val e = response.failure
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
                it.onResult(null, SendbirdInvalidArgumentsException("Can't report admin message."))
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
        ) { response -> val e = response.failure
            handler?.onResult(null, e)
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
        ) { response -> val e = response.failure
            handler?.onResult(null, e)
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
        handler: CompletionHandler2?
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
    fun translateUserMessage(userMessage: UserMessage, targetLanguages: List<String>, handler: FeedChannelHandler2?) {
        checkUnsupportedAction()
        messageManager.translateUserMessage(this, userMessage, targetLanguages) { message, e ->
            handler?.onResult(message, e)
        }
    }

    abstract fun getLastPinnedMessageId(): Long

    fun serialize(): ByteArray {
        return deserializer.serialize(this)
    }

    internal open fun summarizedToString(): String {
        // The feed form leaves out the frozen and ephemeral flags; the non-feed form reads them
        // from the backing fields, so neither throws while disconnected.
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
                ", isFrozen=" + isFrozen +
                ", isEphemeral=" + isEphemeral +
                ", isDirty=" + isDirty() +
                ", _cachedMetaData=" + metaData +
                ", messageCollectionLastAccessedAt=" + lastAccessedAt +
                '}'
    }

    override fun toString(): String {
        // Same split as summarizedToString. Only the non-feed branch shows operatorsUpdatedAt.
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
                ", isFrozen=" + isFrozen +
                ", isEphemeral=" + isEphemeral +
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

    public val custom_type: String = ""

    var messageSendBlocked = false

    /** The user that created this channel. */
    public var creator: User? = null
        protected set

    private var memberCount: Int = 0

    internal open val unreadMessageCount: Int = 0

    private var unreadMentionCount: Int = 0

    var unreadPollCount: Int = 0
        private set

    var inited: Boolean = false

    var metadata: Map<String, String> = emptyMap()

    internal open fun update(obj: JsonObject) {
        // Missing or non-string fields fall back to "" or false, so every update overwrites all of
        // these fields.
        this.url = obj["channel_url"].asStringOrNull ?: ""
        this.name = obj["name"].asStringOrNull ?: ""
        // The server sends seconds; stored in milliseconds.
        setCreatedAt((obj["created_at"].asLongOrNull ?: 0L) * 1000)
        this.coverUrl = obj["cover_url"].asStringOrNull ?: ""
        this.data = obj["data"].asStringOrNull ?: ""
        setFrozen(obj["freeze"].asBooleanOrNull ?: false)
        this.isEphemeral = obj["is_ephemeral"].asBooleanOrNull ?: false
        // Metadata is applied only when both "metadata" and "ts" are present; if either is
        // missing, the existing metadata is left untouched.
        if (obj.has("metadata") && obj.has("ts")) {
            // If there's no metadata but just ts, no need to make empty map and do upsert.
            val metaData = obj["metadata"].asObjectOrNull ?: JsonObject()
            // LinkedHashMap keeps the server's key order when upserting.
            val _metadata = LinkedHashMap<String, String>()
            for ((key, value) in metaData.entrySet()) {
                // Metadata values are read as strings; a value that can't be read that way
                // (object, array or JSON null) is dropped, and only non-null ones are logged.
                val stringValue: String? = try {
                    value.asString
                } catch (e: Exception) {
                    if (value !is JsonNull) {
                        Logger2.dev("Json parse expected : String, actual: $value")
                    }
                    null
                }
                _metadata.putIfNonNull(key, stringValue)
            }
            // A missing or non-numeric "ts" is passed as 0.
            upsertMetadata(_metadata, (obj["ts"].asLongOrNull ?: 0L))
        }
        // Unlike the other fields, the last-accessed time keeps its previous value when absent
        // rather than resetting to 0.
        val accessedAt = obj["message_collection_last_accessed_at"].asLongOrNull
        if (accessedAt != null) {
            setMessageCollectionLastAccessedAt(accessedAt)
        }
    }

    /**
     * Updates a [UserMessage].
     *
     * @param messageId A message ID to update.
     * @param params A [UserMessageUpdateParams] to update a message.
     * @param handler A hander to get a result when a message is sent successfully or failedly.
     */
    fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams, handler: UserMessageHandler?) {
        checkUnsupportedAction()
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
        checkUnsupportedAction()
        messageManager.updateFileMessage(this, messageId, params.copy(), FileMessageCallback(handler, 1))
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
     * Returns message change logs by starting token.
     *
     * @param token             Token to start from
     * @param params            A [MessageChangeLogsParams] to determine which logs want to get
     * @param handler           A [MessageChangeLogsHandler] for callback
     */
    fun getMessageChangeLogsSinceToken(token: String?, params: MessageChangeLogsParams, handler: MessageChangeLogsHandler?) {
        // The token goes in as the Left side and the timestamp overload below as the Right side,
        // so the manager can tell the two starting points apart. A null token is passed through
        // unchanged. No checkUnsupportedAction() check is made here.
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
        messageManager.getMessageChangeLogs(this, Either.Right(ts), params.copy(), MessageChangeLogsCallback(handler, 1))
    }
}
