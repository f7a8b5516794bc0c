/*
 * Listens to the home view model's side effects for a rows fragment and passes each play request,
 * with its mapping source and stats, to the fragment's playContent.
 */
package app.tv.injection

import androidx.lifecycle.flowWithLifecycle
import homeeffect.TvHomeSideEffect
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment
import kotlinx.coroutines.flow.collectLatest

class HomeRowsSideEffectCollector {
    suspend fun collect(fragment: TvHomeRowsFragment) {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // collectLatest cancels work on an effect when a newer one arrives.
        fragment.homeViewModel.sideEffect.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collectLatest { sideEffect ->
            when (sideEffect) {
                is TvHomeSideEffect.PlayContent -> {
                    fragment.playContent(
                        sideEffect.contentCode,
                        sideEffect.mappingSource,
                        sideEffect.stats,
                    )
                }
            }
        }
    }
}
