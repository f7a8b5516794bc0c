package app.theater

import com.lorsatra.theater.TheaterFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import androidx.paging.CombinedLoadStates

class RefreshStateCollector(private val theaterFragment: TheaterFragment) {
  /**
   * Applies distinctUntilChangedBy on append first, so repeated identical append states never
   * reach the end-of-pagination filter.
   */
  suspend fun run() = with(theaterFragment) {
    // Only append changes that reached the end of pagination are passed on.
    DistinctLoadStateFlow(
      theaterHomeAdapter.loadStateFlow
        .distinctUntilChangedBy(CombinedLoadStates::append)
    )
      .collectLatest {
        // collectLatest cancels a pending delay when a newer end-of-pagination append state
        // arrives.
        AppendLoadStateDelay(this).run()
      }
  }
}
