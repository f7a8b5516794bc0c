package app.channel2

import app.channel.ChannelCommand
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel.member.RestrictedUser
import app.channel.member.RestrictionType
import app.channel.member.User2
import app.chat.storage.CacheManager
import app.sendbird.event.ChannelEventListener
import app.json.Response2
import app.main.AppContext
import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.HiddenState
import channel.MemberRole
import channel.OpenChannel
import channel.eitherGroupOrFeed
import chat.request.ChannelRequest
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import logging2.Logger2
import session2.RequestQueue

internal class ChannelManager(
    private val context: AppContext,
    private val requestQueue: RequestQueue,
    internal val channelCacheManager: CacheManager,
    private val lock: ReentrantLock
) : ChannelEventListener {

    // Applies an incoming channel event to its channel, updates the cache and
    // sends the matching broadcasts.
    override fun handleChannelEvent(command: ChannelCommand, channel: BaseChannel, useCache: Boolean) {
        val event = command.channelEvent
        Logger2.dev(
            "handleChannelEvent(command: $command, category: ${event.category}, channel: ${channel.summarizedToString()})"
        )
        var newIncomingChannel: BaseChannel = channel

        // A refetch happens only when the caller allows the cache and the event category is one
        // that needs the channel's server state. The channel is fetched again so later steps work
        // on current server data, not on the partial object that came with the event.
        if (useCache && event.category.useWithoutCache()) {
            val channelType = channel.channelType
            val channelUrl = newIncomingChannel.url
            try {
                // An empty URL cannot identify a channel to fetch. The thrown exception is caught
                // below, so the event is dropped.
                if (channelUrl.isEmpty()) {
                    throw SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                        Logger2.w(it.message)
                    }
                }
                // The value returned here is not used; only the remote fetch below decides the
                // channel that is used.
                channelCacheManager.getChannelFromCache(channelUrl)
                val request: ChannelRequest = when (channelType) {
                    ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                    ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                }
                Logger2.dev("fetching channel from api: $channelUrl")
                // get() blocks this thread until the request queue returns a result.
                when (val response = requestQueue.send(request).get()) {
                    is Response2.Success -> {
                        val response = response.value
                        Logger2.dev("return from remote")
                        // Building and upserting the channel runs under the shared lock, so
                        // readers of the cache never see a half-built instance.
                        // forceUpdateInstance replaces the cached object, and later branches then
                        // mutate the instance the cache returns.
                        lock.withLock {
                            try {
                                createOrUpdateChannel(channelType, response, false).also {
                                    newIncomingChannel = channelCacheManager.upsertChannel(
                                        channel = it, forceUpdateInstance = true
                                    ) as BaseChannel
                                }
                            } catch (e: Exception) {
                                // Wrapping the error lets the outer catch, which only matches
                                // SendbirdException, handle any failure from building or upserting
                                // the channel.
                                throw SendbirdException(e)
                            }
                        }
                    }
                    is Response2.Failure -> {
                        throw response.e
                    }
                }
            } catch (e: SendbirdException) {
                // Any SendbirdException from the refetch ends handling here: no cache write and no
                // broadcast happen for this event. That covers an empty URL, a failed request and
                // a failed create-or-update.
                return
            }
        }

        // From here on the event is applied to the freshly fetched channel, if one was fetched.
        val channel = newIncomingChannel
        when (event.category) {
            ChatFragmentLambda.USER_CHANNEL_JOINED -> {
                Logger2.dev(
                    "handleJoinEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                val joinedMembers = event.joinedUsers
                // An event with no joined users ends here without touching the cache or
                // broadcasting.
                if (joinedMembers.isEmpty()) return
                // Super channels only carry a member count that the server sends in the event
                // data, so they skip per-member adds.
                if (channel.isSuper) {
                    event.data?.let {
                        channel.setMemberCount(
                            it, event.ts
                        )
                    }
                }
                joinedMembers.forEach { member ->
                    if (!channel.isSuper) {
                        channel.addMember(member, event.ts)
                        channel.updateJoinedMemberCount()
                    }
                    // A join by the current user also marks this client as joined, so membership
                    // state follows the event.
                    if (context.currentUser?.userId == member.userId) {
                        channel.setMyMemberState(MemberState.JOINED)
                    }
                }
                channelCacheManager.upsertChannel(channel)
                broadcastGroupHandlers(PaymentContentEventController(joinedMembers, channel))
                // Broadcast channels send an extra notice after the join broadcast.
                if (channel.isBroadcast) {
                    broadcastGroupHandlers(PartyCellResponseMapper(channel))
                }
            }
            ChatFragmentLambda.USER_CHANNEL_INVITED -> {
                Logger2.dev(
                    "handleInviteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is OpenChannel) return

                val isGroupChannel = channel is GroupChannel
                if (isGroupChannel && (channel as GroupChannel).isSuper) {
                    event.data?.let { data ->
                        (channel as GroupChannel).setMemberCount(
                            data, event.ts
                        )
                    }
                }
                val inviter = event.inviter
                // Invitees for which the channel-type handler returns null are left out of the
                // broadcast list.
                val mappedInvitees = event.invitees.mapNotNull { invitee ->
                    channel.eitherGroupOrFeed(Plugin(invitee, this, event))
                }
                channelCacheManager.upsertChannel(channel)
                if (isGroupChannel) {
                    broadcastGroupHandlers(IsUserPromotionApplicableUseCase(channel as GroupChannel, inviter, mappedInvitees))
                }
            }
            ChatFragmentLambda.CHANNEL_INVITATION_DECLINED -> {
                Logger2.dev(
                    "handleDeclineInviteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is OpenChannel) return

                val inviter = event.inviter
                // A decline without an invitee is dropped.
                val invitee = event.invitee ?: return
                channel.eitherGroupOrFeed(ChannelDeclineInviteLambda(event, invitee, this, channel))
                if (channel is GroupChannel) {
                    broadcastGroupHandlers(
                        ContentEntityMapper(channel = channel as GroupChannel,
                            inviter = inviter,
                            invitee = invitee)
                    )
                }
            }
            ChatFragmentLambda.USER_CHANNEL_LEFT -> {
                Logger2.dev(
                    "handleLeaveEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                // A leave event without user data is dropped, because the leaving member cannot be
                // built.
                val leftUserData = event.data ?: return
                val leftMember = Member(context, leftUserData)
                // A full channel object in the event replaces the member list outright. Without
                // it, super channels take the count from the event and other channels remove the
                // leaving member and recount.
                event.channelObject?.let { channel.parseMembers(it) } ?: when {
                    channel.isSuper -> channel.setMemberCount(
                        leftUserData, event.ts
                    )
                    else -> {
                        channel.removeMember(leftMember)
                        channel.updateJoinedMemberCount()
                    }
                }
                // When the current user left, local membership state, unread counts and timestamps
                // are reset to zero and the channel is removed from the cache instead of being
                // upserted.
                if (context.currentUser?.userId == leftMember.userId) {
                    channel.setMyMemberState(MemberState.NONE)
                    channel.setUnreadMessageCount(0)
                    channel.setUnreadMentionCount(0)
                    channel.invitedAt = 0
                    channel.joinedAt = 0
                    channelCacheManager.deleteChannel(channel.url, channel.isPublic)
                } else {
                    channelCacheManager.upsertChannel(channel)
                }
                // The leaving member can no longer be typing. The typing broadcast is sent only
                // when this actually changed the typing status.
                val typingStatusChanged = channel.updateTypingStatus(leftMember, false)
                broadcastGroupHandlers(MemberLeftBroadcast(channel as GroupChannel, leftMember))
                if (channel.isBroadcast) {
                    broadcastGroupHandlers(ButtonComponents(channel as GroupChannel))
                }
                if (typingStatusChanged) {
                    broadcastGroupHandlers(GroupTypingStatusHandler(channel as GroupChannel))
                }
            }
            ChatFragmentLambda.TYPING_START, ChatFragmentLambda.TYPING_STOP -> {
                Logger2.dev(
                    "handleTypingEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                // Typing start and stop share one path; the category decides whether the user is
                // marked as typing.
                val userData = event.data ?: return
                val typingUser = User2(context, userData)
                channel.updateTypingStatus(
                    typingUser, event.category == ChatFragmentLambda.TYPING_START
                )
                broadcastGroupHandlers(GroupTypingStatusBroadcast(channel as GroupChannel))
            }
            ChatFragmentLambda.CHANNEL_FREEZE, ChatFragmentLambda.CHANNEL_UNFREEZE -> {
                Logger2.dev(
                    "handleFreezeEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                // The frozen flag and the cache change only when the event carries it, but the
                // freeze or unfreeze broadcast is always sent.
                event.isFrozen?.let {
                    channel.setFrozen(it)
                    channelCacheManager.upsertChannel(channel)
                }
                when (event.category) {
                    ChatFragmentLambda.CHANNEL_FREEZE -> broadcast(false, ChannelFrozenBroadcast(channel))
                    else -> broadcast(false, ChannelUnfrozenBroadcast(channel))
                }
            }
            ChatFragmentLambda.CHANNEL_ENTER, ChatFragmentLambda.CHANNEL_EXIT -> {
                Logger2.dev(
                    "handleEnterExitEvent(event: $event, channel: ${channel.summarizedToString()}) participantCount: ${event.participantCount}"
                )
                if (channel !is OpenChannel) return

                val userData = event.data
                val enterUser = userData?.let { User2(context, it) }
                // Enter and exit events without user data are dropped, with no count update and no
                // broadcast.
                enterUser ?: return
                // The participant count arrives as a wider integer and is narrowed with toInt().
                // Without a count in the event, the stored count stays as it was.
                event.participantCount?.let { channel.setParticipantCount(it.toInt()) }
                if (event.category == ChatFragmentLambda.CHANNEL_ENTER) {
                    broadcastOpenHandlers(UserEnteredBroadcast(channel as OpenChannel, enterUser))
                } else {
                    broadcastOpenHandlers(UserExitedBroadcast(channel as OpenChannel, enterUser))
                }
                broadcastOpenHandlers(ParticipantCountBroadcast(channel as OpenChannel))
            }
            ChatFragmentLambda.USER_CHANNEL_MUTE, ChatFragmentLambda.USER_CHANNEL_UNMUTE -> {
                Logger2.dev(
                    "handleMuteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val isMuteEvent = event.category == ChatFragmentLambda.USER_CHANNEL_MUTE

                val user = event.data?.let { userData ->
                    if (isMuteEvent) RestrictedUser(context, userData, RestrictionType.MUTED)
                    else User2(context, userData)
                }
                // Without user data there is no one to mark as muted or unmuted, so nothing is
                // changed or sent.
                user ?: return
                // Only group channels keep muted state locally; open channels still get the
                // broadcast below.
                if (channel is GroupChannel) {
                    (channel as GroupChannel).updateMutedState(user, isMuteEvent)
                    channelCacheManager.upsertChannel(channel)
                }
                when {
                    isMuteEvent -> broadcast(false, UserMutedBroadcast(channel, user))
                    else -> broadcast(false, UserUnmutedBroadcast(channel, user))
                }
            }
            ChatFragmentLambda.USER_CHANNEL_BAN, ChatFragmentLambda.USER_CHANNEL_UNBAN -> {
                Logger2.dev(
                    "handleBanEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val isBanEvent = event.category == ChatFragmentLambda.USER_CHANNEL_BAN

                val banUserData = event.data ?: return
                val banUser = when {
                    isBanEvent -> RestrictedUser(context, banUserData, RestrictionType.BANNED)
                    else -> User2(context, banUserData)
                }
                // Unbans change no local state; they only broadcast.
                if (isBanEvent) {
                    when (channel) {
                        is GroupChannel -> {
                            when {
                                (channel as GroupChannel).isSuper ->
                                    (channel as GroupChannel).setMemberCount(
                                    banUserData, event.ts
                                )
                                else -> {
                                    (channel as GroupChannel).removeMember(banUser)
                                    (channel as GroupChannel).updateJoinedMemberCount()
                                }
                            }
                            // Banning the current user clears membership, unread counts and
                            // timestamps, and drops the channel from the cache, the same as
                            // leaving.
                            if (context.currentUser?.userId == banUser.userId) {
                                (channel as GroupChannel).setMyMemberState(MemberState.NONE)
                                (channel as GroupChannel).setUnreadMessageCount(0)
                                (channel as GroupChannel).setUnreadMentionCount(0)
                                (channel as GroupChannel).invitedAt = 0
                                (channel as GroupChannel).joinedAt = 0
                                channelCacheManager.deleteChannel(channel.url, (channel as GroupChannel).isPublic)
                            } else {
                                channelCacheManager.upsertChannel(channel)
                            }
                        }
                        else -> {
                            if (context.currentUser?.userId == banUser.userId) {
                                // In an open channel, banning the current user drops the channel
                                // from the entered set.
                                OpenChannel.removeChannelFromEntered(channel.url)
                            }
                        }
                    }
                }
                when {
                    isBanEvent -> broadcast(false, UserBannedBroadcast(channel, banUser))
                    else -> broadcast(false, UserUnbannedAction(channel, banUser))
                }
            }
            ChatFragmentLambda.CHANNEL_HIDE -> {
                Logger2.dev(
                    "handleHiddenEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                // Hiding with previous messages cleared resets unread counts. The message offset
                // is then parsed and waited on; if that fails it is ignored, so hiding still goes
                // ahead.
                if (event.hidePreviousMessages) {
                    (channel as GroupChannel).setUnreadMessageCount(0)
                    (channel as GroupChannel).setUnreadMentionCount(0)
                    try {
                        (channel as GroupChannel).parseMessageOffset(event.toJsonObject()).get()
                    } catch (ignore: Exception) {
                    }
                }
                (channel as GroupChannel).setHiddenState(
                    when (event.allowAutoUnhide) {
                        // When the event does not say whether auto-unhide is allowed, the default
                        // is to allow it.
                        null -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                    }
                )
                channelCacheManager.upsertChannel(channel)
                broadcastGroupHandlers(ChannelHiddenBroadcast(channel as GroupChannel))
            }
            ChatFragmentLambda.CHANNEL_UNHIDE -> {
                Logger2.dev(
                    "handleUnhiddenEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                (channel as GroupChannel).setHiddenState(HiddenState.UNHIDDEN)
                channelCacheManager.upsertChannel(channel)
                broadcast(block = ChannelChangedGroupBroadcast((channel as GroupChannel)))
            }
            ChatFragmentLambda.OPERATOR_CHANGED -> {
                Logger2.dev(
                    "handleOperatorChanged(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val operators = event.operators

                when (channel) {
                    is GroupChannel -> {
                        // The current user's role is recomputed from the new operator list:
                        // OPERATOR if the user is in it, otherwise NONE. Without a current user
                        // the role stays as it was.
                        context.currentUser?.let {
                            (channel as GroupChannel).setMyRole(
                                when {
                                    operators.any { operator ->
                                        operator.userId == it.userId
                                    } -> MemberRole.OPERATOR
                                    else -> MemberRole.NONE
                                }
                            )
                        }
                        (channel as GroupChannel).updateOperators(operators, event.ts)
                    }
                    is OpenChannel -> {
                        (channel as OpenChannel).updateOperators(operators, event.ts)
                    }
                    else -> {}
                }
                channelCacheManager.upsertChannel(channel)
                broadcast(false, OperatorUpdatedBroadcast(channel))
            }
            ChatFragmentLambda.CHANNEL_CHANGED -> {
                Logger2.dev(
                    "handleChannelPropChanged(event: $event, channel: ${channel.summarizedToString()})"
                )
                // Only group or feed channels are affected here; the broadcast below is sent for
                // every channel type.
                channel.eitherGroupOrFeed(ResetUnreadMentionCount(this, channel))
                broadcast(block = ChannelChangedAction(channel))
            }
            ChatFragmentLambda.PIN_MESSAGE_UPDATED -> {
                Logger2.dev(
                    "handlePinMessageUpdatedEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return
                // The cache write and the broadcast happen only when updatePinnedMessage reports a
                // change; missing data counts as no change.
                if (event.data?.let { (channel as GroupChannel).updatePinnedMessage(it, event.ts) } == true) {
                    channelCacheManager.upsertChannel(channel)
                    broadcastGroupHandlers(PinnedMessageGroupBroadcast((channel as GroupChannel)))
                }
            }
            ChatFragmentLambda.METADATA -> {
                Logger2.dev(
                    "handleMetaDataEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                val createdMetaData = event.createdMetadata
                val updatedMetaData = event.updatedMetadata
                val deletedMetaData = event.deletedMetadataKeys
                // Created and updated metadata go through the same upsert, and deletions follow,
                // all stamped with the event time.
                channel.upsertMetadata(createdMetaData, event.ts)
                channel.upsertMetadata(updatedMetaData, event.ts)
                channel.onMetaDataDeleted(deletedMetaData, event.ts)
                // The cache is written once if any metadata list is non-empty. Each kind then gets
                // its own broadcast only when it has entries.
                if (createdMetaData.isNotEmpty() || updatedMetaData.isNotEmpty() || deletedMetaData.isNotEmpty()) {
                    channelCacheManager.upsertChannel(channel)
                }
                if (createdMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataCreatedBroadcast(channel, createdMetaData))
                }
                if (updatedMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataUpdatedBroadcast(channel, updatedMetaData))
                }
                if (deletedMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataDeletedBroadcast(channel, deletedMetaData))
                }
            }
            ChatFragmentLambda.META_COUNTER -> {
                Logger2.dev(
                    "handleMetaCountersEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                // Meta counters are only broadcast; neither the channel nor the cache is changed.
                val createdMetaCounters = event.createdGarteRia
                val updatedMetaCounters = event.updatedGarteRia
                val deletedGarteRiaKeys = event.deletedGarteRiaKeys
                if (createdMetaCounters.isNotEmpty()) {
                    broadcast(false, MetaCountersCreatedBroadcast(channel,
                        createdMetaCounters))
                }
                if (updatedMetaCounters.isNotEmpty()) {
                    broadcast(
                        false,
                        MetaCountersUpdatedBroadcast(channel,
                            updatedMetaCounters)
                    )
                }
                if (deletedGarteRiaKeys.isNotEmpty()) {
                    broadcast(
                        false,
                        MetaCountersDeletedBroadcast(channel,
                            deletedGarteRiaKeys)
                    )
                }
            }
            else -> {}
        }
    }
}
