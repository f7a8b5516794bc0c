/*
 * Observes paging updates for the video tutorial. Load states drive the loading, empty and refresh
 * indicators and the all-rated flag, while new paging data launches a header image mapper in the
 * view's lifecycle scope. Both branches return Unit.
 */
package onboarding

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

class TutorialStateObserver(private val fragment: TutorialVideoFragment, private val kind: Int) : Function1<Any, Any> {
  // kind 0 handles load states, any other kind handles a new page of data
  override fun invoke(value: Any): Any {
    when (kind) {
      0 -> {
        val loadStates = value as CombinedLoadStates
        val binding = fragment.binding!!
        // Loading shows only while more pages may still come and the list is empty.
        binding.loading.isVisible = !loadStates.append.endOfPaginationReached && fragment.adapter.itemCount < 1
        // All rated means refresh finished, appending ended and no items remain, for example when
        // every video has been rated.
        val allRated = loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && fragment.adapter.itemCount < 1
        binding.emptyView.isVisible = allRated
        fragment.tutorialViewModel.setVideoAllRated(allRated)
        // Stops the refresh spinner once appending idles or fails, or the list is fully rated.
        if (loadStates.append is LoadState.NotLoading || loadStates.append is LoadState.Error || allRated) {
          binding.refreshLayout.isRefreshing = false
        }
      }
      else -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated(HeaderImageMapper(fragment, value as PagingData<*>))
    }
      return Unit
  }
}
