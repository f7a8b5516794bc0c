package playspeed

/**
 * The speed paired with an optional by string, which may be null. isControllable tells whether the
 * player's current state lets the speed be changed (PlayerSpeedControllerImpl sets it).
 */
data class PlaySpeedParams(val playSpeed: PlaySpeed, val by: String?, val isControllable: Boolean = true)
