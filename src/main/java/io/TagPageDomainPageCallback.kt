/*
 * Reacts to pager page changes by switching the view model to the domain at that position and
 * requesting its headers.
 */
package io

import androidx.viewpager2.widget.ViewPager2
import com.lorsatra.wplay.ui.tag.TagPageFragment

class TagPageDomainPageCallback(
    private val fragment: TagPageFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.apply {
            val domain = domains[position]
            // Reselecting the current domain does nothing. Otherwise the filter bar scroll state
            // is saved before the domain changes, and headers load with the selected tags.
            if (domain != currentDomain) {
                sendTabClickEvent(domain.domain)
                this.currentDomainFilterTabBarScrollOffset = fragment.binding!!.filterTabBar.scrollState
                this.currentDomain = domain
                getHeaders(domain.domain, selectedTags, null)
            }
        }
    }
}
