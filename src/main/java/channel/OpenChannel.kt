package channel

import api.MessageApi
import app.callback.CacheClearCallbacks
import app.callback2.CompletionHandler3
import app.callback2.OpenChannelHandler
import app.channel.EnterChannelRequest
import app.channel.ExitCommand
import app.channel.member.User2
import app.json.Response2
import app.json.ThreadUtils
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import kotlin.concurrent.thread
import logging2.Logger2
import app.channel2.ChannelManager
import app.json.getOrNull as valueOrNull
import app.main.AppContext
import app.message.params.ParticipantListQueryParams
import app.query.UrlChannelListQuery
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A channel anyone can enter; it tracks a participant count instead of members.
 */
class OpenChannel internal constructor(
    context: AppContext,
    channelManager: ChannelManager,
    messageManager: MessageApi,
    obj: JsonObject
) : BaseChannel(context, messageManager, channelManager, obj) {

    var participantCount: Int = 0
        private set

    private var operatorIds: Set<String> = emptySet()

    /** The channel's operators as the channel JSON lists them. */
    var operators: List<User2> = emptyList()
        private set

    private var lastPinnedMessageId: Long = 0L

    init {
        update(obj)
    }

    override fun getLastPinnedMessageId(): Long = lastPinnedMessageId

    /** Takes the participant count that a member-count command or an enter/exit event reports. */
    @JvmName("setParticipantCountValue")
    internal fun setParticipantCount(count: Int) {
        participantCount = count
    }

    fun isOperator(userId: String?): Boolean = userId != null && operatorIds.contains(userId)

    internal override fun update(obj: JsonObject) {
        super.update(obj)
        participantCount = obj.valueOrNull<Int>("participant_count") ?: 0
        lastPinnedMessageId = obj.valueOrNull<Long>("last_pinned_message_id") ?: 0L
        obj.valueOrNull<JsonArray>("operators")?.let { array ->
            operatorIds = array.mapNotNull { (it as? JsonObject)?.valueOrNull<String>("user_id") }.toSet()
            operators = array.mapNotNull { (it as? JsonObject)?.let { user -> User2(context, user) } }
        }
    }

    internal override fun toJson(obj: JsonObject): JsonObject {
        super.toJson(obj)
        obj.addProperty("channel_type", ChannelType.OPEN.value)
        obj.addProperty("participant_count", participantCount)
        obj.addProperty("last_pinned_message_id", lastPinnedMessageId)
        obj.add("operators", JsonArray().also { arr ->
            operatorIds.forEach { id -> arr.add(JsonObject().also { it.addProperty("user_id", id) }) }
        })
        return obj
    }

    /** Enters this channel; once the server acknowledges, it is entered again after each reconnect. */
    fun enter(handler: CompletionHandler3?) {
        context.requestQueue.send(false, EnterChannelRequest(url)) { response ->
            if (response is Response2.Success) addChannelToEntered(url)
            ThreadUtils.runOnThreadOption(handler) { it.onResult(response.failure) }
        }
    }

    /** Leaves this channel; it is no longer entered after a reconnect. */
    fun exit(handler: CompletionHandler3?) {
        context.requestQueue.send(false, ExitCommand(url)) { response ->
            if (response is Response2.Success) removeChannelFromEntered(url)
            ThreadUtils.runOnThreadOption(handler) { it.onResult(response.failure) }
        }
    }

    /**
     * Reloads this channel from the server through [getChannel]: the answer updates the cached
     * channel, and the handler gets the error, or null.
     */
    fun refresh(handler: CompletionHandler3?) {
        getChannel(url) { _, e -> handler?.onResult(e) }
    }

    /** A query that pages through this channel's participants, [limit] per page. */
    fun createParticipantListQuery(limit: Int): UrlChannelListQuery =
        UrlChannelListQuery(context, ParticipantListQueryParams(url, limit))

    internal override fun summarizedToString(): String {
        return "OpenChannel{" + super.summarizedToString() +
            ", participantCount=" + participantCount + '}'
    }

    companion object {
        /**
         * Gets the open channel under [channelUrl] from the server, as FeedChannel.getChannel does
         * for feed channels: the answer updates the cached channel, and the handler gets the cached
         * instance, or the error.
         */
        @JvmStatic
        fun getChannel(channelUrl: String, handler: OpenChannelHandler?) {
            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger2.w(e.message)
                ThreadUtils.runOnThreadOption(handler) { it.onResult(null, e) }
                return
            }
            val manager = CacheClearCallbacks.sendbirdChatMain.channelManager
            thread {
                val channel: OpenChannel = try {
                    when (val response = manager.requestQueue.send(OpenChannelRequest(channelUrl, false)).get()) {
                        is Response2.Success -> {
                            val lock = manager.channelLock
                            lock.lock()
                            try {
                                val updated = manager.createOrUpdateChannel(ChannelType.OPEN, response.value, false)
                                manager.channelCacheManager.upsertChannel(updated, true) as OpenChannel
                            } catch (e: Exception) {
                                throw SendbirdException(e)
                            } finally {
                                lock.unlock()
                            }
                        }
                        is Response2.Failure -> throw response.e
                    }
                } catch (e: SendbirdException) {
                    ThreadUtils.runOnThreadOption(handler) { it.onResult(null, e) }
                    return@thread
                }
                ThreadUtils.runOnThreadOption(handler) { it.onResult(channel, null) }
            }
        }

        /** Urls of the open channels the current user has entered. */
        private val enteredChannelUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()

        @JvmStatic
        internal fun addChannelToEntered(channelUrl: String) {
            enteredChannelUrls.add(channelUrl)
        }

        @JvmStatic
        internal fun removeChannelFromEntered(channelUrl: String) {
            enteredChannelUrls.remove(channelUrl)
        }

        @JvmStatic
        internal fun isEnteredChannel(channelUrl: String): Boolean = enteredChannelUrls.contains(channelUrl)

        @JvmStatic
        internal fun clearEnteredChannels() {
            enteredChannelUrls.clear()
        }

        /**
         * After a connect, enters again each open channel the user had entered; the server forgets
         * them when the socket closes.
         */
        @JvmStatic
        internal fun tryToEnterEnteredOpenChannels() {
            val requestQueue = CacheClearCallbacks.sendbirdChatMain.requestQueue
            enteredChannelUrls.forEach { channelUrl ->
                requestQueue.send(false, EnterChannelRequest(channelUrl))
            }
        }
    }
}
