/*
 * Provides the shared base for collections: it keeps a lock-guarded lifecycle state and turns
 * connection, channel and feed-channel events into source-tagged hooks that subclasses override.
 * registerEventHandler subscribes three handlers under ids built from a random per-instance
 * suffix, and unregisterEventHandler removes them with the same ids. Channel events are forwarded
 * only for non-open channels, and leave-type events are split into current-user and other-user
 * cases by onLeaveChannel. cleanUp marks the instance DISPOSED, unsubscribes and detaches it from
 * the ChannelManager, and ensureInitialized turns the lifecycle state into an exception for
 * callers.
 */
package app.collection

import app.callback.CacheClearCallbacks
import app.callback2.ConnectionHandler
import app.channel.member.RestrictedUser
import app.channel.member.User2
import app.channel2.ChannelManager
import app.channel2.ADelegatingBaseChannelHandler
import app.channel2.DelegatingChannelHandler
import app.channel.member.Member
import app.json.RandomStringUtils
import app.main.AppContext
import app.message.BaseMessage
import channel.BaseChannel as BaseChannel2
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import java.io.IOException

@Suppress("unused")
abstract class BaseCollection

@Throws(IOException::class)
internal constructor(
    internal val context: AppContext,
    internal val channelManager: ChannelManager,
    internal val userId: String) {

    // The random suffix keeps each instance's subscription keys distinct, so unsubscribing one
    // collection leaves other collections' handlers registered.
    internal val instanceId = RandomStringUtils.generateRandomString()

    // These keys are the only link to the registered handlers; unregisterEventHandler must pass
    // exactly these strings to remove them.
    private val connectionHandlerId = "COLLECTION_CONNECTION_HANDLER_ID_$instanceId"
    private val channelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID_$instanceId"
    private val feedChannelHandlerId = "COLLECTION_FEED_CHANNEL_HANDLER_ID_$instanceId"

    // Monitor taken by both lifecycle accessors, so a read never overlaps a logged write.
    internal val lifecycleLock = Any()

    // Starts as CREATED; every read and write takes lifecycleLock, and every write is logged with
    // the new state.
    internal var collectionLifecycle: InitializationState = InitializationState.CREATED
        get() {
            synchronized(lifecycleLock) {
                return field
            }
        }
        set(collectionLifecycle) {
            synchronized(lifecycleLock) {
                Logger2.dev("set lifeCycle: $collectionLifecycle")
                field = collectionLifecycle
            }
        }

    init {
        Logger2.dev("Creating collection for user: " + userId + ". InstanceId: " + instanceId)
    }

    // Subclass-specific teardown; cleanUp holds the shared steps of marking, unsubscribing and
    // detaching.
    abstract fun dispose()

    val isDisposed: Boolean
        get() = collectionLifecycle == InitializationState.DISPOSED

    // Logs the current state on every call, so frequent checks produce matching log output.
    fun isInitialized(): Boolean {
        Logger2.dev("BaseCollection lifecycle: " + collectionLifecycle)
        return collectionLifecycle == InitializationState.INITIALIZED
    }

    // Live means fully initialized and not disposed: only then do the message collections load,
    // sync and react to connection events.
    internal fun isLive(): Boolean = collectionLifecycle == InitializationState.INITIALIZED

    // Default no-op, unlike the abstract reconnect-succeeded, connected and disconnected hooks,
    // which every subclass must implement.
    open fun onReconnectStarted4() {}

    abstract fun onReconnectSucceeded();

    abstract fun onConnected()

    abstract fun onDisconnected()

    // These event hooks default to doing nothing, so a subclass overrides only the events it
    // reacts to.
    open fun onChannelEvent(collectionEventSource: CollectionEventSource, channel: BaseChannel2) {}

    open fun onCurrentUserLeftChannel(collectionEventSource: CollectionEventSource, channel: BaseChannel2) {}

    open fun onChannelDeleted(collectionEventSource: CollectionEventSource, channelUrl: String, channelType: ChannelType) {}

    open fun onChannelMemberCountChanged(collectionEventSource: CollectionEventSource, channels: List<BaseChannel2>) {}

    open fun onMessageReceived(collectionEventSource: CollectionEventSource, channel: BaseChannel2, message: BaseMessage) {}

    open fun onMessageDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel2, baseMessageId: Long) {}

    open fun onMessagesUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel2, messages: List<BaseMessage>) {}

    // The current user leaving a channel is reported separately from other members leaving.
    private fun onLeaveChannel(collectionEventSource: CollectionEventSource, channel: BaseChannel2, user: User2) {
        Logger2.dev("onLeaveChannel() source: " + collectionEventSource + ", channel: " + channel.url + ", user: " + user.userId)
        // With no current user, every leave is forwarded as an ordinary channel event; users are
        // matched by userId alone.
        val currentUser = CacheClearCallbacks.currentUser
        if (currentUser != null && currentUser.userId == user.userId) {
            onCurrentUserLeftChannel(collectionEventSource, channel)
        } else {
            onChannelEvent(collectionEventSource, channel)
        }
    }

    // Returns normally when INITIALIZED; for example, a collection still in INITIALIZED_CACHE or
    // CREATED throws the not-initialized error, and a DISPOSED one throws the disposed error.
    @Throws(SendbirdException::class)
    fun ensureInitialized() {
        if (isInitialized()) return
        when (collectionLifecycle) {
            InitializationState.DISPOSED -> throw SendbirdException("Collection has been disposed.", 800600)
            InitializationState.INITIALIZED_CACHE -> throw SendbirdException("Collection has not been initialized.", 800100)
            InitializationState.CREATED -> throw SendbirdException("Collection has not been initialized.", 800100)
            else -> return
        }
    }

    // State goes to DISPOSED before the handlers are removed, so isDisposed and isLive already
    // report disposal while unsubscribing runs.
    internal open fun cleanUp(kill: Boolean) {
        collectionLifecycle = InitializationState.DISPOSED
        unregisterEventHandler()
        // Detaching from the ChannelManager comes last, after this instance's handlers are gone.
        channelManager.removeCollection(this)
    }

    // Events reach the hooks only after this runs; each subscription uses its per-instance id so
    // unregisterEventHandler can find it.
    internal open fun registerEventHandler() {
        /*
         * Add connection handler.
         */context.connectionHandlerBroadcaster.subscribe(connectionHandlerId, object : ConnectionHandler {
            override fun onReconnectStarted() {
                Logger2.dev("ConnectionHandler.onReconnectStarted()")
                onReconnectStarted4()
            }

            // The qualifier is required: unqualified, the call would resolve to this anonymous
            // object's own onReconnectSucceeded and call itself.
            override fun onReconnectSucceeded() {
                Logger2.dev("ConnectionHandler.onReconnectSucceeded()")
                this@BaseCollection.onReconnectSucceeded()
            }

            // Reconnect failure is only logged; no collection hook receives it.
            override fun onReconnectFailed() {
                Logger2.dev("ConnectionHandler.onReconnectFailed()")
            }

            override fun onConnected(userId: String) {
                Logger2.dev("ConnectionHandler.onConnected()")
                onConnected()
            }

            override fun onDisconnected(userId: String) {
                Logger2.dev("ConnectionHandler.onDisconnected()")
                this@BaseCollection.onDisconnected()
            }
        }, true)

        /*
         * Add channel handler.
         */channelManager.subscribeInternal(channelHandlerId, object : ADelegatingBaseChannelHandler(null) {
            override fun onChannelChanged(channel: BaseChannel2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_CHANGED, channel)
                }
            }

            // Only the URL and type are available here, so open channels are filtered by
            // ChannelType rather than by instance type.
            override fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {
                if (channelType != ChannelType.OPEN) {
                    onChannelDeleted(CollectionEventSource.EVENT_CHANNEL_DELETED, channelUrl, channelType)
                }
            }

            override fun onChannelFrozen(channel: BaseChannel2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_FROZEN, channel)
                }
            }

            override fun onChannelHidden(channel: GroupChannel) {
                onChannelEvent(CollectionEventSource.EVENT_CHANNEL_HIDDEN, channel)
            }

            // The GroupChannel list is passed unchanged; List is covariant, so it is accepted as
            // List<BaseChannel2>.
            override fun onChannelMemberCountChanged(groupChannels: List<GroupChannel>) {
                onChannelMemberCountChanged(CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, groupChannels)
            }

            override fun onChannelUnfrozen(channel: BaseChannel2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_UNFROZEN, channel)
                }
            }

            override fun onDeliveryStatusUpdated(channel: GroupChannel) {
                onChannelEvent(CollectionEventSource.EVENT_DELIVERY_STATUS_UPDATED, channel)
            }

            // A mention is reported as a plain channel event; the message itself is not forwarded.
            override fun onMentionReceived(channel: BaseChannel2, message: BaseMessage) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_MENTION, channel)
                }
            }

            override fun onMessageDeleted(channel: BaseChannel2, messageId: Long) {
                if (channel !is OpenChannel) {
                    onMessageDeleted(CollectionEventSource.EVENT_MESSAGE_DELETED, channel, messageId)
                }
            }

            // The result of BaseMessage.clone is what the hook receives; when clone returns null
            // the event is dropped.
            override fun onMessageReceived(channel: BaseChannel2, message: BaseMessage) {
                if (channel !is OpenChannel) {
                    BaseMessage.clone(message)?.let {
                        onMessageReceived(CollectionEventSource.EVENT_MESSAGE_RECEIVED, channel, it)
                    }
                }
            }

            // The single updated message is wrapped in a one-element list to fit the plural
            // onMessagesUpdated hook.
            override fun onMessageUpdated(channel: BaseChannel2, message: BaseMessage) {
                if (channel !is OpenChannel) {
                    BaseMessage.clone(message)?.let {
                        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(it))
                    }
                }
            }

            // The counter map, like the metadata maps and key lists below, is not forwarded; only
            // the channel reaches onChannelEvent.
            override fun onMetaCountersCreated(channel: BaseChannel2, garteRiaMap: Map<String, Int>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_GARTERIA_CREATED, channel)
                }
            }

            override fun onMetaCountersDeleted(channel: BaseChannel2, keys: List<String>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_GARTERIA_DELETED, channel)
                }
            }

            override fun onMetaCountersUpdated(channel: BaseChannel2, garteRiaMap: Map<String, Int>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_GARTERIA_UPDATED, channel)
                }
            }

            override fun onMetaDataCreated(channel: BaseChannel2, metaDataMap: Map<String, String>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_METADATA_CREATED, channel)
                }
            }

            override fun onMetaDataDeleted(channel: BaseChannel2, keys: List<String>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_METADATA_DELETED, channel)
                }
            }

            override fun onMetaDataUpdated(channel: BaseChannel2, metaDataMap: Map<String, String>) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_CHANNEL_METADATA_UPDATED, channel)
                }
            }

            override fun onOperatorUpdated(channel: BaseChannel2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_OPERATOR_UPDATED, channel)
                }
            }

            override fun onPinnedMessageUpdated(channel: GroupChannel) {
                onChannelEvent(CollectionEventSource.EVENT_PINNED_MESSAGE_UPDATED, channel)
            }

            override fun onReadStatusUpdated(channel: GroupChannel) {
                onChannelEvent(CollectionEventSource.EVENT_READ_STATUS_UPDATED, channel)
            }

            override fun onTypingStatusUpdated(channel: GroupChannel) {
                onChannelEvent(CollectionEventSource.EVENT_TYPING_STATUS_UPDATED, channel)
            }

            // Banning goes through onLeaveChannel, so banning the current user is reported as the
            // current user leaving; RestrictedUser is passed where a User2 is expected.
            override fun onUserBanned(channel: BaseChannel2, restrictedUser: RestrictedUser) {
                if (channel !is OpenChannel) {
                    onLeaveChannel(CollectionEventSource.EVENT_USER_BANNED, channel, restrictedUser)
                }
            }

            // The invitee, not the possibly null inviting user, is compared with the current user.
            override fun onUserDeclinedInvitation(channel: GroupChannel, user: User2?, invitee: Member) {
                onLeaveChannel(CollectionEventSource.EVENT_USER_DECLINED_INVITATION, channel, invitee)
            }

            override fun onUserJoined(channel: GroupChannel, user: User2) {
                onChannelEvent(CollectionEventSource.EVENT_USER_JOINED, channel)
            }

            override fun onUserLeft(channel: GroupChannel, user: User2) {
                onLeaveChannel(CollectionEventSource.EVENT_USER_LEFT, channel, user)
            }

            override fun onUserMuted(channel: BaseChannel2, restrictedUser: RestrictedUser) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_USER_MUTED, channel)
                }
            }

            // The invitee list is not forwarded; the hook only learns which channel changed.
            override fun onUserReceivedInvitation(channel: GroupChannel, user: User2?, invitees: List<User2>) {
                onChannelEvent(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel)
            }

            override fun onUserUnbanned(channel: BaseChannel2, user: User2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_USER_UNBANNED, channel)
                }
            }

            override fun onUserUnmuted(channel: BaseChannel2, user: User2) {
                if (channel !is OpenChannel) {
                    onChannelEvent(CollectionEventSource.EVENT_USER_UNMUTED, channel)
                }
            }
        })

        /*
         * Add feed channel handler.
         */channelManager.subscribeInternal(feedChannelHandlerId, object : DelegatingChannelHandler(null) {
            // Overridden to do nothing, so feed-channel messages never reach onMessageReceived;
            // only feed read-status changes are forwarded.
            override fun onMessageReceived(channel: BaseChannel2, message: BaseMessage) {}

            override fun onReadStatusUpdated(channel: FeedChannel) {
                onChannelEvent(CollectionEventSource.EVENT_READ_STATUS_UPDATED, channel)
            }
        })
    }

    // Removes the connection, channel and feed-channel subscriptions using the same ids they were
    // registered under.
    internal open fun unregisterEventHandler() {
        Logger2.dev("unregister")

        context.connectionHandlerBroadcaster.unsubscribe(connectionHandlerId)

        channelManager.unsubscribe(true, channelHandlerId)
        channelManager.unsubscribe(true, feedChannelHandlerId)
    }
}
