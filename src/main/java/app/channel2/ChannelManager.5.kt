package app.channel2

import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.shadow.com.google.gson.JsonObject
import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.callback2.OpenChannelHandler2
import app.chat.storage.CacheManager
import app.collection.BaseCollection
import json.messageBuilder
import json.parseBoolean
import json.parseString
import app.main.AppContext
import app.sendbird.event.ChannelEventListener
import api.MessageSender
import logging2.Logger2
import broadcast.Broadcaster

// Turns channel JSON into a cached channel, creating it when missing or updating it otherwise,
// and tears down its collections and unsubscribes every broadcaster.
internal class ChannelManager(
        private val context: AppContext,
        private val channelCacheManager: CacheManager,
        private val connectionManager: MessageSender)
    : ChannelEventListener {

    internal val channelsCache = Broadcaster<OpenChannelHandler2>()
    internal val channelHandlerRegistry = Broadcaster<GroupChannelHandler>()
    internal val feedChannelCache = Broadcaster<FeedChannelHandler>()
    internal val baseChannelHandlers = Broadcaster<MessageEventHandler>()
    internal val internalMemberRegistry = Broadcaster<FailureTask>()
    internal val collections = arrayListOf<BaseCollection>()

    @Throws(SendbirdException::class)
    internal fun createOrUpdateChannel(type: ChannelType, obj: JsonObject,
                                       dirty: Boolean): BaseChannel {
        // A missing channel_url throws SendbirdMalformedDataException, since the URL is the cache
        // key.
        val channelUrl = obj.parseString("channel_url") ?: {
            throw SendbirdMalformedDataException(messageBuilder(String::class.java.simpleName,
                    "channel_url", obj))}()

        Logger2.dev(">> LocalCacheManager::createOrUpdateChannel() channel type=$type," +
                " channel url=$channelUrl, dirty=$dirty")

        val channel: BaseChannel? = channelCacheManager.getChannelFromCache(channelUrl)
        // On a cache miss a new channel is built straight from the JSON; the dirty flag is not
        // applied to it here.
        if (channel == null) {
            return when (type) {
                ChannelType.OPEN  ->  OpenChannel(context, this, connectionManager, obj)
                ChannelType.GROUP ->  GroupChannel(context, this, connectionManager, obj)
                ChannelType.FEED  ->  FeedChannel(context, this, connectionManager, obj)
            }
        }

        // A dirty update never replaces a cached channel that isn't dirty.
        val updatable = !(dirty && !channel.isDirty)

        // A cached channel is updated only when its kind matches the requested type; on a mismatch
        // it is returned unchanged.
        when (type) {
            ChannelType.OPEN ->  if (channel.isOpenChannel && updatable) {
                channel.update(obj)
                channel.isDirty = dirty
            }

            ChannelType.GROUP ->  if (channel.isGroupChannel && updatable) {
                channel as GroupChannel
                // For an ephemeral group channel on a non-dirty update, the cached last message
                // and unread counts are written into the incoming JSON so that update() keeps
                // them.
                if ((obj.parseBoolean("is_ephemeral") == true) && !dirty) {
                    channel.lastMessage?.let {
                        obj.add("last_message", it.toJson())
                    }
                    obj.addProperty("unread_message_count", channel.unreadMessageCount)
                    obj.addProperty("unread_mention_count", channel.unreadMentionCount)
                }
                channel.update(obj)
                channel.isDirty = dirty
            }

            ChannelType.FEED ->  if (channel.isFeedChannel && updatable) {
                channel.update(obj)
                channel.isDirty = dirty
            }
        }
        return channel
    }

    fun destroy() {
        Logger2.dev("destroy")
        // The list is copied and cleared under the lock before cleanUp(true) runs, so iteration
        // never walks a list that is being modified.
        synchronized(collections) {
            val list = collections.toList()
            collections.clear()
            list.forEach { it.cleanUp(true) }
        }
        // Every broadcaster is cleared after the collections, leaving no handlers subscribed once
        // destroy returns.
        channelsCache.clearAllSubscription(true)
        channelHandlerRegistry.clearAllSubscription(true)
        feedChannelCache.clearAllSubscription(true)
        baseChannelHandlers.clearAllSubscription(true)
        internalMemberRegistry.clearAllSubscription(true)
    }

}
