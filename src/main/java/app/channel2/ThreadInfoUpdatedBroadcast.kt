/*
 * Hands the threadInfoUpdateEvent held by the captured ThreadInfoHolder, together with the
 * channel, to the handler's onThreadInfoUpdated callback.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.ThreadInfoHolder
import channel.BaseChannel

internal class ThreadInfoUpdatedBroadcast(
    private val channel: BaseChannel,
    private val threadInfoEvent: ThreadInfoHolder
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onThreadInfoUpdated(channel, threadInfoEvent.threadInfoUpdateEvent)
    }
}
