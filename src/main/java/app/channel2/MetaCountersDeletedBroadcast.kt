/*
 * Delivers the keys of deleted counters for the captured channel to the BaseChannelHandler passed
 * on each invocation.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class MetaCountersDeletedBroadcast(
    private val channel: BaseChannel,
    private val keys: List<String>
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaCountersDeleted(channel, keys)
    }
}
