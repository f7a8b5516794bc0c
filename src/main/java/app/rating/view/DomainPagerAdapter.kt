/*
 * Serves one pager page per domain in its list: each position gets a new rating fragment chosen by
 * domain, and currentFragment finds an existing page by class among the host's child fragments.
 * The list is private and only replaceDomains changes it.
 */
package app.rating.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.rating3.RatingFragment
import com.lorsatra.domain.share.entity.Domain
import webtoon2.WebtoonRatingController

class DomainPagerAdapter(private val fragmentHost: Fragment) : FragmentStateAdapter(fragmentHost) {
    private val domains = arrayListOf<Domain>()

    override fun createFragment(position: Int): Fragment = when (domains[position]) {
        Domain.VIDEO -> RatingFragment()
        Domain.WEBTOON -> WebtoonRatingController()
    }

    fun currentFragment(position: Int): Fragment? {
        return when (domains[position]) {
            // Each lookup returns the first child fragment of the matching class. It gives null
            // before that page exists, and two positions with the same domain resolve to one
            // instance.
            Domain.VIDEO -> fragmentHost.childFragmentManager.fragments.find {
                it is RatingFragment
            }
            Domain.WEBTOON -> fragmentHost.childFragmentManager.fragments.find {
                it is WebtoonRatingController
            }
        }
    }

    override fun getItemCount() = domains.size

    fun replaceDomains(domains: List<Domain>) {
        this.domains.clear()
        this.domains.addAll(domains)
        // The whole list is swapped, so every page is rebound instead of only the changed
        // positions.
        notifyDataSetChanged()
    }
}
