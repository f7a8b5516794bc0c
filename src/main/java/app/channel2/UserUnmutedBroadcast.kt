/*
 * Reports an unmute through the handler's onUserUnmuted, passing the captured User2 as it is,
 * without a cast.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.member.User2
import channel.BaseChannel

internal class UserUnmutedBroadcast(private val channel: BaseChannel, val user: User2) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onUserUnmuted(channel, user)
    }
}
