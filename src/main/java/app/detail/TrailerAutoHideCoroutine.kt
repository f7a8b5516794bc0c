/*
 * Hides the dialog after five seconds when a trailer exists, the dialog shows, and no seeking,
 * playback or purchase dialog is active; these are checked once, before waiting.
 */
package app.detail

import androidx.compose.runtime.MutableState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailMedia
import kotlinx.coroutines.delay

suspend fun trailerAutoHide(
     viewModel: TvContentDetailMedia,isSeeking:Boolean,
     isPlaying:Boolean,shouldShowDialog: MutableState<Boolean>,shouldShowPurchaseDialog: MutableState<Boolean>){
    if (viewModel.trailerMediaItem != null && shouldShowDialog.value && !isSeeking && !isPlaying && !shouldShowPurchaseDialog.value) {
        delay(5000L)
        shouldShowDialog.value = false
    }
}
