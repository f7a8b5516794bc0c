package app.channel2

import app.callback2.OpenChannelHandler2

/**
 * Hands every handler the same list instance, so a handler that mutates it affects later ones.
 */
internal class ParticipantCountBroadcast(
    private val list: ArrayList<OpenChannelParticipantCount>,
) : (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        handler.onChannelParticipantCountChanged(list)
    }
}
