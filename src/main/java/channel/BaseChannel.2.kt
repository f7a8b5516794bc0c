package channel

import app.callback.ErrorResultRouter
import app.callback.ResultDispatcher
import app.callback2.CompletionHandler
import app.callback2.CompletionHandler2
import app.callback2.CompletionHandler3
import app.callback2.FeedChannelHandler2
import app.callback2.FileMessageHandler
import app.callback2.FileMessageThreadHandler
import app.callback2.FileMessagesListHandler
import app.callback2.FragmentCallback
import app.callback2.MessageChangeLogsHandler
import app.callback2.ReactionHandler
import app.callback2.ResponseHandler
import app.channel2.ChannelManager
import app.dispatch.KeyedResultCallback
import app.dispatch2.MultiCallback
import app.json.MetaDataStore
import app.json.ThreadUtils
import app.json.UiThreadWrappers
import app.main.AppContext
import chat.operators.AddOperatorsRequest
import app.message.BaseMessage
import app.message.FileMessage
import app.message.MessageMetaArray
import app.message.UserMessage
import app.message.params.MessageChangeLogsParams
import app.message.params.PreviousMessageListParams
import app.garteria.GarteRiaCreateRequest
import app.garteria.GarteRiaDeleteAllRequest
import app.garteria.GarteRiaDeleteRequest
import app.garteria.GarteRiaOperation
import app.garteria.GarteRiaUpdateRequest
import app.garteria.MetaCountersGetAllRequest
import app.metadata.MetaDataCreateRequest
import app.metadata.MetaDataDeleteAllRequest
import app.metadata.MetaDataDeleteRequest
import app.metadata.MetaDataGetAllRequest
import app.poll.request.AddPollOptionRequest
import app.poll.request.ClosePollRequest
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.TypedChannelListQuery
import app.sendbird.PreviousMessageListQuery
import api.MessageApi
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import logging2.Logger2
import poll.voters.PollListQuery
import poll.voters.PollVoterListQuery
import session2.RequestQueue
import java.io.File

