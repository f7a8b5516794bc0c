package position

import app.cue.CueTimeline
import com.lorsatra.wplay.player_core.PlaybackState
import kotlin.time.Duration

/**
 * A fragment drawn over the player that follows the playback position (subtitles ...); the player
 * screen hands it the position source, the subtitle timelines and the playback state, and shows or
 * hides it.
 */
interface PlayerOverlayUi {
    fun setPositionProvider(currentPositionProvider: () -> Duration?)

    fun isShown(): Boolean

    fun show()

    fun hide()

    fun setSubtitle(main: CueTimeline?, sub: CueTimeline?)

    fun setPlaybackState(state: PlaybackState)
}
