package app.browse

import app.chat3.ChatRemoteDataSourceImpl
import channel.OpenChannel

/**
 * One of the merged single-function lambdas: kind names the call site. Kind 15 is the last step of
 * ChatRemoteDataSourceImpl.joinChannel: the entered open channel becomes the data source's current
 * channel (the one its send, mute, ban and refresh calls act on) and is passed on.
 */
class ChannelMapper(private val target: Any, private val kind: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        val source = target as ChatRemoteDataSourceImpl
        val channel = value as OpenChannel
        source.channel = channel
        return channel
    }
}
