/*
 * Feeds a ViewPager2 one GridPageFragment per search tab, passing the tab's API path and a cell
 * layout chosen from its domain. Item ids come from a hash of that API path. FragmentStateAdapter
 * uses getItemId and containsItem to keep or drop fragments when setTabs replaces the list.
 * setTabs also drops tabs whose domain has no layout.
 */
package com.lorsatra.wplay.ui.search.adapter

import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.gridpage.GridPageFragment
import app.gridpage.GridPageFragmentArgs
import kotlinx.parcelize.Parcelize

class SearchResultAdapter(
    private val fragment: Fragment,
    private val isKidsProfile: Boolean = false,
    private var tabs: List<Tab>
) : FragmentStateAdapter(fragment) {

    /**
     * Returns null for unknown domains. For "all", a kids profile or more than one tab gives
     * LIST_ITEM, otherwise PARTY; for example, a lone "all" tab on a non-kids profile gets PARTY.
     * It reads the current tabs field, so inside setTabs's filter it sees the previous list's
     * size.
     */
    private fun String.toCellType() = when (this) {
        "all" -> when {
            isKidsProfile || tabs.size > 1 -> CellType.LIST_ITEM
            else -> CellType.PARTY
        }

        "movie", "tv", "webtoon" -> CellType.PORTRAIT
        "person" -> CellType.CIRCLE
        "party" -> CellType.PARTY
        "list" -> CellType.SQUARE_LIST_WITH_TEXT
        "tag" -> CellType.TAG
        else -> null
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Two tabs with the same domain and query build the same api and so share an id.
     */
    override fun getItemId(position: Int): Long = tabs[position].itemId

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.itemId == itemId }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        return GridPageFragment().apply {
            arguments = GridPageFragmentArgs.Builder(
                tab.api,
                tab.domain.toCellType()!!
            ).setTopPadding(
                this@SearchResultAdapter.fragment.resources.getDimensionPixelOffset(R.dimen.spacing_between_search_result_tabs_and_result_contents)
            ).build().toBundle()
        }
    }

    fun setTabs(list: List<Tab>) {
        this.tabs = list.filter { it.domain.toCellType() != null }
        // After this, FragmentStateAdapter calls containsItem to discard fragments of tabs no
        // longer present.
        notifyDataSetChanged()
    }

    @Parcelize
    class Tab(
        val domain: String,
        val query: String,
    ) : Parcelable {
        /**
         * The api string's Int hash is widened to Long, so different api strings can still share
         * an id.
         */
        val itemId: Long
            get() = api.hashCode().toLong()
        /**
         * The query is URL-encoded before it is inserted.
         */
        val api: String
            get() = "api/aio_searches/v2/search_2/$domain?query=${Uri.encode(query)}"
    }
}
