package app.player.action

import androidx.lifecycle.LiveData
import app.playback2.NextPlayContent

/**
 * Auto-next state of one playback target (the local player or a cast session): what the overlay
 * shows, the countdown, and the next and previous content.
 */
interface AutoNextController {
    val autoNextState: LiveData<AutoNextAction>

    val countDownState: LiveData<PlayerAction>

    val nextPlayContent: LiveData<NextPlayContent>

    val prevPlayContent: LiveData<NextPlayContent>

    fun onCancel()

    fun onNextContentPlayed()
}
