package app.channel2

import app.callback2.BaseChannelHandler
import app.channel.member.User2
import channel.BaseChannel

/**
 * Tells each handler that this user was unbanned from the channel; the unban counterpart of
 * [UserBannedBroadcast].
 */
internal class UserUnbannedBroadcast(
    private val channel: BaseChannel,
    private val user: User2,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onUserUnbanned(channel, user)
    }
}
