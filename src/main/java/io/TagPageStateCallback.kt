/*
 * Pushes observed view model values into the tag page views. The title path picks the top bar
 * style, the border and the pager page limit from how many domains exist. The filter path shows
 * the filter bar and rebuilds its tabs at the saved scroll offset.
 */
package io

import androidx.core.view.isVisible
import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarState
import com.lorsatra.malt_android.component.tab.MaltFilterTabBar
import com.lorsatra.wplay.core.dto.aiocontent.FilterTab
import com.lorsatra.wplay.ui.tag.TagPageFragment
import com.lorsatra.wplay.ui.tag.TagPageViewModel
import app.navigation.appbar.TitleUpTopBar
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton

// index 0 applies the page title, any other index applies the filter tabs
class TagPageStateCallback(
    private val fragment: TagPageFragment,
    private val model: TagPageViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val title = value as String?
                val topBarState: TopBarState = if (fragment.viewModel.domains.size > 1) {
                    TitleUpTopBar(title, UpButton.BACK_ARROW)
                } else {
                    TitleUpTopBarCopy(title, UpButton.BACK_ARROW)
                }
                fragment.binding!!.topNav.setState(topBarState)
                fragment.binding!!.topNav.border.isVisible = fragment.viewModel.domains.size > 1
                // Keeping as many offscreen pages as there are domains keeps every domain page
                // alive; for example, three domains give a limit of three.
                fragment.binding!!.tagPagePager.offscreenPageLimit = model.domains.size
            }
            else -> {
                fragment.binding!!.filterTabBar.isVisible = true
                fragment.binding!!.filterTabBar.alpha = 1.0f
                val filterTabBar = fragment.binding!!.filterTabBar
                @Suppress("UNCHECKED_CAST")
                val filterTabs = value as List<FilterTab>
                val tabs = filterTabs.map {
                    // Titles and selected flags carry over unchanged, but each id string is parsed
                    // to Int, so a non-numeric id throws NumberFormatException.
                    MaltFilterTabBar.FilterTab2(it.title, it.id.toInt(), it.selected)
                }
                filterTabBar.setUpTabs(tabs, model.currentDomainFilterTabBarScrollOffset)
            }
        }
    }
}
