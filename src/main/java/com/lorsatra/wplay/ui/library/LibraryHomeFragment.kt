/*
 * Hosts the library home screen with three tabs: library, rate and download. Each tab has a child
 * fragment found by the tag getDomainType gives it. The selected tab lives in a LibraryViewModel
 * scoped to the navigation graph. A tab click hides the current child and passes the new tab type
 * to the ViewModel, and observers of that ViewModel then react to the selection and to loaded
 * data. scrollToTop expands the top bar and forwards the call to the selected child.
 */
package com.lorsatra.wplay.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.binding2.LibraryContainerBinding
import app.inject.LibraryHomeCallback
import app.inject.LibraryHomeFragmentBase
import app.navigation.appbar.ScrollableTabStrip
import app.navigation.appbar.Tab
import app.navigation.appbar.TabSelectionListener
import app.navigation.appbar.TabsTopBar
import app.resources7.TopScrollable
import app.ui.common.setDefaultTransitionStartAnimation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryHomeFragment : LibraryHomeFragmentBase(), TopScrollable {

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    internal var binding: LibraryContainerBinding? = null

    /**
     * Scoped to the library_tab navigation graph, so the selected tab and load state outlive this
     * fragment's view and are shared with other destinations in that graph.
     */
    internal val libraryViewModel: LibraryViewModel by navGraphViewModels(R.id.library_tab) {
        defaultViewModelProviderFactory
    }

    private val tabListener: TabSelectionListener = object : TabSelectionListener {
        // The current tab is read before the ViewModel hears of the new one, because reading it
        // afterwards would hide the newly chosen child instead of the old one. A position that
        // find does not map leaves the ViewModel's selection unchanged.
        override fun onTabSelected(position: Int) {
            val currentTabType = libraryViewModel.selectedTabType.value
            childFragmentManager.beginTransaction().apply {
                currentTabType?.let {
                    childFragmentManager.findFragmentByTag(getDomainType(it))?.let(::hide)
                }
            }.commit()

            LibraryHomeTabType.find(position)?.let { libraryViewModel.onTabSelected(it) }
        }

        override fun onTabReselected(position: Int) = Unit

        override fun onTabUnselected(position: Int) = Unit

        override fun onTabBind(tabView: View, tab: ScrollableTabStrip.TabModel) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitionStartAnimation(R.id.library_home_content)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibraryContainerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding releases the view hierarchy while the fragment itself lives on. The
     * binding!! uses elsewhere assume a view exists.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.topNavigationView.toolbar)

        // 0. Tabs 설정
        val tabs = listOf(
            Tab(getString(R.string.library_tab_title), LibraryHomeTabType.LIBRARY.id),
            Tab(getString(R.string.rate_tab_title), LibraryHomeTabType.RATE.id),
            Tab(getString(R.string.download_tab_title), LibraryHomeTabType.DOWNLOAD.id),
        )
        // The initial selection comes from the ViewModel and falls back to the first tab, LIBRARY,
        // when nothing has been selected yet.
        val tabResolverDelegate = TabsTopBar(
            tabs,
            tabListener,
            libraryViewModel.selectedTabType.value?.id ?: tabs.first().id,
        )
        binding!!.topNavigationView.setState(tabResolverDelegate)

        // The selected tab's child is shown, and added under its tag the first time.
        libraryViewModel.selectedTabType.observe(viewLifecycleOwner) { LibraryHomeCallback(this, 0)(it) }
        // The postponed enter transition starts only once a data-loaded value arrives.
        libraryViewModel.dataLoaded.observe(viewLifecycleOwner) {
            LibraryHomeCallback(this, 1)(it)
            startPostponedEnterTransition()
        }
    }

    override fun scrollToTop() {
        // Runs in the view lifecycle scope, so it is cancelled with the view. The selected tab's
        // child is scrolled only if it implements TopScrollable.
        viewLifecycleOwner.lifecycleScope.launch {
            val selectedTab = libraryViewModel.selectedTabType.value ?: return@launch
            binding!!.topNavigationView.setExpanded(true)
            (childFragmentManager.findFragmentByTag(getDomainType(selectedTab)) as? TopScrollable)?.scrollToTop()
        }
    }

    // Tag under which the child fragment of each tab is registered
    internal fun getDomainType(type: LibraryHomeTabType): String = when (type) {
        // These tags must match the ones the children are registered under, because both hiding
        // and scrolling look child fragments up by them.
        LibraryHomeTabType.LIBRARY -> "library"
        LibraryHomeTabType.RATE -> "rate"
        LibraryHomeTabType.DOWNLOAD -> "download"
    }
}
