package channel

import api.MessageApi
import api.MessageChunk
import app.callback.SortOrder
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel.member.User2
import app.channel2.ChannelManager
import app.filter.ChannelListOrder
import app.json.addIfNonNull
import app.json.getOrNull as valueOrNull
import app.main.AppContext
import app.message.BaseMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import model.CountPreference
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * A channel with a member list, unread counters and the locally fetched message range.
 */
class GroupChannel internal constructor(
    context: AppContext,
    channelManager: ChannelManager,
    messageManager: MessageApi,
    obj: JsonObject
) : BaseChannel(context, messageManager, channelManager, obj) {

    var lastMessage: BaseMessage? = null
        internal set

    private val memberMap: MutableMap<String, Member> = LinkedHashMap()

    val members: List<Member>
        get() = memberMap.values.toList()

    var memberCount: Int = 0
        private set

    var joinedMemberCount: Int = 0
        private set

    public override var unreadMessageCount: Int = 0
        internal set

    var unreadMentionCount: Int = 0
        internal set

    var isSuper: Boolean = false
        private set

    var isPublic: Boolean = false
        private set

    var isBroadcast: Boolean = false
        private set

    var isExclusive: Boolean = false
        private set

    var myMemberState: MemberState = MemberState.NONE
        private set

    var hiddenState: HiddenState = HiddenState.UNHIDDEN
        internal set

    /** When pushes of this channel reach the current user; "push_trigger_option" in the channel JSON. */
    internal var myPushTriggerOption: PushTriggerOption = PushTriggerOption.ALL
        internal set

    /** Which unread counts the current user keeps; "count_preference" in the channel JSON. */
    var countPreference: CountPreference = CountPreference.ALL
        internal set

    var invitedAt: Long = 0L
        internal set

    var joinedAt: Long = 0L
        internal set

    var myLastRead: Long = 0L
        private set

    var messageOffsetTimestamp: Long = 0L
        private set

    private var lastPinnedMessageId: Long = 0L

    /** The current user's role here, as the last operator change reported it. */
    var myRole: MemberRole = MemberRole.NONE
        private set

    /** Per member user id, the latest read and delivery timestamps that READ and DLVR commands reported. */
    private val readReceipts: MutableMap<String, Long> = ConcurrentHashMap()
    private val deliveryReceipts: MutableMap<String, Long> = ConcurrentHashMap()

    /** Per typing user id, that user and when its typing start arrived here (local clock). */
    private val typingStatusMap: MutableMap<String, Pair<User2, Long>> = ConcurrentHashMap()

    /** The ts of the last pinned message update applied, so an older update is not taken. */
    private var pinnedMessageUpdatedAt: Long = 0L

    /** The message under [lastPinnedMessageId], once it has been received. */
    var lastPinnedMessage: BaseMessage? = null
        internal set

    /** The range of messages already fetched into the local cache. */
    internal var messageChunk: MessageChunk? = null
        private set

    /** True once an update arrived after this instance was built from cache. */
    internal var hasBeenUpdated: Boolean = false

    init {
        update(obj)
    }

    override fun getLastPinnedMessageId(): Long = lastPinnedMessageId

    fun getMember(userId: String?): Member? = userId?.let { memberMap[it] }

    internal override fun update(obj: JsonObject) {
        super.update(obj)
        isSuper = obj.valueOrNull<Boolean>("is_super") ?: false
        isPublic = obj.valueOrNull<Boolean>("is_public") ?: false
        isBroadcast = obj.valueOrNull<Boolean>("is_broadcast") ?: false
        isExclusive = obj.valueOrNull<Boolean>("is_exclusive") ?: false
        unreadMessageCount = obj.valueOrNull<Int>("unread_message_count") ?: 0
        unreadMentionCount = obj.valueOrNull<Int>("unread_mention_count") ?: 0
        myMemberState = MemberState.from(obj.valueOrNull<String>("member_state"))
        hiddenState = obj.valueOrNull<String>("hidden_state")
            ?.let { value -> HiddenState.values().firstOrNull { it.value == value } } ?: HiddenState.UNHIDDEN
        myPushTriggerOption = PushTriggerOption.from(obj.valueOrNull<String>("push_trigger_option"))
        countPreference = CountPreference.from(obj.valueOrNull<String>("count_preference"))
        invitedAt = obj.valueOrNull<Long>("invited_at") ?: 0L
        joinedAt = (obj.valueOrNull<Long>("joined_ts") ?: 0L) * 1000
        myLastRead = obj.valueOrNull<Long>("user_last_read") ?: 0L
        lastPinnedMessageId = obj.valueOrNull<Long>("last_pinned_message_id") ?: 0L
        parseMessageOffset(obj)
        obj.valueOrNull<JsonObject>("last_message")?.let {
            lastMessage = BaseMessage.createMessage(context, channelManager, it, url, ChannelType.GROUP)
        }
        parseMembers(obj)
        memberCount = obj.valueOrNull<Int>("member_count") ?: memberMap.size
        joinedMemberCount = obj.valueOrNull<Int>("joined_member_count") ?: memberCount
        messageChunk = obj.valueOrNull<JsonObject>("message_chunk")?.let { MessageChunk.from(it) }
    }

    internal fun parseMembers(obj: JsonObject) {
        val array = obj.valueOrNull<JsonArray>("members") ?: return
        memberMap.clear()
        array.forEach { element ->
            val member = (element as? JsonObject)?.let { Member(context, it) } ?: return@forEach
            memberMap[member.userId] = member
        }
        memberCount = memberMap.size
    }

    /** Reads "ts_message_offset"; the returned future is already done. */
    internal fun parseMessageOffset(obj: JsonObject): Future<Boolean> {
        val offset = obj.valueOrNull<Long>("ts_message_offset")
        val changed = offset != null && offset != messageOffsetTimestamp
        if (offset != null) messageOffsetTimestamp = offset
        return FutureTask(Callable { changed }).also { it.run() }
    }

    /** Used for super channels, which carry counts instead of member lists. */
    internal fun setMemberCount(obj: JsonObject, ts: Long): Boolean {
        val count = obj.valueOrNull<Int>("member_count") ?: return false
        val changed = count != memberCount
        memberCount = count
        joinedMemberCount = obj.valueOrNull<Int>("joined_member_count") ?: joinedMemberCount
        return changed
    }

    internal fun updateJoinedMemberCount() {
        joinedMemberCount = memberMap.values.count { it.memberState == MemberState.JOINED }
    }

    /** Adds or replaces [member] in the member list; like [setMemberCount], [ts] is not kept. */
    internal fun addMember(member: Member, ts: Long) {
        memberMap[member.userId] = member
        memberCount = memberMap.size
    }

    internal fun removeMember(member: User2): Member? {
        val removed = memberMap.remove(member.userId)
        memberCount = memberMap.size
        return removed
    }

    @JvmName("setMyRoleValue")
    internal fun setMyRole(role: MemberRole) {
        myRole = role
    }

    override fun getCurrentUserRole(): MemberRole = myRole

    /** Marks [user]'s member entry muted or unmuted; a user who is not a member changes nothing. */
    internal fun updateMutedState(user: User2, isMuted: Boolean) {
        getMember(user.userId)?.isMuted = isMuted
    }

    /** Keeps [timestamp] as [userId]'s read receipt when it is newer than the one held. */
    internal fun updateReadReceipt(userId: String, timestamp: Long) {
        if (timestamp > (readReceipts[userId] ?: 0L)) readReceipts[userId] = timestamp
    }

    /** Keeps [timestamp] as [userId]'s delivery receipt when it is newer than the one held. */
    internal fun updateDeliveryReceipt(userId: String, timestamp: Long) {
        if (timestamp > (deliveryReceipts[userId] ?: 0L)) deliveryReceipts[userId] = timestamp
    }

    internal fun setMyMemberState(state: MemberState) {
        myMemberState = state
        if (state == MemberState.NONE) {
            unreadMessageCount = 0
            unreadMentionCount = 0
        }
    }

    @JvmName("setUnreadMessageCountValue")
    internal fun setUnreadMessageCount(count: Int) {
        unreadMessageCount = count
    }

    @JvmName("setUnreadMentionCountValue")
    internal fun setUnreadMentionCount(count: Int) {
        unreadMentionCount = count
    }

    /** Whether the count preference keeps the unread message count (ALL or UNREAD_MESSAGE_COUNT_ONLY). */
    fun isMyUnreadMessageCountEnabled(): Boolean =
        countPreference == CountPreference.ALL || countPreference == CountPreference.UNREAD_MESSAGE_COUNT_ONLY

    /** Whether the count preference keeps the unread mention count (ALL or UNREAD_MENTION_COUNT_ONLY). */
    fun isMyUnreadMentionCountEnabled(): Boolean =
        countPreference == CountPreference.ALL || countPreference == CountPreference.UNREAD_MENTION_COUNT_ONLY

    @JvmName("updateHiddenState")
    internal fun setHiddenState(state: HiddenState) {
        hiddenState = state
    }

    /** Replaces lastMessage only with a newer one; returns true when replaced. */
    internal fun setLastMessageByCreatedAt(message: BaseMessage?): Boolean {
        message ?: return false
        val current = lastMessage
        if (current != null && current.createdAt > message.createdAt) return false
        lastMessage = message
        return true
    }

    /** Merges [chunk] into the stored range; returns true when the range changed. */
    internal fun updateMessageChunk(chunk: MessageChunk?): Boolean {
        chunk ?: return false
        val current = messageChunk
        if (current == null) {
            messageChunk = chunk
            return true
        }
        return current.merge(chunk)
    }

    /**
     * Takes [message] as the last pinned message when it is the one under lastPinnedMessageId and
     * newer than the one held; returns true when taken.
     */
    internal fun tryUpdatePinnedMessage(message: BaseMessage): Boolean {
        if (lastPinnedMessageId == 0L || message.messageId != lastPinnedMessageId) return false
        val current = lastPinnedMessage
        if (current != null && current.updatedAt >= message.updatedAt) return false
        lastPinnedMessage = message
        return true
    }

    /**
     * Takes the pinned message id of a pin update event's [data] when the update at [ts] is not
     * older than the last one applied; returns true when the id changed.
     */
    internal fun updatePinnedMessage(data: JsonObject, ts: Long): Boolean {
        if (ts < pinnedMessageUpdatedAt) return false
        pinnedMessageUpdatedAt = ts
        val id = data.valueOrNull<Long>("last_pinned_message_id") ?: 0L
        if (id == lastPinnedMessageId) return false
        lastPinnedMessageId = id
        lastPinnedMessage = null
        return true
    }

    /**
     * Marks [user] as typing or no longer typing; returns true when that changed who is typing
     * (a repeated start only renews the user's start time).
     */
    internal fun updateTypingStatus(user: User2, isTyping: Boolean): Boolean =
        if (isTyping) {
            typingStatusMap.put(user.userId, user to System.currentTimeMillis()) == null
        } else {
            typingStatusMap.remove(user.userId) != null
        }

    /**
     * Drops the typing users whose start is older than [TYPING_STATUS_TIMEOUT_MILLIS]; returns true
     * when any was dropped.
     */
    internal fun invalidateTypingStatus(): Boolean {
        val now = System.currentTimeMillis()
        val expired = typingStatusMap.filterValues { (_, startedAt) -> now - startedAt >= TYPING_STATUS_TIMEOUT_MILLIS }.keys
        expired.forEach { typingStatusMap.remove(it) }
        return expired.isNotEmpty()
    }

    /** Drops the stored range, or replaces it with [chunk]. */
    internal fun resetMessageChunk(chunk: MessageChunk? = null) {
        messageChunk = chunk
    }

    /** Takes the range of the cached instance of this channel, when the cache holds another one. */
    internal fun refreshMessageChunk() {
        val cached = channelManager.channelCacheManager.getChannelFromCache(url) as? GroupChannel ?: return
        if (cached !== this) messageChunk = cached.messageChunk?.copy()
    }

    /** Merges the range restored from a stored row; returns true when the range changed. */
    internal fun updateSyncRange(oldestTs: Long, latestTs: Long, prevSyncDone: Boolean): Boolean =
        updateMessageChunk(MessageChunk(oldestTs, latestTs, prevSyncDone))

    internal override fun toJson(obj: JsonObject): JsonObject {
        super.toJson(obj)
        obj.addProperty("channel_type", ChannelType.GROUP.value)
        obj.addProperty("is_super", isSuper)
        obj.addProperty("is_public", isPublic)
        obj.addProperty("is_broadcast", isBroadcast)
        obj.addProperty("is_exclusive", isExclusive)
        obj.addProperty("unread_message_count", unreadMessageCount)
        obj.addProperty("unread_mention_count", unreadMentionCount)
        obj.addProperty("member_state", myMemberState.value)
        obj.addProperty("hidden_state", hiddenState.value)
        obj.addProperty("push_trigger_option", myPushTriggerOption.value)
        obj.addProperty("count_preference", countPreference.value)
        obj.addProperty("invited_at", invitedAt)
        obj.addProperty("joined_ts", joinedAt / 1000)
        obj.addProperty("user_last_read", myLastRead)
        obj.addProperty("last_pinned_message_id", lastPinnedMessageId)
        obj.addProperty("ts_message_offset", messageOffsetTimestamp)
        obj.addProperty("member_count", memberCount)
        obj.addProperty("joined_member_count", joinedMemberCount)
        obj.add("members", JsonArray().also { arr -> memberMap.values.forEach { arr.add(it.toJson()) } })
        obj.addIfNonNull("last_message", lastMessage?.toJson())
        obj.addIfNonNull("message_chunk", messageChunk?.toJson())
        return obj
    }

    internal override fun summarizedToString(): String {
        return "GroupChannel{" + super.summarizedToString() +
            ", isSuper=" + isSuper +
            ", memberCount=" + memberCount +
            ", myMemberState=" + myMemberState +
            ", unreadMessageCount=" + unreadMessageCount +
            ", unreadMentionCount=" + unreadMentionCount +
            ", lastMessage=" + lastMessage?.summarizedToString() + '}'
    }

    companion object {
        /** How long a typing start counts without a renewal; not a value the tree gives. */
        private const val TYPING_STATUS_TIMEOUT_MILLIS = 10_000L

        /**
         * Compares two channels in the list [order], ascending or descending by [sortOrder]: creation
         * time, last message time (creation time when there is none), name, or the value stored under
         * [metaDataOrderKey] (creation time when no key is given).
         */
        @JvmStatic
        @JvmOverloads
        fun compareTo(
            channelA: GroupChannel,
            channelB: GroupChannel,
            order: ChannelListOrder,
            sortOrder: SortOrder,
            metaDataOrderKey: String? = null
        ): Int {
            val result = when (order) {
                ChannelListOrder.CHRONOLOGICAL -> channelA.getCreatedAt().compareTo(channelB.getCreatedAt())
                ChannelListOrder.LATEST_LAST_MESSAGE -> {
                    val a = channelA.lastMessage?.createdAt ?: channelA.getCreatedAt()
                    val b = channelB.lastMessage?.createdAt ?: channelB.getCreatedAt()
                    a.compareTo(b)
                }
                ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> channelA.getName().compareTo(channelB.getName())
                ChannelListOrder.METADATA_VALUE_ALPHABETICAL -> if (metaDataOrderKey == null) {
                    channelA.getCreatedAt().compareTo(channelB.getCreatedAt())
                } else {
                    val a = channelA.metaData.asMap()[metaDataOrderKey].orEmpty()
                    val b = channelB.metaData.asMap()[metaDataOrderKey].orEmpty()
                    a.compareTo(b)
                }
            }
            return if (sortOrder == SortOrder.DESC) -result else result
        }
    }
}
