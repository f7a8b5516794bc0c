/*
 * Hosts the browse screen: a top tab bar, plus one child BrowseFragment page per browse type
 * inside a page container. Each emission of the view model's state goes to renderTabState. It
 * swaps the visible page by detaching every content page and then attaching, or creating, the
 * selected one, and it rebuilds the tab bar. Tab taps only call updateSelectedBrowseType on the
 * view model, so pages change through the state stream rather than directly. Child pages are
 * added, detached and found by a tag equal to the type's path. A webtoon tooltip is tied both to
 * tab binding and to the app bar's expanded state.
 */
package com.lorsatra.wplay.ui.browse.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels

import app.resources7.DialogHost as DialogController
import app.resources7.TopScrollable as ScrollToTopHandler
import common.ToolbarNavigator

import com.lorsatra.wplay.R
import com.lorsatra.wplay.cast.CastUtil
import tutorial.TutorialGuideFragment as OnboardingFragment
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.lorsatra.wplay.ui.browse.BrowseFragmentArgs
import com.lorsatra.wplay.ui.browse.BrowseType
import com.google.android.material.imageview.ShapeableImageView

import ui.flow.collectLatestWithLifecycleOwner

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentBrowseTabsBinding

import app.ui.common.onThrottleClick
import app.ui.common.setDefaultTransitionStartAnimation

import app.device4.loadUrlImage

import javax.inject.Inject

import app.tooltip3.TooltipController

import app.tooltipmodel.TooltipType

import app.navigation.appbar.AppBarStateListener as AppBarStateChangeListener
import app.navigation.appbar.TabsTopBar
import app.navigation.appbar.Tab as TopNavigationTabItem
import app.navigation.appbar.ScrollableTabStrip as TopNavigationTabLayout
import app.navigation.appbar.TabSelectionListener as TopNavigationTabListener
import app.navigation.appbar.addOnStateChangedListener

import app.passcode.ui.ViewUtil2 as DensityUtils

@AndroidEntryPoint
class BrowseTabsFragment : Fragment(), ScrollToTopHandler {

    @Inject
    lateinit var dialogController: DialogController

    @Inject
    lateinit var toolbarNavigator: ToolbarNavigator

    @Inject
    lateinit var tooltipController: TooltipController

    /**
     * Injected as a plain string and passed to loadUrlImage for the profile action view.
     */
    @Inject
    lateinit var userProfileImage: String

    private var _binding: FragmentBrowseTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stops a second app bar listener from being added on each render. It is reset in
     * onDestroyView so that a recreated view gets its own listener.
     */
    private var appBarListenerAdded = false

    private val viewModel: BrowseTabsViewModel by viewModels()

