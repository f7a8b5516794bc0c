/*
 * Each collect subscribes to the upstream afresh and relays the matching states in order. A
 * refresh in the Error state is dropped as well as one in Loading.
 */
package app.player.episode

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the load states whose refresh is not loading
class RefreshStateFlow(private val upstream: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        upstream.collect { combinedLoadStates ->
            if (combinedLoadStates.refresh is LoadState.NotLoading) {
                collector.emit(combinedLoadStates)
            }
        }
    }
}