@Suppress("LiftReturnOrAssignment")
abstract class BaseChannel @InternalApi internal constructor(
    private val context: AppContext,
    private val channelManager: ChannelManager,
    private val messageManager: MessageApi,
    url: String
) {
    /**
     * The setter is internal, so code outside the module can read the url but not reassign it.
     */
    open var url: String = url
        internal set

    /**
     * The getter runs the feed-type check on every read, so reading data on a feed channel throws
     * instead of returning null.
     */
    var data: String? = null
        get() {
            checkUnsupportedAction()
            return field
        }
        protected set

    protected val metaData = MetaDataStore<String, String>()
    /**
     * As with data, reading coverUrl goes through the feed-type check, while the setter is private
     * to this class.
     */
    var coverUrl: String? = null
        get() {
            checkUnsupportedAction()
            return field
        }
        private set
    private var createdAt: Long = 0

    @JvmField var name: String? = null
    @JvmField var customType: String? = null

    companion object {

        /**
         * Returns null when the bytes cannot be turned into a channel, so callers must handle a
         * null result.
         */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? {
            return ChannelDeserializer.deserialize(data)
        }

        @JvmStatic
        @Throws(SendbirdNotSupportedException::class)
        fun createPreviousMessageListQuery(
            channelType: ChannelType,
            channelUrl: String,
            params: PreviousMessageListParams
        ): PreviousMessageListQuery {
            // The check runs before the query is built, so a FEED request throws without creating
            // any query object.
            checkUnsupportedAction(channelType)
            return PreviousMessageListQuery(channelType, channelUrl, params)
        }

        /**
         * Identity comparison is enough because enum entries are singletons; only FEED is
         * rejected, so OPEN and GROUP channels pass through.
         */
        private fun checkUnsupportedAction(channelType: ChannelType) {
            if (channelType === ChannelType.FEED) {
                throw feedChannelApiNotSupportedException()
            }
        }
    }

    // Throws when the API is not supported for this channel's type.
    @Throws(SendbirdNotSupportedException::class)
    internal fun checkUnsupportedAction() {
        checkUnsupportedAction(channelType)
    }

    open fun setName(name: String) {
        this.name = name
    }

    /**
     * Serialize the properties of the channel.
     *
     * @return the JsonObject holding the serialized properties.
     */
    @Synchronized
    @InternalApi
    internal open fun toJson(obj: JsonObject = JsonObject()): JsonObject {
        val json = obj
        json.addProperty("name", name)
        json.addProperty("channel_url", url)
        json.addProperty("cover_url", coverUrl)
        json.addProperty("custom_type", customType)
        json.addProperty("data", data)
        // createdAt is written as a raw Long; its default of 0 is serialized as is when it was
        // never set.
        json.addProperty("created_at", createdAt)
        // Metadata is written as a nested object built from the local cache, so only values
        // already cached are serialized.
        json.add("metadata", ThreadUtils.toJsonObject(metaData.asMap()))
        return json
    }

    fun resendFileMessage2(
        message: FileMessage,
        file: File,
        handler: FileMessageHandler?
    ): FileMessage {
        // Each handler subtype is wrapped separately so the overload matching its exact interface
        // is chosen; any other non-null handler takes the generic wrapper, and a null handler
        // stays null.
        return messageManager.resendFileMessage(this, message, file, if (handler is FileMessageThreadHandler) UiThreadWrappers.wrapperForUiThread(handler) else if (handler is FileMessagesListHandler) UiThreadWrappers.wrapperForUiThread(handler) else handler?.let { UiThreadWrappers.wrapperForUiThread(it) })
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

    internal fun sendFileMessage2(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage {
        // Same wrapping as resendFileMessage2, so send and resend deliver their callbacks on the
        // UI thread alike.
        return messageManager.sendFileMessage(this, params, if (handler is FileMessageThreadHandler) UiThreadWrappers.wrapperForUiThread(handler) else if (handler is FileMessagesListHandler) UiThreadWrappers.wrapperForUiThread(handler) else handler?.let { UiThreadWrappers.wrapperForUiThread(it) })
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
            RequestQueue.RequestSender.send(
                context.requestQueue,
                request,
                null,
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
        val request = MetaDataCreateRequest(isOpenChannel, url, metaDataMap)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            ChannelMetadataCallback(this, handler, 3)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun getAllMetaData(handler: ResponseHandler?) {
        checkUnsupportedAction()
        val request = MetaDataGetAllRequest(isOpenChannel, url)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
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
        RequestQueue.RequestSender.send(
            context.requestQueue,
            MetaDataDeleteAllRequest(isOpenChannel, url),
            null,
            MultiCallback(9, handler, this)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteMetaData(key: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = MetaDataDeleteRequest(isOpenChannel, url, key)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            KeyedResultCallback(handler, this, 16, key)
        )
    }

    // GarteRia
    @Throws(SendbirdNotSupportedException::class)
    fun createMetaCounters(garteRiaMap: Map<String, Int>, handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = GarteRiaCreateRequest(isOpenChannel, url, garteRiaMap)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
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
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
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
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            IndexedResponseHandler(handler, 5)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun getAllMetaCounters(handler: FragmentCallback?) {
        checkUnsupportedAction()
        val request = MetaCountersGetAllRequest(isOpenChannel, url)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            IndexedResponseHandler(handler, 4)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteAllMetaCounters(handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = GarteRiaDeleteAllRequest(isOpenChannel, url)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            ResultDispatcher(handler, 4)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteGarteRia(key: String, handler: CompletionHandler3?) {
        checkUnsupportedAction()
        val request = GarteRiaDeleteRequest(isOpenChannel, url, key)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            ResultDispatcher(handler, 3)
        )
    }

    // message
    @Throws(SendbirdNotSupportedException::class)
    fun addReaction(message: BaseMessage, key: String,
                    handler: ReactionHandler?) {
        checkUnsupportedAction()
        messageManager.addReaction(this, message, key, ContentEntityMapper(handler, 0))
    }

    @Throws(SendbirdNotSupportedException::class)
    fun deleteReaction(message: BaseMessage, key: String,
                       handler: ReactionHandler?) {
        checkUnsupportedAction()
        messageManager.deleteReaction(this, message, key, ContentEntityMapper(handler, 1))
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
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
            ChannelCreatedHandler(this, handler, 1)
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    fun closePoll(pollId: Long, handler: CompletionHandler) {
        checkUnsupportedAction()
        val request = ClosePollRequest(pollId, context.currentUser)
        RequestQueue.RequestSender.send(
            context.requestQueue,
            request,
            null,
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
    fun setDescription(description: String?) {
        customType = description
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

    @JvmOverloads
    @Throws(SendbirdNotSupportedException::class)
    fun createMutedUserListQuery(limit: Int = 20): ChannelListQuery {
        checkUnsupportedAction()
        return messageManager.createMutedUserListQuery(limit)
    }

    @JvmOverloads
    @Throws(SendbirdNotSupportedException::class)
    fun createBannedUserListQuery(limit: Int = 20): BannedUserListQuery {
        checkUnsupportedAction()
        return messageManager.createBannedUserListQuery(limit)
    }

    @JvmOverloads
    @Throws(SendbirdNotSupportedException::class)
    fun createOperatorListQuery(limit: Int = 20): TypedChannelListQuery {
        checkUnsupportedAction()
        return messageManager.createOperatorListQuery(limit)
    }
}
