/*
 * Collects the home rows flow while the fragment's view is at least started. Each emission is
 * added to the fragment's rows, and data-ready is signalled once on the first page.
 */
package app.tv.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.tvhome.TvHomeRows
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TvHomeRowsInitObserver(
    private val fragment: TvHomeRowsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        // Collection pauses when the view drops below STARTED and resumes when it is started
        // again.
        val flow = fragment.homeViewModel.tvHomeRows.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        flow.collect(TvHomeRowsCollector(fragment))
    }

    class TvHomeRowsCollector(
        private val fragment: TvHomeRowsFragment,
    ) : FlowCollector<TvHomeRows?> {

        override suspend fun emit(value: TvHomeRows?) {

            // cachedDataSet makes this block run once. The host hears that data is ready only on
            // an emission while page is 0.
            if (!fragment.cachedDataSet && fragment.homeViewModel.tvHomeRowsUiState.page == 0) {
                fragment.mainFragmentAdapter?.fragmentHost?.notifyDataReady(fragment.mainFragmentAdapter)
                fragment.onFirstLoadingFinished()
                fragment.cachedDataSet = true
            }
            if (fragment.homeViewModel.tvHomeRowsUiState.homeLoadedTime == 0L) {
                fragment.homeViewModel.resetsHomeLoadedTime()
            }
            fragment.addRows(fragment.convertTvHomeRowsToObjectRow(value))
        }

    }

}
