/*
 * Reports a mute through the handler's onUserMuted; at run time mutedUser must be a
 * RestrictedUser, or the cast throws ClassCastException.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.member.RestrictedUser
import app.channel.member.User2
import channel.BaseChannel

internal class UserMutedBroadcast(
    private val channel: BaseChannel,
    private val mutedUser: User2
) :
    Function1<BaseChannelHandler, Unit> {
    override fun invoke(handler: BaseChannelHandler) {
        handler
            .onUserMuted(channel, mutedUser as RestrictedUser)
    }
}
