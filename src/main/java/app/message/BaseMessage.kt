package app.message

import app.message.ReactionEvent
import app.channel.ReceiveSBCommand
import app.channel.member.Sender
import app.channel.member.User
import app.channel2.ChannelManager
import app.json.addIfNonNull
import app.json.getOrNull as valueOrNull
import app.main.AppContext
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.MessageTypeFilter as MessageType
import channel.MessageTypeFilter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.callback.CacheClearCallbacks
import com.sendbird.android.params.BaseMessageCreateParams
import app.message.filter.MessagePayloadFilter
import logging2.Logger2
import request.CommandType
import scheduled.ScheduledInfo

/**
 * Common state of user and file messages, parsed from the message JSON sent by the server and
 * written back by [toJson] for the local cache.
 */
abstract class BaseMessage {

    internal val context: AppContext
    internal val channelManager: ChannelManager

    protected var reqId: String = ""

    open val requestId: String
        get() = reqId

    var messageId: Long = 0L
        internal set

    var channelUrl: String = ""
        internal set

    internal var channelType: ChannelType = ChannelType.GROUP
        internal set

    var createdAt: Long = 0L
        internal set

    var updatedAt: Long = 0L
        internal set

    var parentMessageId: Long = 0L
        internal set

    var parentMessage: BaseMessage? = null
        internal set

    var customType: String = ""
        internal set

    var data: String = ""
        internal set

    private var rawMessage: String = ""

    open val message: String
        get() = rawMessage

    internal var _sender: Sender? = null

    val sender: Sender?
        get() = _sender

    var sendingStatus: SendingStatus = SendingStatus.PENDING
        internal set

    internal var isAutoResendRegistered: Boolean = false

    /** Error code of a message that failed to send; 0 while none is set. */
    internal var _errorCode: Int = 0

    val errorCode: Int
        get() = _errorCode

    var isReplyToChannel: Boolean = false
        internal set

    var isSilent: Boolean = false
        internal set

    internal var forceUpdateLastMessage: Boolean = false

    var mentionType: MentionType = MentionType.USERS
        internal set

    var mentionedUserIds: List<String> = emptyList()
        internal set

    /** Number of replies in the thread this message starts; 0 when it has none. */
    var replyCount: Int = 0
        internal set

    var scheduledInfo: ScheduledInfo? = null
        internal set

    private val reactionKeys: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    open val messageCreateParams: BaseMessageCreateParams?
        get() = null

    internal val hasChildMessages: Boolean
        get() = replyCount > 0

    internal fun hasChildMessages(): Boolean = hasChildMessages

    /** True when the current user is mentioned by someone else. */
    internal val isMentionedFromSomeoneToMe: Boolean
        get() {
            val me = context.currentUser ?: return false
            if (_sender?.userId == me.userId) return false
            return mentionType != MentionType.USERS || mentionedUserIds.contains(me.userId)
        }

    @JvmName("mentionedFromSomeoneToMe")
    internal fun isMentionedFromSomeoneToMe(): Boolean = isMentionedFromSomeoneToMe

