package app.chat.storage

import channel.BaseChannel

/** Told by the channel data source before a channel's cached message chunk is reset. */
interface ChannelDataSourceListener {
    fun onBeforeResetMessageChunk(channel: BaseChannel)
}
