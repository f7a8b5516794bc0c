/*
 * On each page selection it looks up the domain for that position. Only when the domain differs
 * from the current one does it store the domain and send a tab click event, so selecting the same
 * domain again sends nothing.
 */
package app.search.injection

import androidx.viewpager2.widget.ViewPager2
import com.lorsatra.wplay.ui.search.result.SearchResultFragment

class SearchResultPageChangeCallback(private val fragment: SearchResultFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val newDomain = fragment.searchResultViewModel.getDomainByPosition(position)

        if (fragment.searchResultViewModel.currentDomain != newDomain) {
            fragment.searchResultViewModel.currentDomain = newDomain
            fragment.searchResultViewModel.sendTabClickEvent(newDomain)
        }
    }
}