    internal constructor(context: AppContext, channelManager: ChannelManager, obj: JsonObject) {
        this.context = context
        this.channelManager = channelManager
        reqId = obj.valueOrNull<String>("req_id") ?: ""
        messageId = obj.valueOrNull<Long>("msg_id") ?: 0L
        channelUrl = obj.valueOrNull<String>("channel_url") ?: ""
        channelType = obj.valueOrNull<String>("channel_type")?.let { ChannelType.from(it) } ?: ChannelType.GROUP
        createdAt = obj.valueOrNull<Long>("created_at") ?: 0L
        updatedAt = obj.valueOrNull<Long>("updated_at") ?: 0L
        parentMessageId = obj.valueOrNull<Long>("parent_message_id") ?: 0L
        parentMessage = obj.valueOrNull<JsonObject>("parent_message_info")?.let {
            createMessage(context, channelManager, it, channelUrl, channelType)
        }
        customType = obj.valueOrNull<String>("custom_type") ?: ""
        data = obj.valueOrNull<String>("data") ?: ""
        rawMessage = obj.valueOrNull<String>("message") ?: ""
        _sender = obj.valueOrNull<JsonObject>("user")?.let { Sender(context, it) }
        isReplyToChannel = obj.valueOrNull<Boolean>("is_reply_to_channel") ?: false
        isSilent = obj.valueOrNull<Boolean>("silent") ?: false
        forceUpdateLastMessage = obj.valueOrNull<Boolean>("force_update_last_message") ?: false
        mentionType = obj.valueOrNull<String>("mention_type")?.let { MentionType.from(it) } ?: MentionType.USERS
        mentionedUserIds = obj.valueOrNull<JsonArray>("mentioned_user_ids")
            ?.mapNotNull { runCatching { it.asString }.getOrNull() } ?: emptyList()
        replyCount = obj.valueOrNull<JsonObject>("thread_info")?.valueOrNull<Int>("reply_count") ?: 0
        obj.valueOrNull<JsonArray>("reactions")?.forEach { element ->
            val reaction = element as? JsonObject ?: return@forEach
            val key = reaction.valueOrNull<String>("key") ?: return@forEach
            reactionKeys[key] = reaction.valueOrNull<JsonArray>("user_ids")
                ?.mapNotNull { runCatching { it.asString }.getOrNull() }?.toMutableSet() ?: mutableSetOf()
        }
        if (ScheduledInfo.hasScheduledInfo(obj)) {
            scheduledInfo = ScheduledInfo.newInstance(obj, obj.valueOrNull<String>("type"))
        }
        isAutoResendRegistered = obj.valueOrNull<Boolean>("auto_resend_registered") ?: false
        // A stored status wins; a message without one came from the server.
        sendingStatus = obj.valueOrNull<String>("sending_status")?.let { runCatching { SendingStatus.valueOf(it) }.getOrNull() }
            ?: SendingStatus.SUCCEEDED
    }

    /** A local message that is about to be sent into [channel]. */
    internal constructor(
        context: AppContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus
    ) {
        this.context = context
        this.channelManager = channelManager
        this.reqId = requestId
        this.channelUrl = channel.url
        this.channelType = channel.channelType
        this.createdAt = createdAt
        this._sender = sender
        this.sendingStatus = sendingStatus
    }

    /** A local copy of [originalMessage] that is about to be sent into [channel]. */
    internal constructor(
        context: AppContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus,
        originalMessage: BaseMessage
    ) : this(context, channelManager, channel, requestId, createdAt, sender, sendingStatus) {
        this.customType = originalMessage.customType
        this.data = originalMessage.data
        this.rawMessage = originalMessage.rawMessage
        this.mentionType = originalMessage.mentionType
        this.mentionedUserIds = originalMessage.mentionedUserIds.toList()
    }

    internal fun isLatestMessageOf(channel: GroupChannel): Boolean {
        val last = channel.lastMessage ?: return true
        return createdAt >= last.createdAt
    }

    internal fun isUpdatedLastMessageOf(channel: GroupChannel): Boolean {
        val last = channel.lastMessage ?: return false
        return last.messageId == messageId && updatedAt >= last.updatedAt
    }

    /** Returns true when [parent] is this message's parent and was applied. */
    internal fun applyParentMessage(parent: BaseMessage): Boolean {
        if (parent.messageId != parentMessageId) return false
        parentMessage = parent
        return true
    }

    internal fun hasParentMessageId(messageId: Long): Boolean = parentMessageId == messageId

    /** Drops the optional parts that [filter] leaves out: reactions and the parent message's info. */
    internal fun filterMessagePayload(filter: MessagePayloadFilter) {
        if (!filter.includeReactions) reactionKeys.clear()
        if (!filter.includeParentMessageInfo) parentMessage = null
    }

    /** Returns true when the reaction changed this message. */
    internal fun applyReactionEvent(event: ReactionEvent): Boolean {
        if (event.messageId != messageId) return false
        val users = reactionKeys.getOrPut(event.key) { mutableSetOf() }
        val changed = if (event.isAdded) users.add(event.userId) else users.remove(event.userId)
        if (users.isEmpty()) reactionKeys.remove(event.key)
        return changed
    }

    /** Returns true when the thread info changed this message. */
    internal fun applyThreadInfoUpdateEvent(event: ThreadInfoUpdateEvent): Boolean {
        if (event.targetMessageId != messageId) return false
        if (replyCount == event.replyCount) return false
        replyCount = event.replyCount
        return true
    }

