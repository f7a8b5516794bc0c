/*
 * Supplies ViewPager2 with one page per domain tab. A PAGING tab gets a content grid loaded from a
 * URL built from its domain and tags. The other states get an empty page with that state's
 * message. Item ids come from TagPageDomainTab.getId, which includes the state, so after setTabs a
 * tab whose state changed no longer matches its old id and FragmentStateAdapter replaces its
 * fragment.
 */
package com.lorsatra.wplay.ui.tag.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.ui.gridpage.GridPageFragment
import com.lorsatra.wplay.ui.tag.adapter.TagPageDomainTab.TabState
import app.gridpage.GridPageFragmentArgs
import io.EmptyPageFragment

class TagPageAdapter(private val hostFragment: Fragment, private var domainTabs: List<TagPageDomainTab>) :
    FragmentStateAdapter(hostFragment) {

    override fun getItemCount(): Int {
        return domainTabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = domainTabs[position]
        val fragment: Fragment
        val context = hostFragment

        fragment = when (tab.state) {
            TabState.PAGING -> {
                val scheme = "api/aio_tags/"
                val domain = tab.domain.domain
                val tags = tab.tags.joinToString()
                // For domain "movie" and tags ["a","b"] this gives
                // "api/aio_tags/movie/contents?ids=a, b".
                val url = "$scheme$domain/contents?ids=$tags"
                GridPageFragment().apply {
                    arguments = GridPageFragmentArgs.Builder(url, CellType.PORTRAIT)
                        .setTopPadding(context.resources.getDimensionPixelOffset(2131166741))
                        .setPosition(position)
                        .build()
                        .toBundle()
                }
            }

            // Both empty states share one fragment type and differ only in the message taken from
            // the state's empty_text.
            TabState.NO_TAG, TabState.NO_RESULT -> {
                EmptyPageFragment().apply {
                    arguments = Bundle().apply {
                        putString("empty_text", context.resources.getString(tab.state.empty_text))
                        putInt("top_padding", context.resources.getDimensionPixelOffset(2131166741))
                    }
                }
            }
        }
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return domainTabs[position].getId()
    }

    /**
     * Overridden together with getItemId, so an old fragment is kept only while a tab with the
     * same id still exists.
     */
    override fun containsItem(itemId: Long): Boolean {
        return domainTabs.any { it.getId() == itemId }
    }

    /**
     * Replaces the whole list and rebinds every page.
     */
    fun setTabs(domainTab: List<TagPageDomainTab>) {
        domainTabs = domainTab
        notifyDataSetChanged()
    }
}
