/*
 * Base for collections that follow an Android lifecycle and relay SendBird connection, channel and
 * message-lifecycle events to overridable hooks. On resume, k() registers one handler of each kind
 * under this instance's ids and then j() runs. On pause, l() removes them and then h() runs. On
 * destroy, dispose() clears the active flag and removes them too. Group-channel events are tagged
 * with an event constant and routed to b for channel-level changes, d for member-count lists, e
 * for new or sent messages, f for deletions, g for updated messages, and c for deletions or for
 * bans, declines and leaves under the rule below.
 */
package com.sendbird.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

abstract class BaseCollection implements LifecycleObserver {
    // Whether the collection is still in use; cleared by dispose().
    private boolean d = true;
    // Handler ids, suffixed with the creation time.
    private final String b_5 = "COLLECTION_CHANNEL_HANDLER_ID" + System.currentTimeMillis();
    /**
     * The three ids are passed both when k() registers the handlers and when l() removes them, so
     * they stay fixed for the life of the instance.
     */
    private final String a = "COLLECTION_CONNECTION_HANDLER_ID" + System.currentTimeMillis();
    private final String c = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID" + System.currentTimeMillis();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroyEvent() {
        // Marks the instance inactive through dispose(), which also removes the handlers whether
        // or not a pause came first.
        dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPauseEvent() {
        // Handlers are removed before h() runs, so h() works on a collection that is no longer
        // listening.
        l();
        h();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResumeEvent() {
        // Handlers are registered before j() runs, so events that arrive while j() works still
        // reach the hooks.
        k();
        j();
    }

    /**
     * Reports the active flag, which is true from construction until dispose(); nothing shown here
     * sets it back to true.
     */
    protected boolean a() {
        return d;
    }

    // Called after the handlers were removed on pause.
    protected abstract void h();

    /**
     * Default no-op hook for channel-level changes such as freezes, receipts, typing status, joins
     * and mutes.
     */
    protected void b(h20.t_2 event, GroupChannel channel) {
    }

    // Called when the channel no longer belongs to the current user.
    protected void c(h20.t_2 event, GroupChannel channel) {
    }

    /**
     * Receives the member-count list exactly as SendBird passed it, without filtering it to group
     * channels.
     */
    protected void d(h20.t_2 event, List<GroupChannel> list) {
    }

    /**
     * Receives updated messages; for reaction and thread-info events the message comes from the
     * cache with the event already applied to it.
     */
    protected void g(h20.t_2 event, GroupChannel channel, BaseMessage message) {
    }

    /**
     * Only the id is passed, because a deletion callback supplies no message.
     */
    protected void f(h20.t_2 event, GroupChannel channel, long messageId) {
    }

    /**
     * Shared by received and sent messages; the event constant tells them apart.
     */
    protected void e(h20.t_2 event, GroupChannel channel, BaseMessage message) {
    }

    // Called when the connection was re-established.
    protected abstract void i();

    // Called after the handlers were registered on resume.
    protected abstract void j();

    /**
     * Clears the flag before removing the handlers. A later ON_RESUME still runs k(), which does
     * not read the flag.
     */
    public void dispose() {
        d = false;
        l();
    }

    /**
     * Pairs with l(): each registration uses one of the three id fields that l() later removes.
     */
    void k() {
        SendBird.addConnectionHandler(a, new SendBird.ConnectionHandler() {
            @Override
            public void onReconnectFailed() {
            }

            @Override
            public void onReconnectStarted() {
            }

            // Only a successful reconnect reaches i(); the start and failure callbacks do nothing.
            @Override
            public void onReconnectSucceeded() {
                BaseCollection.this.i();
            }
        });
        // Registers the message-lifecycle handler on the n0_2 singleton under id c. Sent messages
        // go to e and updates go to g, the same hooks the channel handler uses.
        n0_2.getInstance().h(c, new k1_2() {
            @Override
            public void onSent(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.e(h20.t_2.EVENT_MESSAGE_SENT, (GroupChannel) channel, message);
                }
            }

            @Override
            public void onUpdated(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.g(h20.t_2.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, message);
                }
            }
        });
        SendBird.addChannelHandler(b_5, new SendBird.ChannelHandler() {
            @Override
            public void onChannelChanged(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_CHANNEL_CHANGED, (GroupChannel) channel);
                }
            }