    open fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("req_id", reqId)
            addProperty("msg_id", messageId)
            addProperty("channel_url", channelUrl)
            addProperty("channel_type", channelType.value)
            addProperty("created_at", createdAt)
            addProperty("updated_at", updatedAt)
            addProperty("parent_message_id", parentMessageId)
            addIfNonNull("parent_message_info", parentMessage?.toJson())
            addProperty("custom_type", customType)
            addProperty("data", data)
            addProperty("message", rawMessage)
            addIfNonNull("user", _sender?.toJson())
            addProperty("is_reply_to_channel", isReplyToChannel)
            addProperty("silent", isSilent)
            addProperty("force_update_last_message", forceUpdateLastMessage)
            addProperty("mention_type", mentionType.value)
            add("mentioned_user_ids", JsonArray().also { arr -> mentionedUserIds.forEach { arr.add(it) } })
            add("thread_info", JsonObject().also { it.addProperty("reply_count", replyCount) })
            add("reactions", JsonArray().also { arr ->
                reactionKeys.forEach { (key, users) ->
                    arr.add(JsonObject().also {
                        it.addProperty("key", key)
                        it.add("user_ids", JsonArray().also { ids -> users.forEach { id -> ids.add(id) } })
                    })
                }
            })
            scheduledInfo?.addToJson(this)
            addProperty("sending_status", sendingStatus.name)
            addProperty("auto_resend_registered", isAutoResendRegistered)
        }
    }

    fun serialize(): ByteArray = toJson().toString().toByteArray(Charsets.UTF_8)

    internal fun summarizedToString(): String {
        return "${javaClass.simpleName}{reqId='$reqId', messageId=$messageId, channelUrl='$channelUrl'" +
            ", createdAt=$createdAt, updatedAt=$updatedAt, sendingStatus=$sendingStatus" +
            ", parentMessageId=$parentMessageId}"
    }

    override fun toString(): String {
        return "BaseMessage(reqId='$reqId', messageId=$messageId, channelUrl='$channelUrl', channelType=$channelType" +
            ", createdAt=$createdAt, updatedAt=$updatedAt, parentMessageId=$parentMessageId, customType='$customType'" +
            ", data='$data', message='$message', sender=$_sender, sendingStatus=$sendingStatus" +
            ", isReplyToChannel=$isReplyToChannel, isSilent=$isSilent, mentionType=$mentionType" +
            ", mentionedUserIds=$mentionedUserIds, replyCount=$replyCount, scheduledInfo=$scheduledInfo)"
    }

    companion object {

        /** Builds a message from a MESG or FILE command; other commands yield null. */
        @JvmStatic
        internal fun createMessage(context: AppContext, channelManager: ChannelManager, command: ReceiveSBCommand): BaseMessage? {
            val obj = command.json
            val channelUrl = obj.valueOrNull<String>("channel_url") ?: return null
            val channelType = obj.valueOrNull<String>("channel_type")?.let { ChannelType.from(it) } ?: ChannelType.GROUP
            return when (command.commandType) {
                CommandType.MESG, CommandType.FILE -> createMessage(context, channelManager, obj, channelUrl, channelType)
                else -> null
            }
        }

        /** The "type" field picks the subclass; unknown types yield null. */
        @JvmStatic
        internal fun createMessage(
            context: AppContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType
        ): BaseMessage? {
            // The given channel wins over whatever the payload carries.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", channelType.value)
            return try {
                when (obj.valueOrNull<String>("type")) {
                    MessageType.USER.value, CommandType.MESG.name -> UserMessage(context, channelManager, obj)
                    MessageTypeFilter.FILE.value, CommandType.FILE.name -> FileMessage(context, channelManager, obj)
                    MessageTypeFilter.ADMIN.value -> AdminMessage(context, channelManager, obj)
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        }

        /** A copy built from the serialized form, so changes to it do not reach [message]. */
        @JvmStatic
        fun clone(message: BaseMessage?): BaseMessage? {
            message ?: return null
            return createMessage(
                message.context,
                message.channelManager,
                message.toJson(),
                message.channelUrl,
                message.channelType
            )
        }

        /** True when [user] sent [message]. */
        @JvmStatic
        fun belongsTo(message: BaseMessage?, user: User?): Boolean {
            val senderId = message?._sender?.userId ?: return false
            return user != null && senderId == user.userId
        }

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? {
            data ?: return null
            return try {
                val obj = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
                val channelManager = CacheClearCallbacks.sendbirdChatMain(false).channelManager
                createMessage(
                    channelManager.context,
                    channelManager,
                    obj,
                    obj.valueOrNull<String>("channel_url") ?: "",
                    obj.valueOrNull<String>("channel_type")?.let { ChannelType.from(it) } ?: ChannelType.GROUP
                )
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        }
    }
}