    /**
     * A single instance, handed to every new TabsTopBar state built in renderTabState.
     */
    private val tabListener = object : TopNavigationTabListener {
        override fun onTabBind(tabView: View, tab: TopNavigationTabLayout.TabModel) {
            // Only the webtoon tab has a tooltip, and only while the controller allows it. The
            // tooltip is anchored to the tab view while that tab is unselected and closed once the
            // tab is selected.
            if (tab.itemId == R.id.webtoon && tooltipController.canShowTooltip(TooltipType.WEBTOON_OPEN)) {
                if (!tab.selected) {
                    tooltipController.showTooltip(requireContext(), TooltipType.WEBTOON_OPEN, tabView, binding.root)
                } else {
                    tooltipController.onCloseTooltip(TooltipType.WEBTOON_OPEN)
                }
            }
        }

        // Reselecting a tab scrolls its page to the top instead of changing pages.
        override fun onTabReselected(tabId: Int) {
            scrollTabToTop(tabId)
        }

        override fun onTabSelected(tabId: Int) {
            selectBrowseTab(tabId)
        }

        // Nothing to do here, because the old page is detached by commitBrowseFragments when the
        // new state arrives.
        override fun onTabUnselected(tabId: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDefaultTransitionStartAnimation(R.id.rootContainer)
        DensityUtils.setStatusBarTransparent(requireActivity())

        // Without this, onCreateOptionsMenu is not called and the notice, cast and profile items
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrowseTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        appBarListenerAdded = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.browse_tabs, menu)
        CastUtil.setUpCastButton(requireActivity(), menu, viewLifecycleOwner.lifecycle)

        val profileMenuItem = menu.findItem(R.id.menu_item_profile)
        // The image is looked up in the action view's root. If the action view or the image is
        // missing, image loading and the click handler are both skipped.
        val profileIcon = profileMenuItem.actionView?.rootView?.findViewById<ShapeableImageView>(R.id.maltProfileImage)

        profileIcon?.apply {
            loadUrlImage(userProfileImage)
            onThrottleClick {
                toolbarNavigator.navigateToMyPage(requireContext())
            }
        }
        dialogController.setProfileMenuItemResultListener(requireContext(), viewLifecycleOwner, childFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the notice item is handled here; any other item falls through to super.
        when (item.itemId) {
            R.id.menu_item_notice -> {
                toolbarNavigator.navigateToNotification(requireContext())
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.collectLatestWithLifecycleOwner(viewLifecycleOwner) { state ->
            renderTabState(state)
            // Shows the onboarding tutorial on top of the browse pages.
            if (viewModel.isFromTutorial()) {
                childFragmentManager.beginTransaction().apply {
                    // isFromTutorial() clears the flag, so only the first emission adds the
                    // onboarding page over the browse pages.
                    add(binding.browsePageContainer.id, OnboardingFragment.newInstance())
                }.commit()
            }
        }
    }

    /**
     * Delegates to the page for the selected type and does nothing if that page is missing or does
     * not support scrolling to top.
     */
    override fun scrollToTop() {
        findBrowseFragment(viewModel.selectedBrowseType)?.let { fragment ->
            if (fragment is ScrollToTopHandler) {
                fragment.scrollToTop()
            }
        }
    }

    private fun renderTabState(state: BrowseTabsUiState) {
        val titles = state.contentBrowseTypes.map { browseType ->
            val titleResId = if (state.contentBrowseTypes.size > 1) {
                browseType.titleResId
            } else {
                R.string.home
            }
            TopNavigationTabItem(getString(titleResId), browseType.id)
        }

        // The page transaction is committed before the tab bar state is set.
        commitBrowseFragments(state)

        binding.topNavigationView.setState(
            TabsTopBar(
                tabs = titles,
                onTabSelectedListener = tabListener,
                initialSelectedTabId = state.selectedBrowseType.id,
            )
        )

        // Called on every render; the app bar state listener is added only once per view, in
        // addition to setting up the action bar.
        setupTopNavigation()
    }

    // Re-attaches an existing page for the type, or adds a new sub-tab page tagged with its path.
    private fun FragmentTransaction.attachBrowseFragment(browseType: BrowseType) {
        // Reusing the tagged fragment keeps its state. The return leaves the extension, so no
        // duplicate page is added under the same tag.
        childFragmentManager.findFragmentByTag(browseType.path)?.let { fragment ->
            attach(fragment)
            return
        }

        add(
            R.id.browse_page_container,
            BrowseFragment().apply {
                // New pages carry their browse type and are flagged as sub-tabs.
                val tabArgs = BrowseFragmentArgs.Builder()
                    .setDomainType(browseType)
                    .setIsSubTab(true)
                    .build()
                arguments = tabArgs.toBundle()
            },
            browseType.path
        )
    }

    private fun FragmentTransaction.detachBrowseFragments(browseTypes: List<BrowseType>) {
        // Types with no page yet are skipped. A detached fragment stays in the child manager, so a
        // later tag lookup still finds it.
        browseTypes.forEach { type ->
            childFragmentManager.findFragmentByTag(type.path)?.let(this::detach)
        }
    }

    /**
     * Detaching every content page and then attaching the selected one, in one transaction, leaves
     * only the selected page attached among them. For example, with [VIDEO, WEBTOON] and WEBTOON
     * selected, both pages are detached and WEBTOON is reattached, or added if it is new.
     */
    private fun commitBrowseFragments(state: BrowseTabsUiState) {
        childFragmentManager.beginTransaction().apply {
            detachBrowseFragments(state.contentBrowseTypes)
            attachBrowseFragment(state.selectedBrowseType)
            commit()
        }
    }

    private fun selectBrowseTab(tabId: Int) {
        viewModel.updateSelectedBrowseType(toBrowseType(tabId))
    }

    /**
     * Uses the same path tag that attachBrowseFragment adds pages under.
     */
    private fun findBrowseFragment(browseType: BrowseType): Fragment? = childFragmentManager.findFragmentByTag(browseType.path)

    private fun findFragmentForTab(tabId: Int): Fragment? = findBrowseFragment(toBrowseType(tabId))

    private fun scrollTabToTop(tabId: Int) {
        (findFragmentForTab(tabId) as? ScrollToTopHandler)?.scrollToTop()
    }

    /**
     * Only the video and webtoon ids map to a type; any other id throws an IllegalStateException
     * through error().
     */
    private fun toBrowseType(tabId: Int): BrowseType = when (tabId) {
        R.id.video -> BrowseType.VIDEO
        R.id.webtoon -> BrowseType.WEBTOON
        else -> error("tabId should be either video or tv")
    }

    private fun setupTopNavigation() {
        (activity as? AppCompatActivity)?.let { activity ->
            binding.topNavigationView.setupActionBar(activity)
            setHasOptionsMenu(true)
        }
        // Tooltips are only visible while the app bar is fully expanded.
        if (!appBarListenerAdded) {
            appBarListenerAdded = true
            binding.topNavigationView.addOnStateChangedListener { _, state ->
                tooltipController.setTooltipInstantVisibility(binding.root, state == AppBarStateChangeListener.State.EXPANDED)
            }
        }
    }
}
