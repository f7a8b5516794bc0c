/*
 * Hosts one library page. It inflates the binding, sets up the action bar with an empty title and
 * keeps the top bar collapsed. When the view is created, it labels the current navigation
 * destination by page type and then observes the view model: load state drives the loading
 * indicator, the tab list builds the pager adapter and the tab strip, and non-null errors go to
 * LibraryErrorCollector. Tabs are identified by their hashCode, both in the strip and when a
 * selected id is mapped back to a pager position.
 */
package com.lorsatra.wplay.ui.library.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.LibraryPageBinding2
import app.callbacks.LibraryErrorCollector
import app.callbacks.ClickActionAdapter
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.callbacks.BaseLibraryPageFragment
import app.callbacks.LibraryPageFragmentArgs
import app.library.ui.LibraryTabAdapter
import app.navigation.appbar.ScrollableTabStrip.TabModel
import app.navigation.appbar.Tab
import app.navigation.appbar.TabSelectionListener

@AndroidEntryPoint
class LibraryPageFragment : BaseLibraryPageFragment() {
    private val viewModel: LibraryPageViewModel by viewModels()
    private val navArgs: LibraryPageFragmentArgs by navArgs()

    /**
     * This is replaced by a new adapter each time the tabs emit.
     */
    private var tabsController: LibraryTabAdapter? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, so every binding!! access
     * belongs in that window.
     */
    internal var binding: LibraryPageBinding2? = null

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    private val tabListener = object : TabSelectionListener {
        override fun onTabBind(tabView: View, tab: TabModel) {}

        override fun onTabSelected(id: Int) {
            // The id is forwarded only when the view model reports it as a new tab id.
            viewModel.takeIf { it.isNewTabId(id) }?.setSelectedTabId(id)
            // For example, with three tabs where the id equals the second tab's hashCode, the
            // position is 1; with no match or no tabs it is -1 and the pager is left alone.
            val position = viewModel.tabs.value?.tabList?.indexOfFirst { it.hashCode() == id } ?: -1
            if (position >= 0) binding?.libraryListPageContainer?.currentItem = position
        }

        override fun onTabReselected(id: Int) {}

        override fun onTabUnselected(id: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibraryPageBinding2.inflate(inflater, container, false)
        binding?.run {
            // Outside an AppCompatActivity the action bar setup is skipped, but the collapse below
            // still runs.
            val activity = (activity as? AppCompatActivity) ?: return@run
            topNavigationView.setupActionBar(activity)
            activity.supportActionBar?.title = ""
        }
        binding!!.topNavigationView.setExpanded(false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The observers are bound to viewLifecycleOwner and stop with the view, but
        // setBorderVisible must not be called after this point.
        binding = null
        // The activity's loading indicator is hidden so it does not outlive the page.
        activity?.let { it.hideLoading() }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageType = navArgs.pageType
        // THEATER, GIFT and SHORT have no case of their own and get the "/library" label.
        findNavController().currentDestination?.label = when (pageType) {
            LibraryPageType.LIST -> "/library_list"
            LibraryPageType.VIDEO -> "/library_video"
            LibraryPageType.WEBTOON -> "/library_webtoon"
            LibraryPageType.ADULT_VIDEO -> "/library_adult_video"
            LibraryPageType.ADULT_WEBTOON -> "/library_adult_webtoon"
            else -> "/library"
        }

        viewModel.run {
            // The loading indicator follows the load state, through the tree's ClickActionAdapter
            // kind 0 (loaded hides it, not loaded shows it).
            dataLoaded.observe(viewLifecycleOwner) { ClickActionAdapter(this@LibraryPageFragment, 0)(it) }

            // Each sub-tab of the page's header is a tab of the top bar and a page of the pager.
            tabs.observe(viewLifecycleOwner) { libraryTabs ->
                val tabList = libraryTabs.tabList
                tabsController = LibraryTabAdapter(this@LibraryPageFragment, tabList)
                binding!!.libraryListPageContainer.adapter = tabsController
                // This jumps without animation to the index of selectedTab in the new list.
                binding!!.libraryListPageContainer.setCurrentItem(tabList.indexOf(selectedTab), false)
                // The strip ids are the same hashCode values that onTabSelected matches against,
                // and the selected tab's hash marks the initial selection.
                binding!!.topNavigationView.populateTabs(tabList.map { Tab(it.text, it.hashCode()) }, tabListener, selectedTab.hashCode())
            }

            needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner, LibraryErrorCollector(this@LibraryPageFragment))
        }
    }

    fun setBorderVisible(isVisible: Boolean) {
        // GONE hides the border and also removes its space from the layout.
        binding!!.topNavigationView.border.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
