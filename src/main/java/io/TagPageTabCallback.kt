/*
 * Serves two callback shapes through one two-argument function. The arguments are cast to the
 * types the index expects, so a mismatched index or argument type throws ClassCastException.
 */
package io

import com.lorsatra.wplay.ui.tag.TagPageFragment
import com.google.android.material.tabs.TabLayout

// index 0 configures a domain tab, any other index handles a filter chip change
class TagPageTabCallback(
    private val fragment: TagPageFragment,
    private val index: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any =
        when (index) {
            0 -> onConfigureTab(first as TabLayout.Tab, second as Int)
            else -> onFilterChanged(first as String, second as Boolean)
        }

    /**
     * Names the tab after the domain at the same position and returns it, so the shared function
     * has a value.
     */
    private fun onConfigureTab(tab: TabLayout.Tab, position: Int): TabLayout.Tab {
        tab.text = fragment.viewModel.domains[position].title
        return tab
    }

    private fun onFilterChanged(
        id: String,
        selected: Boolean,
    ) {
        // A filter change resets the saved scroll offset and reloads headers for the current
        // domain with the bar's selected filters. The chip event is sent only on selection, not on
        // deselection.
        fragment.viewModel.resetFilterTabBarScrollOffset()
        fragment.viewModel.getHeaders(fragment.viewModel.currentDomain.domain, fragment.binding!!.filterTabBar.selectedFilters)
        if (selected) {
            fragment.viewModel.sendFilterChipClickEvent(id)
        }
    }
}
