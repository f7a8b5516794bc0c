/*
 * While the activity is at least STARTED, this watches the view model's shouldRefreshGraph flag.
 * It hard-resets the activity's graph on each true value and drops false ones.
 */
package app.di4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class RefreshGraphLauncher(
    private val activity: MainNavActivity,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the activity stops and restarts from scratch on each start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.shouldRefreshGraph
                .filter { it }
                .collectLatest { activity.hardResetGraph() }
        }
    }
}
