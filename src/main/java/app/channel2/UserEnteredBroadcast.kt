/*
 * A function object that reports the held user entering the held open channel to the
 * OpenChannelHandler2 passed to invoke.
 */
package app.channel2

import app.callback2.OpenChannelHandler2
import app.channel.member.User2
import channel.OpenChannel

class UserEnteredBroadcast(
    private val openChannel: OpenChannel,
    private val user: User2
): (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        handler.onUserEntered(openChannel, user)
    }
}
