package channel

import api.MessageApi
import app.callback.CacheClearCallbacks
import app.channel.EnterChannelRequest
import app.channel2.ChannelManager
import app.json.getOrNull as valueOrNull
import app.main.AppContext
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

    private var lastPinnedMessageId: Long = 0L

    init {
        update(obj)
    }

    override fun getLastPinnedMessageId(): Long = lastPinnedMessageId

    fun isOperator(userId: String?): Boolean = userId != null && operatorIds.contains(userId)

    internal override fun update(obj: JsonObject) {
        super.update(obj)
        participantCount = obj.valueOrNull<Int>("participant_count") ?: 0
        lastPinnedMessageId = obj.valueOrNull<Long>("last_pinned_message_id") ?: 0L
        obj.valueOrNull<JsonArray>("operators")?.let { array ->
            operatorIds = array.mapNotNull { (it as? JsonObject)?.valueOrNull<String>("user_id") }.toSet()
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

    internal override fun summarizedToString(): String {
        return "OpenChannel{" + super.summarizedToString() +
            ", participantCount=" + participantCount + '}'
    }

    companion object {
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
