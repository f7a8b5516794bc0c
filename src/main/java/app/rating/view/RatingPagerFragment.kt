/*
 * Hosts a ViewPager2 of rating pages and keeps a header in step with RatingViewModel state: the
 * count text, the progress bar and the tab bar. The selected page is sent to the view model as an
 * OnboardingStep through viewPagerIntent. Each state emission rewrites the text and the progress
 * bar. A non-null error emission swaps in a login error page whose button opens the login dialog.
 * The binding exists only between onCreateView and onDestroyView, so every binding access must
 * fall inside that window.
 */
package app.rating.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding2.RatingTabsBinding
import app.config.NavigationState
import app.login3.LoginNavigator
import app.util.RatingTextFormatter as RatingMessageProvider
import app.rating.message.RatingProgressMax
import app.rating3.RatingFragment
import app.resources7.TopScrollable
import app.ui.common.setDefaultTransitionStartAnimation
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.onboarding.view.OnboardingStep
import com.lorsatra.wplay.rating.viewmodel.RatingState as RatingUiState
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.flow.collectLatestWithLifecycleOwner
import webtoon2.WebtoonRatingController

@AndroidEntryPoint
class RatingPagerFragment : ManagedComponentFragment(), TopScrollable {
    private var _binding: RatingTabsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<RatingViewModel>()

