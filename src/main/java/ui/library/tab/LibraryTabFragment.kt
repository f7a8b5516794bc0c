/*
 * Displays one library sub-tab as a paged grid held by gridAdapter. tabViewModel supplies the tab
 * type, cell type, domain and emptiness flag, while the parent fragment's LibraryPageViewModel
 * receives click analytics. Clicks are routed by the concrete cell model: video and webtoon cells
 * open content detail, theater cells send an event and then either start playback or open detail,
 * and square list cells open a list detail. setEmptyView swaps the grid for the empty view and
 * records emptiness, which the options-menu remove action observes. The binding exists only
 * between onCreateView and onDestroyView, and results from the removal page refresh the grid.
 */
package ui.library.tab

import app.library.ui.LibraryItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import com.lorsatra.wplay.ui.library.data.LibraryWebtoonCellModel
import com.lorsatra.wplay.ui.library.page.LibraryPageViewModel
import com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType
import app.di4.FenbeViaNavDirections
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.LibraryGridBinding
import app.di4.NavigationDirections
import app.di4.ShowListDetailDirections
import error.handling.ErrorCaseHandler
import app.error.paging.registerErrorReportHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.inject.AbstractLibraryItemListener
import app.inject.LibraryCellStats
import app.inject.LibraryAnalytics
import app.inject.LibraryEmptyState
import app.content2.DiffItem
import loading.PageLoadingController
import app.playback2.PlayerArguments
import ads.playback.AdPlayer
import app.ui.common.AppResourceUtils

