package pip

/**
 * A player screen that picture-in-picture asks before entering: whether it may enter PiP now, and
 * whether its video is playing (a paused one enters PiP as audio only).
 */
interface PipListener {
    val isCurrentlyPlaying: Boolean

    fun canEnterPip(): Boolean
}
