/*
 * Starts the load-state collectors each time the fragment's view lifecycle reaches RESUMED.
 * repeatOnLifecycle cancels them when the lifecycle drops below that state.
 */
package app.theater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.theater.TheaterFragment

class InitRecyclerViewCoroutine(private val theaterFragment: TheaterFragment) {
  suspend fun run() = theaterFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    LoadStateLaunchCoroutine(theaterFragment).run(this)
  }
}