@AndroidEntryPoint
internal class LibraryTabFragment : HiltLibraryTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so every caller must run while the view exists.
     */
    private var _binding: LibraryGridBinding? = null
    internal val binding: LibraryGridBinding get() = _binding!!

    @Inject
    lateinit var playerController: AdPlayer

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler


    /**
     * Scoped to this fragment, so each tab instance keeps its own tab state.
     */
    internal val tabViewModel by viewModels<LibraryTabViewModel>()

    /**
     * The page view model doubles as the analytics sink. Being lazy, the parent fragment is only
     * required on the first click that sends an event.
     */
    private val libraryEventController: LibraryAnalytics by lazy {
        pageViewModel
    }

    /**
     * Owned by the parent fragment, so tabs under the same parent share one instance, and
     * requireParentFragment throws if this fragment is not nested.
     */
    internal val pageViewModel by viewModels<LibraryPageViewModel>(ownerProducer = { requireParentFragment() })

    internal val pageLoadingController: PageLoadingController by lazy {
        PageLoadingController(this)
    }

    /**
     * Built with the fragment rather than the view, so it outlives each view; onDestroyView
     * detaches it from the list. The listener reads tabViewModel and findNavController only when a
     * click arrives, which can only happen while a view is shown.
     */
    internal val gridAdapter: LibraryItemAdapter =
        LibraryItemAdapter(object : AbstractLibraryItemListener() {
            override fun onClick(item: DiffItem, infoBundle: Bundle?, position: Int) {
                when (item) {
                    is LibraryVideoCellModel -> {
                        // The season code wins when present: a cell with seasonCode S1 and code E5
                        // opens S1; without a season code it opens E5.
                        navigateToContentDetail(item.seasonCode ?: item.code)
                    }
                    is LibraryWebtoonCellModel -> {
                        navigateToContentDetail(item.id)
                    }
                    is LibraryTheaterCellModel -> {
                        val tabType = tabViewModel.tabType
                        // Adapter position plus the cell's relation type and id identify the click
                        // in whichever analytics event is sent below.
                        val cellStats = LibraryCellStats(position, item.cellType, item.relation.type, item.relation.id)

                        val contentType = item.contentType
                        // Adult movies and the three adult webtoon kinds get their own events. Any
                        // other type, including a null contentType, falls to the theater event,
                        // which also carries the relation's content type.
                        when (contentType) {
                            ContentType.ADULT_MOVIES -> {
                                libraryEventController.sendClickAdultVideoCell(tabType, item.isPlayCell, cellStats)
                            }
                            ContentType.ADULT_WEBTOONS,
                            ContentType.ADULT_WEBTOON_SEASONS,
                            ContentType.ADULT_WEBTOON_EPISODES -> {
                                libraryEventController.sendClickAdultWebtoonCell(tabType, item.isPlayCell, cellStats)
                            }
                            else -> {
                                libraryEventController.sendClickTheaterCell(tabType, item.isPlayCell, cellStats, item.relation.contentType)
                            }
                        }

                        // Play cells start playback directly, the others open the content detail
                        if (item.isPlayCell) {
                            // Runs on the view lifecycle scope, so the coroutine is cancelled if
                            // the view is destroyed before play returns.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // When the cell has no contentType, the type is derived from the
                                // relation's content type string; the referrer marks the library
                                // as the source.
                                val parameter = PlayerArguments(
                                    contentCode = item.code,
                                    contentType = item.contentType ?: ContentType.getContentType(item.relation.contentType),
                                    mappingSource = item.mappingSource.value,
                                    referrer = "library",
                                )
                                playerController.play(requireContext(), parameter)
                            }
                        } else {
                            navigateToContentDetail(item.seasonCode ?: item.code)
                        }
                    }
                    is LibrarySquareListCellModel -> {
                        // Only two list kinds are handled, each passing its id in a different
                        // argument slot. Any other type returns from onClick without navigating.
                        val directions = when (item.type) {
                            "staffmades" -> ShowListDetailDirections.showListDetail(null, item.id, "/library")
                            "content_decks" -> ShowListDetailDirections.showListDetail(item.id, null, "/library")
                            else -> return
                        }
                        findNavController().navigate(directions)
                    }
                }
            }
        })

    private fun navigateToContentDetail(contentCode: String) {
        // Only the content code is given; the other two arguments are always null here.
        val directions = NavigationDirections.showContentDetail(contentCode, null, null)
        findNavController().navigate(directions)
    }

    /**
     * The content is set even when the list is not empty, so the empty view is ready whenever it
     * shows. Exactly one of the empty view and the grid is visible, and the flag stored in
     * tabViewModel drives the remove action's enabled state.
     */
    internal fun setEmptyView(isEmpty: Boolean, content: LibraryEmptyState) {
        binding.libraryListTabEmptyView.setContent(content)
        binding.libraryListTabEmptyView.isVisible = isEmpty
        binding.libraryGridList.isVisible = !isEmpty
        tabViewModel.setEmptyList(isEmpty)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_library_tab, menu)
        // The remove item uses a custom action view. If it has none, removeAction is null and
        // every step on it below is skipped.
        with(menu.findItem(R.id.menu_remove_items).actionView?.rootView) {
            val removeAction = this?.findViewById<TextView>(R.id.remove_action_name)
            removeAction?.setText(R.string.common_text_remove)
            removeAction?.setTextColor(AppResourceUtils.getColor(requireContext(), R.color.blk50))
            // Non-removable tabs hide the action entirely instead of showing it disabled.
            if (tabViewModel.isRemovable) {
                // The action stays enabled unless the list is known to be empty: a false or null
                // value enables it, and true disables it.
                tabViewModel.isEmptyList.observe(viewLifecycleOwner) { isEmpty ->
                    removeAction?.isEnabled = isEmpty != true
                }
                // The action opens the removal page of this tab's domain, where the chosen
                // contents are deleted; without a domain it does nothing.
                removeAction?.setOnClickListener {
                    val domain = tabViewModel.domain?.domain ?: return@setOnClickListener
                    findNavController().navigate(FenbeViaNavDirections.actionGlobalFenbeViaPage(domain, FenbeViaType.WATCHED, FenbeViaPageType.DELETE))
                }
            } else {
                removeAction?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LibraryGridBinding.inflate(inflater, container, false)
        // Needed for onCreateOptionsMenu to be called for this tab.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding stops the old list from keeping a
        // reference to the long-lived adapter. Any loading indicator left on the activity is
        // hidden as well.
        binding.libraryGridList.adapter = null
        _binding = null
        activity?.hideLoading()
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            libraryGridList.visibility = View.VISIBLE

            val adapter = gridAdapter
            // Registered against the view lifecycle, so registration is repeated for each new
            // view.
            adapter.registerErrorReportHandler(viewLifecycleOwner, tabViewModel)
            libraryGridList.adapter = adapter

            // The span count is read from the integer resource named by the cell type, so it can
            // vary by device configuration.
            libraryGridList.setSpanCount(resources.getInteger(tabViewModel.cellType.gridSpan))
            libraryGridList.setCellType(tabViewModel.cellType)

            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is cleared immediately rather than being tied to the reload's
                // progress.
                swipeRefreshLayout.isRefreshing = false
                gridAdapter.refresh()
            }

            libraryGridList.addOnScrollListener(LibraryTabScrollListener(this@LibraryTabFragment))
        }

        // The tab's pages go to its grid, and their load states to its empty view and loading state.
        viewLifecycleOwner.lifecycleScope.launch { SetupViewModelJob(this@LibraryTabFragment).invoke() }

        // filterNotNull skips the cleared state; NetworkErrorCollectJob skips reports already
        // marked handled, so the same error is not handled again when collection restarts.
        tabViewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { e ->
            NetworkErrorCollectJob(this@LibraryTabFragment)(e)
        }

        // The listener is registered on the parent fragment's own manager, keyed by WATCHED and
        // the tab's domain, matching the removal page opened from the menu; any result refreshes
        // the grid. If the tab has no domain, return ends onViewCreated and no listener is
        // registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            FenbeViaPageFragment.requestKey(
                FenbeViaType.WATCHED,
                tabViewModel.domain?.domain ?: return
            ),
            viewLifecycleOwner
        ) { _, _ ->
            gridAdapter.refresh()
        }
    }

    companion object {
        /**
         * Stores the tab under "tab_item", so any code reading these arguments must use the same
         * key.
         */
        fun newInstance(tab: LibrarySubTab): LibraryTabFragment {
            val args = Bundle().apply {
                putParcelable("tab_item", tab)
            }
            return LibraryTabFragment().apply {
                arguments = args
            }
        }
    }

}
