/*
 * Before each message chunk reset, calls dispose on the holder's messageSyncManager with that one
 * channel's URL.
 */
package app.chat.storage

import channel.BaseChannel
import logging2.Logger2

internal class MessageSyncResetListener(val holder: CacheManager): ChannelDataSourceListener {
    override fun onBeforeResetMessageChunk(channel: BaseChannel) {
        Logger2.d("onBeforeResetMessageChunk ${channel.url}.")
        holder.messageSyncManager.dispose(listOf(channel.url))
    }
}
