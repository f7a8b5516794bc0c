/*
 * Collects the adapter's load states with collectLatest and applies each one through
 * LoadStateUpdateCollector. A newer state cancels any update still running.
 */
package app.theater

import com.lorsatra.theater.TheaterFragment
import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector(private val theaterFragment: TheaterFragment) {
  suspend fun run() {
    theaterFragment.theaterHomeAdapter.loadStateFlow.collectLatest {
      LoadStateUpdateCollector(theaterFragment).run(it)
    }
  }
}
