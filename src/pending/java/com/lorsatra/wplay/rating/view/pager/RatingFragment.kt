/*
 * Runs a rating screen whose ViewPager2 shows one page per domain supplied by RatingViewModel,
 * under a header with a rating count, a message and a progress bar for the current domain. When
 * the view is created, the action bar, pager, tab bar and collapsing toolbar listener are set up
 * first, and then the view model's state flow is collected for the view's lifetime. Each state
 * redraws the text and progress, rebuilds the pages when the domain list changed, and refreshes
 * the visible page when the current domain changed. Page selections go back to the view model
 * through its viewPagerIntent channel. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lorsatra.wplay.rating.view.pager

import app.device4.loadUrlImage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnAttach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.resources7.TopScrollable as Scrollable
import bm.ToolbarNavigator
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.R
import com.lorsatra.wplay.cast.CastUtil
import com.lorsatra.wplay.onboarding.view.OnboardingStep as OnboardingPage
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel
import com.google.android.material.imageview.ShapeableImageView
import app.rating3.RatingFragment as VideoRatingFragment
import dagger.hilt.android.AndroidEntryPoint
import webtoon2.WebtoonRatingController as WebtoonRatingFragment
import com.lorsatra.wplay.rating.viewmodel.RatingState
import app.device4.onThrottleClick
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import com.lorsatra.malt_android.component.navigation.top.TopNavigationState
import app.rating.message.RatingProgressMax
import app.util.RatingTextFormatter
import sm.FragmentRatingBinding

@AndroidEntryPoint
class RatingFragment : RatingBaseFragment(), Scrollable {
    @Inject
    lateinit var toolbarNavigator: ToolbarNavigator

    @Inject
    lateinit var userProfileImage: String

    /**
     * Nullable because onDestroyView clears it while the fragment instance can outlive its view.
     */
    private var binding: FragmentRatingBinding? = null
    private lateinit var ratingAdapter: RatingPagerAdapter

    /**
     * Non-null accessor that throws if read while binding is null.
     */
    private val binder get() = binding!!
    private val viewModel: RatingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatingBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.rate, menu)
        setupProfileButton(menu)
    }

    /**
     * setupView must run before setupViewModel because it creates ratingAdapter, which the state
     * collector reaches through updateDomains and refreshCurrentPage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupView()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Checks the visible page again each time the screen resumes; the child reloads only if
        // its domain still has unrated content.
        refreshCurrentPage()
    }

    override fun onDestroyView() {
        // Unregistered before the binding is dropped, while the pager is still reachable.
        binder.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    /**
     * Acts only when the visible page implements Scrollable, and expands the toolbar so the header
     * and tabs show again.
     */
    override fun scrollToTop() {
        val fragment = ratingAdapter.currentFragment(binder.viewPager.currentItem)
        if (fragment is Scrollable) {
            fragment.scrollToTop()
            binder.topNavigationView.setExpanded(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_notice -> {
                toolbarNavigator.navigateToNotification(requireContext())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViewModel() {
        // Bound to the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                updateRatingText(it)
                updateProgress(it)
                // The change flags keep page rebuilds and child refreshes off emissions that only
                // change counts.
                if (it.isDomainListChanged) {
                    updateDomains(it.domains)
                }
                if (it.isCurrentDomainChanged) {
                    refreshCurrentPage()
                }
            }
        }
    }

    private fun setupView() {
        with(binder) {
            // Swiping is off, so pages change only through the tab bar.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            ratingAdapter = RatingPagerAdapter(this@RatingFragment)
            viewPager.adapter = ratingAdapter

            // Seeds the pager from the current state value before the collector handles its first
            // emission.
            updateDomains(viewModel.state.value.domains)

            // Titles are indexed by page position, so a third page would index past this list.
            val titles = listOf(R.string.video, R.string.webtoon)
            tabBar.setUpPager(viewPager) { tab, position -> tab.setText(getString(titles[position])) }

            topNavigationView.setOffsetChangedListener { appBarLayout, verticalOffset ->
                val percentage = if (appBarLayout.totalScrollRange.toFloat() == 0F) {
                    1F
                } else {
                    (appBarLayout.totalScrollRange.toFloat() - abs(verticalOffset)) / appBarLayout.totalScrollRange.toFloat()
                }

                val delta = 1F - percentage
                tabs.translationY = -tabs.height * delta
                // Tabs are hidden only at full collapse.
                tabs.alpha = if (percentage == 0F) 0F else 1F
                viewPager.translationY = tabs.height * percentage

                // The border shows as soon as the bar has scrolled at all.
                topNavigationView.border.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.let {
            binder.topNavigationView.setupActionBar(it)
            // The options menu is requested only when the host is an AppCompatActivity.
            this.setHasOptionsMenu(true)
        }
    }

    private fun setupProfileButton(menu: Menu) {
        binder.topNavigationView.setState(TopNavigationState(getString(R.string.rate)))

        CastUtil.setUpCastButton(requireActivity(), menu, viewLifecycleOwner.lifecycle)

        // setup profile button
        val profileMenuItem = menu.findItem(R.id.menu_item_profile)

        // If the menu item has no action view or no profile image view, the image and the click
        // handler are both skipped.
        val imageView =
            profileMenuItem.actionView?.rootView?.findViewById<ShapeableImageView>(R.id.maltProfileImage)
        imageView?.let {
            imageView.loadUrlImage(userProfileImage)
            it.onThrottleClick {
                toolbarNavigator.navigateToMyPage(requireContext())
            }
        }
    }

    private fun refreshCurrentPage() {
        val fragment = ratingAdapter.currentFragment(binder.viewPager.currentItem)
        // Only the video and webtoon pages refresh, and only while their own unrated count is
        // above zero; any other page type is ignored.
        when (fragment) {
            is VideoRatingFragment -> {
                if (viewModel.state.value.unratedContentCount.videoCount > 0) fragment.refresh()
            }
            is WebtoonRatingFragment -> {
                if (viewModel.state.value.unratedContentCount.webtoonCount > 0) fragment.refresh()
            }
        }
    }

    private fun updateRatingText(state: RatingState) {
        with(binder) {
            ratingCount.text = "${state.count}"
            // The when covers both Domain values, and each picks an all-rated message or a
            // count-based message.
            ratingText.text = when (state.currentDomain) {
                Domain.VIDEO -> {
                    if (state.isVideoAllRated) getString(R.string.video_all_rated)
                    else RatingTextFormatter.getMoreRatingVideosString(requireContext(), state.count)
                }
                Domain.WEBTOON -> {
                    if (state.isWebtoonAllRated) getString(R.string.webtoon_all_rated)
                    else RatingTextFormatter.getRatingMoreWebtoonsString(requireContext(), state.count)
                }
            }
        }
    }

    private fun updateProgress(state: RatingState) {
        with(binder.progress) {
            when (state.currentDomain) {
                Domain.VIDEO -> {
                    // When everything is rated, max and progress are both 1, which fills the bar.
                    // Otherwise the bar's maximum comes from RatingProgressMax for the current
                    // count.
                    if (state.isVideoAllRated) {
                        max = 1
                        progress = 1
                    } else {
                        max = RatingProgressMax.getVideoMax(state.count)
                        progress = state.count
                    }
                }
                Domain.WEBTOON -> {
                    if (state.isWebtoonAllRated) {
                        max = 1
                        progress = 1
                    } else {
                        max = RatingProgressMax.getWebtoonMax(state.count)
                        progress = state.count
                    }
                }
            }
        }
    }

    private fun updateDomains(domains: List<Domain>) {
        with(binder) {
            // The tab bar is hidden when there is a single domain.
            tabBar.visibility = if (domains.size > 1) View.VISIBLE else View.GONE

            ratingAdapter.replaceDomains(domains)

            // fix tabs
            viewPager.doOnAttach {
                binder.tabs.measure(0, 0)
                binder.viewPager.translationY = if (domains.size > 1) 1F * binder.tabs.measuredHeight else 0F
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Sending waits until the view lifecycle is resumed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.viewPagerIntent.send(getPageForPosition(position))
            }
        }
    }

    /**
     * Position 0 maps to StartStep and 1 maps to EndStep; any other position throws.
     */
    private fun getPageForPosition(position: Int) = when (position) {
        0 -> OnboardingPage.StartStep
        1 -> OnboardingPage.EndStep
        else -> throw Exception()
    }
}
