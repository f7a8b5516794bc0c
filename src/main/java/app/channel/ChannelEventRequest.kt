/*
 * Wraps an incoming SYEV payload as a channel event parsed from its JSON and reports whether that
 * event needs a channel.
 */
package app.channel

import app.channel2.ChannelEvent
import app.channel2.ChannelEventCategory
import app.main.AppContext
import request.CommandType

internal class ChannelEventRequest(context: AppContext, payload: String) :
    ReceiveSBCommand(CommandType.SYEV, payload) {

    val channelEvent: ChannelEvent = ChannelEvent(context, json)

    /**
     * Only a CHANNEL_DELETED event needs no channel; every other category does.
     */
    override val isChannelRequired: Boolean
        get() = channelEvent.category != ChannelEventCategory.CHANNEL_DELETED
}
