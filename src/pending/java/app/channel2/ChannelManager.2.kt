package app.channel2

import app.callback2.BaseChannelHandler
import app.callback2.GroupChannelHandler
import app.channel.MessageAckResponse
import app.channel.MessageUpdateRequest
import app.channel.ReceiveSBCommand
import app.channel.ReceivedUpdateMessageCommand
import app.channel.SendCommand
import app.channel.member.User
import app.json.Response2
import app.message.BaseMessage
import app.message.MentionType
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.ReadStatus
import channel.eitherGroupOrFeed
import logging2.Logger2
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import app.callback2.ChannelsResultCallback
import app.callback2.FeedChannelHandler
import app.callback2.OpenChannelHandler2
import app.chat.storage.CacheManager
import app.chat.storage.Database
import app.json.PeriodicTimer
import app.main.AppContext
import api.BaseChannelHandlerImpl
import api.MessageSender
import app.lifecycle.Broadcaster
import app.channel2.ADelegatingBaseChannelHandler
import app.channel2.DelegatingChannelHandler
import app.channel2.ChannelBroadcastContext
import app.channel2.ADelegatingBaseChannelHandler as MessageEventHandler
import app.channel2.DelegatingChannelHandler as FailureTask
import app.channel2.ChannelBroadcastContext as AdminSettingService
import app.channel2.MemberJoinedBroadcast as PaymentContentEventController
import app.channel2.InvitationReceivedBroadcast as IsUserPromotionApplicableUseCase
import app.channel2.DeclinedInvitationBroadcast as ContentEntityMapper
import app.channel2.UserUnbannedBroadcast as UserUnbannedAction
import app.channel2.GroupChannelMemberUpdate as ChannelDeclineInviteLambda
import channel.ChannelType
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.sendbird.event.ChannelEventListener
import session2.RequestQueue
import stats.StatManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.callback2.BaseMessageCollectionHandler
import app.callback2.MessageCollectionHandler
import app.callback2.NotificationCollectionHandler
import app.collection.BaseMessageCollection
import app.collection.GroupChannelCollection
import app.collection.GroupChannelMessageCollection
import app.collection.NotificationCollection
import app.json.Either
import app.json.selectIds
import app.message.params.GroupChannelCollectionParams
import app.message.params.GroupChannelCreateParams
import app.message.params.MessageListParams2
import app.message.params.OpenChannelCreateParams
import channel.OpenChannel
import chat.request.CreateChannelWithFileRequest
import chat.request.CreateChannelWithUrlRequest
import chat.request.OpenChannelCreateFileRequest
import chat.request.OpenChannelCreateUrlRequest
import com.sendbird.android.exception.SendbirdNotSupportedException
import app.collection.BaseCollection
import app.json.messageBuilder
import app.channel.member.booleanOrNull as parseBoolean
import app.json.getString as parseString
import app.channel.ChannelEventRequest as ChannelCommand
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel.member.RestrictedUser
import app.channel.member.RestrictionType
import app.channel.member.User2
import channel.HiddenState
import channel.MemberRole
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import app.command.DeletedMessageCommand
import app.channel.DeliveryRequest as DeliveryEventCommand
import app.command.MemberCountCommand
import app.core.ChatClient
import app.message.manager.MessageManager
import app.message.manager.MessageManagerImpl
import app.message.params.ChangeLogParams
import app.message.params.ChangeLogsParams
import api.message.request.MyGroupChannelChangeLogsRequest
import api.message.request.MyGroupChannelChangeLogsWithTypesRequest
import sync.ChannelsCallback
import sync.ResultHandler
import kotlin.concurrent.thread
import app.channel.PollUpdateEvent as PollUpdateEventCommand
import app.channel.ReadStatusEvent
import app.channel.VoteEvent
import app.channel.member.Sender
import chat.request.MarkAllAsReadRequest
import com.google.gson.JsonElement
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import app.chat.response.UserEventCategory
import app.channel.ChannelEventRequest as ChannelEventCommand
import app.channel.DeletedMessageCommand
import app.channel.DeliveryRequest as DeliveryCommand
import app.channel.FriendDiscoveredEvent
import app.channel.MemberCountUpdateCommand
import app.channel.ReactionEvent
import app.channel.ThreadInfoHolder
import request.Command
import app.channel.SessionBaseCommand
import app.channel.ChangelogBaseCommand
import app.channel.ConnectedCommand
import app.channel.LogoutCommand
import app.channel.ReconnectedCommand
import app.channel.DisconnectedCommand
import app.channel.SessionCommand
import app.channel.InternalDisconnectedCommand
import app.channel.SessionRefreshCommand
import app.channel.UserUpdatedEvent
import java.util.ArrayList
import java.util.LinkedHashSet
import android.content.Context
import app.callback.CacheClearCallbacks
import app.callback2.OpenChannelHandler
import app.chat.storage.CachePolicy
import app.chat.storage.LocalCachePrefs
import handler.DatabaseHandler
import app.json.Either.Right as EitherRight
import app.message.params.GroupChannelUpdateParams
import app.message.params.OpenChannelUpdateParams
import query.CallbackDispatcher
import autoresend.MessageAutoResender
import chat.request.CreateGroupChannelRequest
import chat.request.GroupChannelCreateRequest
import chat.request.OpenChannelCreateRequest
import chat.request.OpenChannelCreateRequestWithFile
import dispatch.ResponseAdapter
import request.ChannelRequest

