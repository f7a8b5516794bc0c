/*
 * Captures a channel and a user and reports to each handler that the user was banned from that
 * channel.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.member.RestrictedUser
import app.channel.member.User2
import channel.BaseChannel

internal class UserBannedBroadcast(
    private val channel: BaseChannel,
    private val user: User2,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        // Precondition: the user must be a RestrictedUser, or this cast throws.
        handler.onUserBanned(channel, user as RestrictedUser)
    }
}
