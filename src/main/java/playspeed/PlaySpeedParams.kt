package playspeed

/**
 * The speed paired with an optional by string, which may be null.
 */
data class PlaySpeedParams(val playSpeed: PlaySpeed, val by: String?)
