/*
 * A zero-argument callback that always returns true and acts on a chosen seek thumbnail. It clears
 * thumbnail focus, gives focus back to the controller and tells the handler to play. It then
 * launches a list scroll to seekPosition and stores that position as the current seek position.
 */
package app.player4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeekThumbnailLambda(
    private val state: PlayerState,
    private val controllerFocusRequester: FocusRequester,
    private val controllerEvent: PlayerControllerEvents,
    private val coroutineScope: CoroutineScope,
    private val seekPosition: Long,
    private val listState: LazyListState,
    private val currentSeekPosition: MutableState<Long>,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        state.hideThumbnail()
        controllerFocusRequester.requestFocus()
        controllerEvent.onClickPlay()
        // The scroll runs in the coroutine scope, so it may not have finished when the seek
        // position is set below.
        coroutineScope.launch {
            ScrollToThumbnailEffect(
                listState,
                seekPosition,
            )
        }
        setCurrentSeekPosition(
            currentSeekPosition,
            seekPosition,
        )
        return true
    }
}
