/*
 * Launches two sibling coroutines in the given scope, one for refresh handling and one for
 * load-state updates. They collect the adapter's flow concurrently and are cancelled with that
 * scope.
 */
package app.theater

import com.lorsatra.theater.TheaterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadStateLaunchCoroutine(
  private val theaterFragment: TheaterFragment
) {
  fun run(lifecycleCoroutineScope: CoroutineScope) = with(lifecycleCoroutineScope) {
    launch { RefreshStateCollector(theaterFragment).run() }
    launch { LoadStateCollector(theaterFragment).run() }
  }
}
