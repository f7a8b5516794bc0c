/*
 * Supplies one pager page per listed domain, mapping each domain to its tutorial fragment.
 */
package onboarding

import androidx.fragment.app.Fragment
import app.onboarding.fragment.WebtoonWishListFragment
import com.lorsatra.domain.share.entity.Domain
import androidx.viewpager2.adapter.FragmentStateAdapter

class DomainPagerAdapter(fragment: Fragment, private val domains: List<Domain>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = domains.size

    /**
     * Any domain other than VIDEO or WEBTOON throws IllegalStateException when its page is
     * created.
     */
    override fun createFragment(position: Int): Fragment = when (domains[position]) {
        Domain.VIDEO -> TutorialVideoFragment()
        Domain.WEBTOON -> WebtoonWishListFragment()
        else -> throw IllegalStateException()
    }
}
