package app.search.event

import androidx.fragment.app.Fragment
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.malt_android.component.navigation.top.SearchState
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.search.tab.SearchTabPageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drives the search tab's top navigation between its two forms: EXTENDED (title with the search
 * field under it) and SEARCH_BAR (the field alone in the bar, with a cancel text on its right).
 * A change made by the user (focus, cancel) animates and tells the [AnimationListener] which page
 * to show; a change that follows the page ([transitState]) only animates.
 */
class SearchBarView(
    private val topNavigationView: MaltTopNavigationView,
    private val coroutineScope: CoroutineScope,
    private val fragment: Fragment,
) {
    enum class TopNavigationState { EXTENDED, SEARCH_BAR }

    interface AnimationListener {
        fun onStartAnimation(state: SearchTabPageState)
        fun onEndAnimation(state: SearchTabPageState)
    }

    interface TextChangeListener {
        fun onTextChanged(text: String)
    }

    private var state = TopNavigationState.EXTENDED
    private var animationListener: AnimationListener? = null
    private var textChangeListener: TextChangeListener? = null

    /**
     * Sets up the extended form with the saved text, then moves to [state] without telling the
     * listener, since the page for it is already shown.
     */
    fun initTopNavigation(state: TopNavigationState, text: String?) {
        topNavigationView.setState(
            SearchState(
                title = fragment.getString(R.string.search),
                hintText = fragment.getString(R.string.search),
                searchTextChangeListener = { textChangeListener?.onTextChanged(it) },
                hasFocusCallback = SearchBarFocusListener(this),
            )
        )
        if (!text.isNullOrEmpty()) {
            topNavigationView.searchView.editText?.setText(text)
        }
        transitState(state)
    }

    fun addTextChangedListener(listener: TextChangeListener) {
        textChangeListener = listener
    }

    fun setAnimationEndListener(listener: AnimationListener) {
        animationListener = listener
    }

    /**
     * A change asked for by the user; the listener learns the page that goes with the new form.
     * Runs after the current input event has been handled.
     */
    fun setState(state: TopNavigationState) {
        coroutineScope.launch { applyState(state, notify = true) }
    }

    /**
     * Follows a page change that already happened, so the listener is not told.
     */
    fun transitState(state: TopNavigationState) {
        applyState(state, notify = false)
    }

    fun clearFocus() {
        topNavigationView.searchView.editText?.clearFocus()
    }

    /** Empties the search input, as when the search tab goes back to its history page. */
    fun clearInputText() {
        topNavigationView.searchView.editText?.setText("")
    }

    fun scrollToTop() {
        topNavigationView.setExpanded(true)
    }

    private fun applyState(state: TopNavigationState, notify: Boolean) {
        // A form already shown is not set up or animated again.
        if (this.state == state) return
        this.state = state
        val page = if (state == TopNavigationState.SEARCH_BAR) SearchTabPageState.History() else SearchTabPageState.PreSearch()
        val onStart: () -> Unit = { if (notify) animationListener?.onStartAnimation(page) }
        val onEnd: () -> Unit = { if (notify) animationListener?.onEndAnimation(page) }
        when (state) {
            // The bar collapses with the search layout still in the extended layout, whose margins
            // the animation moves; the search mode takes the layout into the collapsing bar after.
            TopNavigationState.SEARCH_BAR -> topNavigationView.animateSearchBar(onStart) {
                topNavigationView.initSearchMode(
                    fragment.getString(R.string.cancel),
                    SearchStateAction(this),
                    SearchBarListener(this),
                    null,
                    null,
                    0,
                )
                onEnd()
            }
            TopNavigationState.EXTENDED -> topNavigationView.animateExtendedSearchBar(onStart, onEnd)
        }
    }
}
