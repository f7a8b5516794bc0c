/*
 * During a search bar animation, hides the search page container and applies the new page state at
 * the start, then shows the container at the end. If the binding is null, the visibility steps are
 * skipped but the state is still set.
 */
package app.navigation5

import android.view.View
import app.search.event.SearchBarView
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment
import com.lorsatra.wplay.ui.search.tab.SearchTabPageState

internal class SearchTabAnimationListener(private val fragment: SearchTabFragment) : SearchBarView.AnimationListener {
    override fun onStartAnimation(state: SearchTabPageState) {
        val binding = fragment.binding
        binding?.searchPageContainer?.visibility = View.GONE
        val viewModel = fragment.viewModel
        viewModel.setPageState(state)
    }

    override fun onEndAnimation(state: SearchTabPageState) {
        fragment.binding?.searchPageContainer?.visibility = View.VISIBLE
    }
}
