package app.cast

import app.player.error.PlayerController

/**
 * Adds only showDeviceName to PlayerController, so casting code can rely on this one type.
 */
interface PlayerControl : PlayerController {
    fun showDeviceName(show: Boolean)
}
