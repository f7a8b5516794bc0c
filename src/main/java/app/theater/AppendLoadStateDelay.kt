/*
 * Waits one and a half seconds, then sets the footer adapter's load state to not loading with the
 * end of pagination reached.
 */
package app.theater

import com.lorsatra.theater.TheaterFragment
import kotlinx.coroutines.delay
import androidx.paging.LoadState

class AppendLoadStateDelay(
  private val theaterFragment: TheaterFragment
) {
  suspend fun run() = with(theaterFragment) {
    delay(1500L)
    footerAdapter.loadState = LoadState.NotLoading(endOfPaginationReached = true)
  }
}
