/*
 * Supplies the change-log sync of one channel list order with its stored token and a fallback
 * start timestamp, both read through the manager's data source, context and local prefs.
 */
package app.channel2

import app.chat.storage.LocalCachePrefs
import app.filter.ChannelListOrder
import app.message.BaseMessage
import app.token.TokenDataSource
import logging2.LogTag
import logging2.Logger2

class ChangeLogsTokenProvider internal constructor(private val manager: ChannelSyncManager, private val order: ChannelListOrder) : TokenDataSource {
    override val defaultTimestamp: Long?
        get() {
        val ts: Long
        val last = manager.channelDataSource.getLatestChannel(order)
        // With no cached channel the base timestamp is returned as is, even Long.MAX_VALUE; only
        // for orders other than last-message and chronological does that value become the current
        // time. Example: alphabetical order with base 1000 gives 1000.
        ts = if (last == null) {
            Logger2.dt(LogTag.CHANNEL_SYNC, "__ changeLogs default timestamp(changelogBaseTs)=${manager.context.changelogBaseTs}")
            manager.context.changelogBaseTs
        } else {
            when (order) {
                ChannelListOrder.LATEST_LAST_MESSAGE -> {
                    val lastMessage: BaseMessage? = last.lastMessage
                    // A channel with no last message falls back to its own creation time.
                    lastMessage?.createdAt ?: last.createdAt
                }

                ChannelListOrder.CHRONOLOGICAL -> last.createdAt
                else -> {
                    if (manager.context.changelogBaseTs == Long.MAX_VALUE) {
                        System.currentTimeMillis()
                    } else {
                        manager.context.changelogBaseTs
                    }
                }
            }.also {
                Logger2.dt(LogTag.CHANNEL_SYNC, "__ changeLogs default timestamp=$it")
            }
        }

        return ts
    }

    override val token: String?
        get() {
        val lastToken = LocalCachePrefs.getString(order.lastChangelogSyncToken())
        if (null != lastToken) {
            Logger2.dt(LogTag.CHANNEL_SYNC, "lastToken order: $order, $lastToken, syncCompleted: ${manager.isChannelSyncCompleted()}")
        }
        return lastToken
    }

    override fun invalidateToken() {
        Logger2.dt(LogTag.CHANNEL_SYNC, "isChannelSyncCompleted: ${manager.isChannelSyncCompleted()}")
        // The token is overwritten with an empty string rather than removed.
        LocalCachePrefs.putString(order.lastChangelogSyncToken(), "")
    }
}
