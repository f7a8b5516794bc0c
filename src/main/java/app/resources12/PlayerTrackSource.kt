package app.resources12

import app.player.error.PlayerController

/**
 * The local player fragment as the player screen sees it: a [PlayerController] that also reports
 * the video track it plays and can prepare the player again after the network comes back.
 */
interface PlayerTrackSource : PlayerController {
    fun getVideoTrackInfo(): VideoTrackInfo?

    fun recoverNetworkDisconnect()
}
