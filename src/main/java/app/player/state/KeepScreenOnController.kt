/*
 * Derives a keep-screen-on flag from playback state and a commentary-playing flag, merged through
 * a MediatorLiveData. Each source update stores its latest value in a field and recomputes the
 * flag, which starts false. The flag is true while playback is Playing or Buffering, or while
 * commentary plays.
 */
package app.player.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsatra.wplay.player_core.PlaybackState

class KeepScreenOnController(
    playbackState: LiveData<PlaybackState>,
    commentaryPlaying: LiveData<Boolean>,
) {
    private val keepScreenOnMutable = MediatorLiveData<Boolean>()
    private var state: PlaybackState? = null
    private var commentaryPlaying = false
    val keepScreenOnFlag: LiveData<Boolean> = keepScreenOnMutable

    init {
        keepScreenOnMutable.value = false
        keepScreenOnMutable.addSource(playbackState) {
            state = it
            refreshKeepScreenOn()
        }
        keepScreenOnMutable.addSource(commentaryPlaying) {
            this.commentaryPlaying = it
            refreshKeepScreenOn()
        }
    }

    private fun refreshKeepScreenOn() {
        val s = state
        val isPlaying = s is PlaybackState.Playing || s is PlaybackState.Buffering
        // postValue delivers on the main thread later, so several quick updates may reach
        // observers only as the last one.
        keepScreenOnMutable.postValue(isPlaying || this.commentaryPlaying)
    }
}
