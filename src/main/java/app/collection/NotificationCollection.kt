/*
 * A message collection over one feed channel that, during construction, subscribes a per-instance
 * channel handler. Of that handler's callbacks, only offset-timestamp changes do any work, and
 * they are passed on for the current channel. When the collection becomes ready, it refreshes the
 * feed channel. It then reports the channel as deleted or updated, based on the refresh error or
 * the current user's member state. The notification handler lives in the base class's handler
 * slot, and unregistering removes the subscription by the same id used to add it.
 */
package app.collection

import api.MessageApi
import app.callback2.NotificationCollectionHandler
import app.channel.member.MemberState
import app.channel2.ChannelBroadcastContext
import app.channel2.ChannelManager
import app.channel2.DelegatingChannelHandler
import app.chat.storage.MessageChange
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.MessageListParams2
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import logging2.Logger2
import poll2.PollVoteEvent
import stats.StatManager

@Suppress("unused")
class NotificationCollection internal constructor(
        context: AppContext,
        channelManager: ChannelManager,
        messageManager: MessageApi,
        userId: String,
        channel: FeedChannel,
        params: MessageListParams2,
        startingPoint: Long,
        statCollector: StatManager
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    messageManager,
    userId,
    channel,
    params,
    startingPoint,
    statCollector
) {
    /**
     * The fixed prefix plus this instance's identity hash gives a per-collection key, so the
     * subscribe and unsubscribe calls address the same entry.
     */
    private val groupChannelHandlerId: String = "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_" + System.identityHashCode(this)
    /** get group channel handler unique identifier
     */
    internal fun getNotificationCollectionGroupChannelHandlerId(): String {
        return groupChannelHandlerId
    }
    /** get channel
     * @return A [FeedChannel] instance
     */
    val feedChannel: FeedChannel
        get() = _channel

    /** get message collection handler
     * @return A [NotificationCollectionHandler] instance
     */
    /** set message collection handler
     * @param value A [NotificationCollectionHandler] instance
     */
    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler.let {
            // Returns null rather than failing when the stored handler is some other handler type.
            if (it is NotificationCollectionHandler) it else null
        }
        set(value) {
            // Only non-null assignments are refused after disposal, so a disposed collection can
            // still have its handler cleared.
            if (value != null && isDisposed) {
                Logger2.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = value
        }

    init {
        // This runs after groupChannelHandlerId is initialised above, because Kotlin runs property
        // initialisers and init blocks in declaration order.
        registerEventHandler()
    }

    /** collection 에 필요한 이벤트들만 등록한다 */
    override fun registerEventHandler() {
        super.registerEventHandler()

        // onMessageOffsetTimestampChanged is the only callback here with a body; the other
        // broadcast callbacks and onMessageReceived are empty overrides, so this subscription does
        // nothing for those events.
        channelManager.subscribeInternal(groupChannelHandlerId, object : DelegatingChannelHandler(object : ChannelBroadcastContext {
            override fun onLocalMessageUpserted(upsertResult: MessageChange) {
            }

            override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
            }

            override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
            }

            override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
            }

            override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                // The qualified this calls the collection's private method, not the anonymous
                // object's override of the same name.
                this@NotificationCollection.onMessageOffsetTimestampChanged(channel)
            }
        }) {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            }
        })
    }

    /** collection 이 필요로 했던 이벤트를 해제한다 */
    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger2.dev("unregister")
        // Removes the subscription added in registerEventHandler, found by the shared per-instance
        // id.
        channelManager.unsubscribe(true, groupChannelHandlerId)
    }

    /** Cached messages older than the channel's new offset are dropped, as in the group channel collection. */
    private fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
        // Events for any channel other than this collection's channel, checked by URL, are
        // ignored.
        if (isCurrentChannel(channel.url)) {
            // The handler wraps this collection and is applied to the channel as either its group
            // or its feed form.
            channel.eitherGroupOrFeed(OffsetTimestampChangeHandler(this))
        }
    }

    /** Refreshes the feed channel and reacts to its deletion or update. */
    override fun onReady() {
        // The feed channel reloads itself from the server; this collection reads it afterwards.
        feedChannel.refresh { e ->
            if (e != null) {
                Logger2.dev(">> NotificationCollection::refreshChannel(). e: ${e.code}")
                // Only these two error codes lead to deletion; any other refresh error is only
                // logged.
                if (e.code == 400108 || e.code == 400201) {
                    this.handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, feedChannel.url)
                }
            } else {
                // 현재 사용자가 채널에 더이상 존재하지 않으면 채널을 삭제
                eitherGroupOrFeed(feedChannel) {
                    // For example, if the refreshed channel reports MemberState.NONE it is handled
                    // as deleted; any other state is handled as an update.
                    when (it.myMemberState) {
                        MemberState.NONE -> {
                            handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, it.url)
                        }
                        else -> {
                            handleChannelUpdated(CollectionEventSource.CHANNEL_CHANGELOG)
                        }
                    }
                }
            }
        }
    }
}
