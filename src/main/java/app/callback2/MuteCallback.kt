package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Mute state of the current user in a channel: whether muted, the reason and the period. */
fun interface MuteCallback {
    fun onResult(
        isMuted: Boolean,
        description: String,
        startAt: Long,
        endAt: Long,
        remainingDuration: Long,
        e: SendbirdException?
    )
}
