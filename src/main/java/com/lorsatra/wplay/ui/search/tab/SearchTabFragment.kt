/*
 * Hosts the search tab's nested navigation container and keeps it, the search bar and the action
 * bar in step with a view model's page state. Changes to the view model's pageState are turned
 * into navigation actions, which the current page state supplies for the step from the page now
 * shown. Each finished destination change is fed back through destinationListener to the action
 * bar and the top navigation. The binding exists only between onCreateView and onDestroyView, and
 * topNaviController is only set in onViewCreated, so anything that uses either must run inside
 * that window.
 */
package com.lorsatra.wplay.ui.search.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.tooltipmodel.TooltipType
import app.resources7.TopScrollable
import app.binding2.SearchPageBinding
import app.search.event.SearchBarView
import app.navigation5.SearchTabAnimationListener
import app.navigation5.SearchBarTextListener
import app.tooltip3.TooltipController
import app.ui.common.setDefaultTransitionStartAnimation
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation5.HiltSearchTabFragment

@AndroidEntryPoint
class SearchTabFragment : HiltSearchTabFragment(), TopScrollable {
    val viewModel by viewModels<SearchTabViewModel>()
    /**
     * Assigned in onViewCreated; scrollToTop or the destination listener firing before then throws
     * because it is still uninitialized.
     */
    internal lateinit var topNaviController: SearchBarView

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onResume and
     * onViewCreated rely on that window.
     */
    internal var binding: SearchPageBinding? = null

    // Keeps the action bar and the top navigation in sync with the shown search page.
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        val pageState = getCurrentPageState() ?: return@OnDestinationChangedListener
        updateActionBar(pageState)
        topNaviController.transitState(pageState.topNavigationState)
    }

    @Inject
    lateinit var tooltipController: TooltipController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitionStartAnimation(R.id.mainPage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return SearchPageBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy while it stays
        // alive.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, anchoring the tooltip to the search field and placing it within
        // the page root.
        tooltipController.showTooltip(
            requireContext(),
            TooltipType.SEARCH,
            binding!!.topNavigationView.searchLayout,
            binding!!.root,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.topNavigationView.toolbar)
        // When the nav host has no current destination yet, the label is null, its toString gives
        // "null", fromLabel returns null, and the bar is hidden.
        updateActionBar(getCurrentPageState())

        topNaviController = SearchBarView(binding!!.topNavigationView, viewLifecycleOwner.lifecycleScope, this)
        // Restores the bar mode and typed text from the view model; without a stored state it
        // starts in PreSearch's EXTENDED mode.
        topNaviController.initTopNavigation(
            viewModel.pageState.value?.topNavigationState ?: SearchTabPageState.PreSearch().topNavigationState,
            viewModel.searchBarInputText.value,
        )
        topNaviController.addTextChangedListener(SearchBarTextListener(this))
        topNaviController.setAnimationEndListener(SearchTabAnimationListener(this))

        getNavController()?.let {
            // Removing first keeps a recreated view from registering the same listener twice on
            // the nav controller.
            it.removeOnDestinationChangedListener(destinationListener)
            it.addOnDestinationChangedListener(destinationListener)
        }

        viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            val prevState = getCurrentPageState()
            // Equality is by label, so a state matching the shown page, such as one redelivered
            // after view recreation, causes no navigation.
            if (pageState == prevState) return@observe
            // With no action from the shown page, for example Result requested while PreSearch is
            // shown, navigation is skipped.
            val direction = pageState.getDirectionByPrevState(prevState) ?: return@observe
            getNavController()?.navigate(direction)
        }
        // A search link's keyword comes with the pre-search page: once the tab shows, the bar takes
        // its search form (the history page) and the keyword's results follow, as after typing it.
        if (viewModel.pageState.value is SearchTabPageState.PreSearch && !viewModel.searchBarInputText.value.isNullOrEmpty()) {
            // Posted so the bar change and page switch run on a later main-thread pass, after this
            // setup has finished.
            view.post {
                topNaviController.setState(SearchBarView.TopNavigationState.SEARCH_BAR)
                viewModel.setPageState(SearchTabPageState.Result())
            }
        }
    }

    override fun scrollToTop() {
        topNaviController.scrollToTop()

        // The container is the nav host; its own child fragments are the search pages.
        val page = childFragmentManager.findFragmentById(R.id.search_page_container)
            ?.childFragmentManager
            ?.fragments

        page?.forEach {
            // Only visible pages scroll, so hidden pages kept on the back stack keep their
            // position.
            if (it.isVisible && it is TopScrollable) it.scrollToTop()
        }
    }

    fun getCurrentPageState(): SearchTabPageState? {
        // Derives the state from the shown destination's label rather than the view model, so it
        // reflects what the user actually sees.
        return SearchTabPageState.fromLabel(getNavController()?.currentDestination?.label.toString())
    }

    fun getNavController(): NavController? {
        return childFragmentManager.findFragmentById(R.id.search_page_container)
            ?.findNavController()
    }

    /**
     * Only PreSearch shows the action bar; History, Result and a null state all hide it.
     */
    fun updateActionBar(state: SearchTabPageState?) {
        if (state is SearchTabPageState.PreSearch) {
            (requireActivity() as AppCompatActivity).supportActionBar?.show()
        } else {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }
    }
}
