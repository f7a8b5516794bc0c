/*
 * Holds the end-of-video panel state for one PlayerItem as Compose state, so readers recompose
 * when it changes. checkVisible is fed play positions, hide dismisses the panel, and refresh
 * clears every flag. The rating flags start from the user's saved action.
 */
package ending

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.playback2.ContentDetail
import app.playback2.PlayerItem
import app.time.isSeries
import com.lorsatra.domain.content.entity.UserAction
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class EndingVideoState(val video: PlayerItem, val userAction: UserAction?) {
    private var hidden = false
    var visible by mutableStateOf(false)
    var isRated by mutableStateOf((userAction?.rating ?: 0.0) != 0.0)
    var isEnded by mutableStateOf(false)
    var isAtEndingSecond by mutableStateOf(false)
    var rating by mutableStateOf((userAction?.rating ?: 0F).toFloat())

    val nextEpisode: ContentDetail?
        get() = video.nextPlay
    val isSeries = video.isSeries
    val isEroticContent = video.content.contentType.isEroticContent

    fun checkVisible(position: Duration) {
        // True only within the ending second: with endingSeconds 600, a position of 600.4 s
        // matches and 601 s does not.
        isAtEndingSecond = position.inWholeSeconds == video.endingSeconds.seconds.inWholeSeconds

        // Once hide has run, passing the ending point no longer reopens the panel.
        if (position > video.endingSeconds.seconds && !hidden) {
            visible = true
        }

        // The final second overrides hide: with a duration of 1200, positions from 1199 s show the
        // panel.
        if (position >= (video.duration - 1).seconds) {
            isEnded = true
            visible = true
        }
    }

    fun hide() {
        visible = false
        hidden = true
    }

    // True when the next play is not the episode directly following this one.
    fun isLastEpisode(): Boolean {
        // Missing episode numbers count as 0, so episode 3 followed by 4 gives false.
        return (video.nextPlay?.episodeNumber ?: 0) != (video.content.episodeNumber ?: 0) + 1
    }

    fun rated(rating: Float) {
        this.isRated = rating != 0F
    }

    fun refresh() {
        visible = false
        hidden = false
        isEnded = false
        isAtEndingSecond = false
    }
}
