/*
 * Takes the inner reactionEvent value from the held ReactionEvent and hands it, with the channel,
 * to the handler's onReactionUpdated.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.ReactionEvent
import channel.BaseChannel

internal class ReactionUpdatedBroadcast(
    private val channel: BaseChannel,
    private val reactionEvent: ReactionEvent
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onReactionUpdated(channel, reactionEvent.reactionEvent)
    }
}
