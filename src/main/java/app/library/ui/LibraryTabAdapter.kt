/*
 * Gives a ViewPager2 one fragment per tab. A tab whose domain is "giftcards" gets a gift history
 * page built from its type. Every other tab gets a library tab page built from the whole tab.
 */
package app.library.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsatra.domain.library.entity.LibrarySubTab
import gift.GiftHistoryFragment
import ui.library.tab.LibraryTabFragment

class LibraryTabAdapter(
    fragment: Fragment,
    private val tabs: List<LibrarySubTab>,
) : FragmentStateAdapter(fragment) {

    companion object {}

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        return if (tab.domain == "giftcards") GiftHistoryFragment.newInstance(tab.type)
        else LibraryTabFragment.newInstance(tabs[position])
    }

    override fun getItemCount() = tabs.size

}