            @Override
            public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
                // A deletion supplies only a URL, so the channel is taken from the
                // ChannelCollection cache. A channel missing from the cache produces no callback.
                if (channelType == BaseChannel.ChannelType.GROUP) {
                    GroupChannel cachedChannel = (GroupChannel) ChannelCollection.getChannelFromCache(channelUrl);
                    if (cachedChannel != null) {
                        BaseCollection.this.c(h20.t_2.EVENT_CHANNEL_DELETED, cachedChannel);
                    }
                }
            }

            @Override
            public void onChannelFrozen(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_CHANNEL_FROZEN, (GroupChannel) channel);
                }
            }

            @Override
            public void onChannelHidden(GroupChannel channel) {
                BaseCollection.this.b(h20.t_2.EVENT_CHANNEL_HIDDEN, channel);
            }

            @Override
            public void onChannelMemberCountChanged(List<GroupChannel> list) {
                BaseCollection.this.d(h20.t_2.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, list);
            }

            @Override
            public void onChannelUnfrozen(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_CHANNEL_UNFROZEN, (GroupChannel) channel);
                }
            }

            @Override
            public void onDeliveryReceiptUpdated(GroupChannel channel) {
                BaseCollection.this.b(h20.t_2.EVENT_DELIVERY_RECEIPT_UPDATED, channel);
            }

            @Override
            public void onMentionReceived(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_MENTION, (GroupChannel) channel);
                }
            }

            @Override
            public void onMessageDeleted(BaseChannel channel, long messageId) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.f(h20.t_2.EVENT_MESSAGE_DELETED, (GroupChannel) channel, messageId);
                }
            }

            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.e(h20.t_2.EVENT_MESSAGE_RECEIVED, (GroupChannel) channel, message);
                }
            }

            @Override
            public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.g(h20.t_2.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, message);
                }
            }

            @Override
            public void onOperatorUpdated(BaseChannel channel) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_OPERATOR_UPDATED, (GroupChannel) channel);
                }
            }

            @Override
            public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
                if (channel instanceof GroupChannel) {
                    // The reaction is applied to the cached message in place before g() runs. If
                    // that message id is not cached, the event is dropped.
                    BaseMessage messageFromCache = MessageCollection.getMessageFromCache(reactionEvent.getMessageId());
                    if (messageFromCache != null) {
                        messageFromCache.applyReactionEvent(reactionEvent);
                        BaseCollection.this.g(h20.t_2.EVENT_REACTION_UPDATED, (GroupChannel) channel, messageFromCache);
                    }
                }
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                BaseCollection.this.b(h20.t_2.EVENT_READ_RECEIPT_UPDATED, channel);
            }

            @Override
            public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
                if (channel instanceof GroupChannel) {
                    // Handled like reactions, but the message is looked up by the event's target
                    // message id.
                    BaseMessage messageFromCache = MessageCollection.getMessageFromCache(threadInfoUpdateEvent.getTargetMessageId());
                    if (messageFromCache != null) {
                        messageFromCache.applyThreadInfoUpdateEvent(threadInfoUpdateEvent);
                        BaseCollection.this.g(h20.t_2.EVENT_THREAD_INFO_UPDATED, (GroupChannel) channel, messageFromCache);
                    }
                }
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel channel) {
                BaseCollection.this.b(h20.t_2.EVENT_TYPING_STATUS_UPDATED, channel);
            }

            @Override
            public void onUserBanned(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    GroupChannel groupChannel = (GroupChannel) channel;
                    // A ban goes to c only when the user's member state is NONE and the channel is
                    // not public. A ban in a public channel, or one that leaves the user's state
                    // other than NONE, goes to b.
                    if (groupChannel.getMyMemberState() == Member.MemberState.NONE && !groupChannel.isPublic()) {
                        BaseCollection.this.c(h20.t_2.EVENT_USER_BANNED, groupChannel);
                    } else {
                        BaseCollection.this.b(h20.t_2.EVENT_USER_BANNED, groupChannel);
                    }
                }
            }

            @Override
            public void onUserDeclinedInvitation(GroupChannel channel, User inviter, User invitee) {
                // Same rule as bans: a declined invitation goes to c only when the user's state is
                // NONE in a non-public channel.
                if (channel.getMyMemberState() == Member.MemberState.NONE && !channel.isPublic()) {
                    BaseCollection.this.c(h20.t_2.EVENT_USER_DECLINED_INVITATION, channel);
                } else {
                    BaseCollection.this.b(h20.t_2.EVENT_USER_DECLINED_INVITATION, channel);
                }
            }

            @Override
            public void onUserJoined(GroupChannel channel, User user) {
                BaseCollection.this.b(h20.t_2.EVENT_USER_JOINED, channel);
            }

            @Override
            public void onUserLeft(GroupChannel channel, User user) {
                // Same rule again, with an early return in place of the else branch.
                if (channel.getMyMemberState() == Member.MemberState.NONE && !channel.isPublic()) {
                    BaseCollection.this.c(h20.t_2.EVENT_USER_LEFT, channel);
                    return;
                }
                BaseCollection.this.b(h20.t_2.EVENT_USER_LEFT, channel);
            }

            @Override
            public void onUserMuted(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_USER_MUTED, (GroupChannel) channel);
                }
            }

            @Override
            public void onUserReceivedInvitation(GroupChannel channel, User inviter, List<User> list) {
                BaseCollection.this.b(h20.t_2.EVENT_USER_RECEIVED_INVITATION, channel);
            }

            @Override
            public void onUserUnbanned(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_USER_UNBANNED, (GroupChannel) channel);
                }
            }

            @Override
            public void onUserUnmuted(BaseChannel channel, User user) {
                if (channel instanceof GroupChannel) {
                    BaseCollection.this.b(h20.t_2.EVENT_USER_UNMUTED, (GroupChannel) channel);
                }
            }
        });
    }

    /**
     * Removes the three handlers with the same ids that k() used; runs on pause and from
     * dispose().
     */
    void l() {
        SendBird.removeConnectionHandler(this.a);
        SendBird.removeChannelHandler(this.b_5);
        n0_2.getInstance().H(this.c);
    }
}
