/*
 * Reacts to the episode list's paging load states. It shows the dialog's progress bar only while a
 * refresh is loading, and it opens a network error dialog when any load direction fails.
 */
package app.player.episode

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog

class LoadingStateContinuation(private val dialog: SiblingEpisodeDialog) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(value: CombinedLoadStates) {
        // If binding is null, the safe calls skip this visibility update.
        dialog.binding?.loadingProgress?.visibility =
            if (value.refresh is LoadState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (
            value.refresh is LoadState.Error ||
            value.append is LoadState.Error ||
            value.prepend is LoadState.Error
        ) {
            // The flag is true only when the refresh itself failed, which separates it from a
            // failed append or prepend.
            dialog.errorDialog(dialog.getString(R.string.description_error_network), value.refresh is LoadState.Error)
        }
    }
}
