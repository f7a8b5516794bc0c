package dv

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.gridpage.GridPageFragmentArgs
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.ui.gridpage.GridPageFragment
import go.TabItem

/**
 * One page per tab, each the grid page of its tab's api.
 */
class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var tabs: List<TabItem> = emptyList()
        private set

    private var itemIds: List<Long> = emptyList()
    private var nextItemId = 0L

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemId in itemIds

    override fun createFragment(position: Int): Fragment = GridPageFragment().apply {
        arguments = GridPageFragmentArgs.Builder(tabs[position].schemeApi.orEmpty(), CellType.PORTRAIT)
            .setPosition(position)
            .build()
            .toBundle()
    }

    /**
     * Replaces all tabs; the pager then rebuilds its pages.
     */
    fun setTab(tabs: List<TabItem>) {
        this.tabs = tabs
        itemIds = tabs.map { nextItemId++ }
        notifyDataSetChanged()
    }
}
