/*
 * Delivers the updated counter map for the captured channel to the BaseChannelHandler passed on
 * each invocation.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class MetaCountersUpdatedBroadcast(
    private val channel: BaseChannel,
    private val counters: Map<String, Int>
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaCountersUpdated(channel, counters)
    }
}
