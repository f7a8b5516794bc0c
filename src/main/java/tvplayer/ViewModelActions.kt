/*
 * Wraps one view-model action as a no-argument function chosen by type. 0 fetches the previous
 * episode and 1 the next, both returning Unit. Any other type returns the current position, or
 * Duration.ZERO when it is null.
 */
package tvplayer

import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import kotlin.time.Duration

class ViewModelActions(
    private val viewModel: TvPlayerViewModel,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                viewModel.fetchPreviousEpisode()
                Unit
            }
            1 -> {
                viewModel.fetchNextEpisode()
                Unit
            }
            else -> {
                viewModel.currentPosition ?: Duration.ZERO
            }
        }
    }
}