    /**
     * Position 0 maps to StartStep and position 1 to EndStep; any other position throws, so the
     * pager must hold at most two pages.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The send waits until the view lifecycle is at least resumed, so a page change made
            // while paused is delivered on resume.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.viewPagerIntent.send(
                    when (position) {
                        0 -> OnboardingStep.StartStep
                        1 -> OnboardingStep.EndStep
                        else -> throw Exception()
                    }
                )
            }
        }
    }

    /**
     * Assigned in onViewCreated; onResume and scrollToTop read it, and the fragment lifecycle runs
     * both of those after onViewCreated.
     */
    private lateinit var ratingAdapter: DomainPagerAdapter

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitionStartAnimation(R.id.rating_pager_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RatingTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This must run before _binding is cleared, because the pager is reached through the
        // binding getter.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the visible page can
        // reload.
        refreshCurrentFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swiping is disabled, so pages change only through the tab bar or code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        ratingAdapter = DomainPagerAdapter(this)
        binding.viewPager.adapter = ratingAdapter
        // Domains are read once from the current state snapshot; the state collector below does
        // not call updateTabBar.
        updateTabBar(viewModel.state.value.domains)

        // Titles are indexed by page position, so their order must match the page order.
        val tabTitles = listOf(R.string.common_movie, R.string.common_tv_show)
        binding.tabBar.setUpPager(binding.viewPager) { tab, position -> tab.setText(getString(tabTitles[position])) }

        // set toolbar
        val toolbar: MaltTopNavigationView? =
            parentFragment?.view?.findViewById(R.id.app_bar_rate)

        // The toolbar is found in the parent fragment's view; with no parent or no such id, no
        // offset listener is attached.
        toolbar?.setOffsetChangedListener(ToolbarOffsetListener(binding, toolbar, 0))

        // collectLatest cancels an unfinished block when newer state arrives, so only the latest
        // state is drawn.
        viewModel.state.collectLatestWithLifecycleOwner(viewLifecycleOwner) { state ->
            setRating(state)
            updateProgressBar(state)
        }

        // Only non-null values trigger the error page, and the value itself is ignored.
        viewModel.needToHandleError
            .filterNotNull()
            .collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                showNoLoginErrorPage()
            }
    }

    /**
     * Nothing happens unless the current page implements TopScrollable; in that case it scrolls
     * and the toolbar is expanded as well.
     */
    override fun scrollToTop() {
        val currentFragment = ratingAdapter.currentFragment(binding.viewPager.currentItem)
        (currentFragment as? TopScrollable)?.let {
            it.scrollToTop()

            val toolbar: MaltTopNavigationView? =
                parentFragment?.view?.findViewById(R.id.app_bar_rate)
            toolbar?.setExpanded(true)
        }
    }

    /**
     * A page refreshes only when its domain still has unrated content. For example, a videoCount
     * of 0 leaves RatingFragment untouched, and other page types are never refreshed.
     */
    private fun refreshCurrentFragment() {
        when (val currentFragment = ratingAdapter.currentFragment(binding.viewPager.currentItem)) {
            is RatingFragment -> {
                if (viewModel.state.value.unratedContentCount.videoCount > 0) {
                    currentFragment.refresh()
                }
            }
            is WebtoonRatingController -> {
                if (viewModel.state.value.unratedContentCount.webtoonCount > 0) {
                    currentFragment.refresh()
                }
            }
        }

    }

    /**
     * With zero or one domain the tab bar is hidden and the pager sits at offset 0. With more
     * domains, the pager moves down by the tabs' measured height, for example 48 px gives a
     * translationY of 48f.
     */
    private fun updateTabBar(domains: List<Domain>) {
        binding.tabBar.isVisible = domains.size > 1

        ratingAdapter.replaceDomains(domains)

        binding.viewPager.apply {
            if (isAttachedToWindow) {
                // A measure spec of 0 is UNSPECIFIED, so measuredHeight is the tabs' natural
                // height.
                binding.tabs.measure(/* widthMeasureSpec= */ 0, /* heightMeasureSpec= */ 0)
                binding.viewPager.translationY =
                    if (domains.size > 1) binding.tabs.measuredHeight * 1f else 0f

            } else {
                // Before the view is attached, the measurement is deferred to the first attach,
                // and the listener removes itself so it runs only once.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        this@apply.removeOnAttachStateChangeListener(this)

                        binding.tabs.measure(/* widthMeasureSpec= */ 0, /* heightMeasureSpec= */ 0)
                        binding.viewPager.translationY =
                            if (domains.size > 1) binding.tabs.measuredHeight * 1f else 0f
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }
    }

    private fun setRating(state: RatingUiState) {
        // The count text is always the raw count; only the message below depends on the domain and
        // its all-rated flag.
        binding.ratingCount.text = state.count.toString()
        binding.ratingText.text = when (state.currentDomain) {
            Domain.VIDEO -> {
                if (state.isVideoAllRated) {
                    getString(R.string.rating_video_all_rated)
                } else {
                    RatingMessageProvider.getMoreRatingVideosString(requireContext(), state.count)
                }
            }
            Domain.WEBTOON -> {
                if (state.isWebtoonAllRated) {
                    getString(R.string.rating_webtoon_all_rated)
                } else {
                    RatingMessageProvider.getRatingMoreWebtoonsString(requireContext(), state.count)
                }
            }
        }
    }

    /**
     * When a domain is fully rated, max and progress are both 1, so the bar shows full. Otherwise
     * max comes from RatingProgressMax for the current count, and progress equals the count.
     */
    private fun updateProgressBar(state: RatingUiState) {
        val progress = binding.progress
        when (state.currentDomain) {
            Domain.VIDEO -> {
                if (state.isVideoAllRated) {
                    progress.max = 1
                    progress.progress = 1
                } else {
                    progress.max = RatingProgressMax.getVideoMax(state.count)
                    progress.progress = state.count
                }
            }
            Domain.WEBTOON -> {
                if (state.isWebtoonAllRated) {
                    progress.max = 1
                    progress.progress = 1
                } else {
                    progress.max = RatingProgressMax.getWebtoonMax(state.count)
                    progress.progress = state.count
                }
            }
        }
    }

    internal fun showLoginDialog() {
        // Runs in the view lifecycle scope, so the call is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            sessionNavigator.showLoginDialog(
                requireActivity(),
                NavigationState.lastReferrer
            )
        }
    }

    private fun showNoLoginErrorPage() {
        // Each error emission replaces the compose content rather than stacking pages.
        binding.composeErrorPage.setContent {
            NoLoginErrorPage(onLoginClick = { showLoginDialog() })
        }
    }

    companion object {
        const val TAG = "rate"
    }
}