// Members of app.channel2.ChannelManager of another build that nothing in the tree calls and whose
// types and requests the tree does not have: createGroupChannelCollection (GroupChannelCollectionParams),
// createOpenChannel (OpenChannelCreateFileRequest / OpenChannelCreateUrlRequest), the second message
// manager field with getMessageManager (MessageManagerImpl(context, this, statCollector); the channels
// get the MessageSender held as connectionManager), getMyFeedChannelChangeLogs /
// getMyGroupChannelChangeLogs (ResultHandler / ChannelsCallback with FeedChannelChangeLogsResult /
// GroupChannelChangeLogsResult; change logs go through sync.ChannelChangeLogsSync), and
// updateGroupChannel / updateOpenChannel (GroupChannelUpdateParams, OpenChannelCreateRequest,
// OpenChannelCreateRequestWithFile). Moved here verbatim.

    fun createGroupChannelCollection(params: GroupChannelCollectionParams): GroupChannelCollection {
        // The query is copied so later changes to params do not affect this collection; "no_user"
        // stands in when no user is signed in.
        val collection = GroupChannelCollection(context, this, context.currentUser?.userId ?: "no_user", params.query.copy())
        collection.groupChannelCollectionHandler = params.groupChannelCollectionHandler
        // collections may be touched from other threads, so every add is done while holding its
        // monitor.
        synchronized(collections) {
            collections.add(collection)
        }
        return collection
    }

    fun createOpenChannel(params: OpenChannelCreateParams, handler: (OpenChannel?, SendbirdException?) -> Unit) {
        // The same cover rule as for group channels applies; operators are reduced to their user
        // ids before the request is built.
        val request = if (params.coverUrlOrImage is Either.Right) {
            OpenChannelCreateFileRequest(params.name, params.channelUrl, (params.coverUrlOrImage as Either.Right).value, params.data, params.customType, params._operators.selectIds(null) { it.userId })
        } else {
            OpenChannelCreateUrlRequest(
                params.name,
                params.channelUrl,
                params.coverUrlOrImage?.left,
                params.data,
                params.customType,
                params._operators.selectIds(null) { it.userId }
            )
        }
        requestQueue.send(request, handler = object : ResultCallback<Response2<JsonObject>> {
            override fun onResult(response: Response2<JsonObject>) {
                when (response) {
                    is Response2.Success -> {
                        // The new open channel is stored in the cache and the database before the
                        // handler sees it.
                        val openChannel = createChannel<OpenChannel>(ChannelType.OPEN, response.value, false, true)
                        handler(openChannel, null)
                    }
                    is Response2.Failure -> {
                        handler(null, response.exception)
                    }
                }
            }
        })
    }

    private val messageManager: MessageManagerImpl = MessageManagerImpl(context, this, statCollector)

    internal fun getMessageManager(): MessageManager = messageManager

    fun getMyFeedChannelChangeLogs(tokenOrTimestamp: Either<String, Long>, params: ChangeLogsParams, handler: ResultHandler?) {
        val request = MyGroupChannelChangeLogsRequest(
            tokenOrTimestamp = tokenOrTimestamp,
            changeLogsParams = params,
            currentUser = context.currentUser
        )

        requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(FeedChannelChangeLogsResult(this, response.value), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    fun getMyGroupChannelChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        customTypes: List<String>?,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        handler: ChannelsCallback?
    ) {
        val request = MyGroupChannelChangeLogsWithTypesRequest(
            tokenOrTimestamp = tokenOrTimestamp,
            changeLogsParams = ChangeLogParams(customTypes?.distinct() ?: emptyList(), includeEmpty, includeFrozen),
            currentUser = context.currentUser
        )
        requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(GroupChannelChangeLogsResult(this, response.value), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    /**
     * Update a group channel's properties
     *
     * @param channelUrl Channel URL to update
     * @param params Update parameters
     * @param handler Completion callback
     */
    fun updateGroupChannel(
        channelUrl: String, params: GroupChannelUpdateParams,
        handler: (GroupChannel?, SendbirdException?) -> Unit
    ) {
        val request: ChannelRequest
        val cover = params.coverUrlOrImage
        // An EitherRight cover is passed as its value, which selects the request class that takes
        // the cover as a file; otherwise the left value, or null when no cover is set, is sent.
        request = when (cover) {
            is EitherRight -> {
                CreateGroupChannelRequest(
                    channelUrl, params.isPublic, params.isDistinct, params.isDiscoverable,
                    params.name, cover.value, params.data, params.customType, params.accessCode,
                    params.messageSurvivalSeconds, params._operators.selectIds(null, UserIdExtractor2)
                )
            }
            else -> {
                GroupChannelCreateRequest(
                    channelUrl, params.isPublic, params.isDistinct, params.isDiscoverable,
                    params.name, cover?.left, params.data, params.customType, params.accessCode,
                    params.messageSurvivalSeconds,
                    params._operators.selectIds(null, UserIdExtractor2)
                )
            }
        }
        // The number passed to CallbackDispatcher is 12 here and 10 for open channels, so it
        // differs by channel kind.
        requestQueue.send(
            request,
            handler = CallbackDispatcher(12, handler, this)
        )
    }

    /**
     * Update an open channel's properties
     *
     * @param channelUrl Channel URL to update
     * @param params Update parameters
     * @param handler Completion callback
     */
    fun updateOpenChannel(
        channelUrl: String, params: OpenChannelUpdateParams,
        handler: OpenChannelHandler?
    ) {
        val request: ChannelRequest
        val cover = params.coverUrlOrImage
        request = when (cover) {
            is EitherRight -> {
                OpenChannelCreateRequestWithFile(
                    channelUrl, params.name, cover.value, params.data,
                    params.customType, params._operators.selectIds(null, UserIdExtractor2)
                )
            }
            else -> {
                OpenChannelCreateRequest(
                    channelUrl, params.name, cover?.left, params.data, params.customType,
                    params._operators.selectIds(null, UserIdExtractor2)
                )
            }
        }
        // The request is sent through the context's request queue, not the queue passed to this
        // manager.
        context.requestQueue.send(
            request, handler = CallbackDispatcher(10, this, handler)
        )
    }

// updateMessage with a ResultCallback<ReceivedUpdateMessageCommand?>: nothing in the tree calls it and
// its dispatch.ResponseAdapter (a kind-switched adapter, kind 5) is not in the tree; the overload
// taking a (Response2) -> Unit callback stays in ChannelManager. Moved here verbatim.

    /**
     * Update a message in a channel, reporting the result to a callback
     *
     * @param channel Channel the message belongs to
     * @param command Update command
     * @param responseHandler Completion callback
     */
    fun updateMessage(
        channel: BaseChannel, command: MessageUpdateRequest,
        responseHandler: ResultCallback<ReceivedUpdateMessageCommand?>
    ) {
        // The adapter gets the command, the channel and this manager along with the caller's
        // callback, so the callback is reached through it.
        val actualResponseHandler = ResponseAdapter(command, responseHandler, this, channel, 5)
        requestQueue.send(true, command, actualResponseHandler)
    }
