/*
 * Runs one of two actions chosen by $r8$switchingField: mode 0 checks whether playback may
 * proceed, and any other mode restarts the video from the beginning. The five constructor fields
 * are untyped and are cast differently in each mode.
 */
package app.player.ui

import androidx.compose.runtime.State
import app.player.PlayerController
import ending.EndingVideoState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tvplayer.StackTraceExceptionHandler
import tvplayer.DelayedScrollToFirstItemJob
import androidx.compose.foundation.lazy.LazyListState
import kotlin.time.Duration

internal class EndingCheckAction(
    private val `$controller`: Any?,
    private val `$endingState`: Any?,
    private val `$playerReady`: Any?,
    private val `$selectableEnded`: Any?,
    private val `$selectableAnimation`: Any?,
    private val `$r8$switchingField`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (`$r8$switchingField` == 0) {
            // True only with a non-null controller, a ready player and the three other flags all
            // false.
            return `$controller` != null &&
                !(`$endingState` as State<Boolean>).value &&
                (`$playerReady` as State<Boolean>).value &&
                !(`$selectableEnded` as State<Boolean>).value &&
                !(`$selectableAnimation` as State<Boolean>).value
        }
        val coroutineScope = `$controller` as CoroutineScope
        val exoPlayerController = `$endingState` as PlayerController
        val hideController = `$playerReady` as Function0<Unit>
        val thumbnailListState = `$selectableAnimation` as LazyListState
        // launch returns without waiting for the thumbnail list scroll, so the seek, the player
        // start and the hiding of the controller happen right away.
        coroutineScope.launch(
            StackTraceExceptionHandler(CoroutineExceptionHandler.Key),
            block = { DelayedScrollToFirstItemJob(thumbnailListState).run() }
        )
        exoPlayerController.seekTo(Duration.ZERO)
        exoPlayerController.startPlayer(false)
        hideController()
        val endingState = `$selectableEnded` as EndingVideoState?
        if (endingState != null) {
            endingState.refresh()
            return Unit
        }
        // Returns Unit when an ending state was refreshed and null when none was passed.
        return null
    }
}
