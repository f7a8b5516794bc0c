/*
 * Wraps a PlayerController call as a one-argument callback: kind 0 seeks to a Duration, and any
 * other kind sets subtitles.
 */
package app.tv.player

import app.player.PlayerController

import com.lorsatra.wplay.player_core.language.MainAndSubLanguage

import kotlin.time.Duration

class PlayerActionHandler(
    private val controller: PlayerController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // The unchecked casts throw ClassCastException when the argument's type does not match the
        // kind.
        when (kind) {
            0 -> { controller.changeCurrentPosition(p0 as Duration); Unit }
            else -> controller.updateSubtitles(p0 as MainAndSubLanguage)
        }
    }
}
