/*
 * Holds a group channel and reports it through onChannelChanged to the BaseChannelHandler passed
 * on each invocation.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.GroupChannel

internal class ChannelChangedGroupBroadcast(private val groupChannel: GroupChannel) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelChanged(groupChannel)
    }
}
