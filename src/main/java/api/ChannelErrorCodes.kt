package api

import app.message.BaseMessage

/** Error codes the message resender sorts a failed resend by. */
internal object ChannelErrorCodes {
    /**
     * The channel is gone (or the user no longer in it): the codes the message collections end
     * themselves on.
     */
    val channelDeletedErrorCodes: Set<Int> = setOf(400108, 400201)

    /**
     * The client's connection errors, after which the same message may go through once the
     * connection is back: connection required (800101), network (800120), ack timeout (800180)
     * and connection closed (800200).
     */
    val autoResendableErrorCodes: Set<Int> = setOf(800101, 800120, 800180, 800200)
}

/** Whether this failed message is kept for the auto-resender: its error is a connection error. */
internal val BaseMessage.isAutoResendable: Boolean
    get() = ChannelErrorCodes.autoResendableErrorCodes.contains(_errorCode)
