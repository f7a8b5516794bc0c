package app.filter

import app.channel.member.MemberState
import app.channel2.ChannelManager
import app.json.Response2
import app.json.addIfNonNull
import app.main.AppContext
import app.message.params.ChannelListQueryParams
import channel.ChannelFilterType
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlin.concurrent.withLock
import logging2.Logger2
import request.GroupChannelListRequest

/**
 * The group channel list query the channel sync and the channel repository page through: the
 * filters of [params] plus the cursor ([token], [hasNext]) of the pages read so far.
 */
class ChannelSyncQuery internal constructor(
    private val context: AppContext,
    private val channelManager: ChannelManager,
    internal val params: ChannelListQueryParams,
) {
    /** Empty means the first page; the server's "next" value replaces it after each page. */
    internal var token: String = ""

    var hasNext: Boolean = true
        internal set

    val order: ChannelListOrder get() = params.order
    val limit: Int get() = params.limit
    val includeEmpty: Boolean get() = params.includeEmpty
    val includeFrozen: Boolean get() = params.includeFrozen
    val includeMetadata: Boolean get() = params.includeMetadata
    val includeChatNotification: Boolean get() = params.includeChatNotification
    val superChannelFilter: ChannelFilterType get() = params.superChannelFilter
    val membershipFilter: MembershipFilter get() = params.membershipFilter
    val metaDataOrderKeyFilter: String? get() = params.metaDataOrderKeyFilter
    val customTypeStartsWithFilter: String? get() = params.customTypeStartsWithFilter
    val channelUrlsFilter: List<String>? get() = params.channelUrlsFilter
    val channelNameContainsFilter: String? get() = params.channelNameContainsFilter
    val customTypesFilter: List<String>? get() = params.customTypesFilter
    val metaDataKey: String? get() = params.metaDataKey
    val metaDataValues: List<String>? get() = params.metaDataValues
    val metaDataValueStartsWith: String? get() = params.metaDataValueStartsWith
    val userIdsIncludeFilterQueryType: String? get() = params.userIdsIncludeFilterQueryType
    val searchQuery: String? get() = params.searchQuery
    val searchFields: List<SearchField>? get() = params.searchFields
    val myMemberStateFilter: MemberStateFilter get() = params.myMemberStateFilter
    val publicChannelFilter: String? get() = params.publicChannelFilter
    val unreadChannelFilter: ChannelFilter get() = params.unreadChannelFilter
    val hiddenChannelFilter: String? get() = params.hiddenChannelFilter

    /**
     * Whether [channel] matches the filters that can be checked on the channel itself; the
     * metadata filters are applied by the server only.
     */
    fun belongsTo(channel: GroupChannel): Boolean {
        if (!includeEmpty && channel.lastMessage == null) {
            Logger2.dev("++ Channel's empty state doesn't match")
            return false
        }
        if (!includeFrozen && channel.isFrozen()) {
            Logger2.dev("++ Channel's frozen state doesn't match")
            return false
        }
        customTypesFilter?.takeIf { it.isNotEmpty() }?.let {
            if (channel.customType !in it) return false
        }
        customTypeStartsWithFilter?.let {
            if (!channel.customType.startsWith(it)) return false
        }
        channelUrlsFilter?.takeIf { it.isNotEmpty() }?.let {
            if (channel.url !in it) return false
        }
        channelNameContainsFilter?.let {
            if (!channel.name.contains(it, ignoreCase = true)) return false
        }
        when (superChannelFilter) {
            ChannelFilterType.SUPER_CHANNEL_ONLY -> if (!channel.isSuper) return false
            ChannelFilterType.NONSUPER_CHANNEL_ONLY -> if (channel.isSuper) return false
            ChannelFilterType.BROADCAST_CHANNEL_ONLY -> if (!channel.isBroadcast) return false
            else -> {}
        }
        if (membershipFilter == MembershipFilter.JOINED && channel.myMemberState != MemberState.JOINED) {
            return false
        }
        return true
    }

    /**
     * The copy keeps the cursor and hasNext, so it continues from the same page. The params are
     * copied rather than shared.
     */
    internal fun copy(params: ChannelListQueryParams = this.params): ChannelSyncQuery {
        return ChannelSyncQuery(context, channelManager, params.copy()).apply {
            token = this@ChannelSyncQuery.token
            hasNext = this@ChannelSyncQuery.hasNext
        }
    }

    /** Loads the next page from the server, creating or updating its channels in the cache. */
    @Throws(SendbirdException::class)
    internal fun nextBlocking(): List<GroupChannel> {
        Logger2.dev(">> ChannelSyncQuery::nextBlocking(). hasNext: $hasNext, token: $token")

        return context.requestQueue.send(
            GroupChannelListRequest(
                token = token,
                limit = limit,
                includeEmpty = includeEmpty,
                includeFrozen = includeFrozen,
                order = order.value,
                metaDataOrderKeyFilter = metaDataOrderKeyFilter,
                customTypeStartsWithFilter = customTypeStartsWithFilter,
                channelUrlsFilter = channelUrlsFilter,
                channelNameContainsFilter = channelNameContainsFilter,
                customTypesFilter = customTypesFilter,
                includeMetadata = includeMetadata,
                superChannelFilter = superChannelFilter,
                metaDataKey = metaDataKey,
                metaDataValues = metaDataValues,
                metaDataValueStartsWith = metaDataValueStartsWith,
                includeChatNotification = includeChatNotification,
                currentUser = context.currentUser,
            )
        ).get().let {
            when (it) {
                is Response2.Success -> {
                    val root = it.value
                    // A missing or empty "next" marks the last page; the empty token is stored.
                    val next = root.get("next")?.takeIf { e -> e.isJsonPrimitive }?.asString.orEmpty()
                    if (next.isEmpty()) {
                        hasNext = false
                    }
                    token = next

                    val ts = root.get("ts")?.takeIf { e -> e.isJsonPrimitive }?.asLong
                    val channels: List<JsonObject> = root.get("channels")?.takeIf { e -> e.isJsonArray }?.asJsonArray
                        ?.mapNotNull { element ->
                            if (element.isJsonObject) {
                                element.asJsonObject
                            } else {
                                if (element !is JsonNull) {
                                    Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                }
                                null
                            }
                        } ?: emptyList()
                    // Each channel carries the timestamp of the page it came from.
                    channels.forEach { obj -> obj.addIfNonNull("ts", ts) }

                    channelManager.lock.withLock {
                        try {
                            channels
                                .map { obj -> channelManager.createOrUpdateChannel(ChannelType.GROUP, obj, false) }
                                .filterIsInstance<GroupChannel>()
                                .also { groupChannels -> channelManager.channelCacheManager.upsertChannels(groupChannels, true) }
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                }

                is Response2.Failure -> throw it.e
            }
        }
    }

    override fun toString(): String {
        return "ChannelSyncQuery(order=$order, limit=$limit, token=$token, hasNext=$hasNext)"
    }
}
