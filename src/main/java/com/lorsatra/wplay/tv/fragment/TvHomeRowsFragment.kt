/*
 * Shows the TV home screen as Leanback rows built from the parent-scoped home view model,
 * appending each emitted batch of rows to the rows adapter and asking for another page when focus
 * nears the bottom. Rows of horizontal cells get their own paged cell adapter, while other rows go
 * to the base class. Focus changes push the selected cell or banner into a shared focus view
 * model. A broadcast receiver, registered in onViewCreated and removed in onDestroyView, reorders
 * or trims the row narrated "watching" when playback quits or finishes. A refresh clears the
 * adapter before requesting rows again, because collected rows are always appended.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.HeaderItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.analytics.TrackingEvent
import app.resources7.PlayBroadcaster
import app.ui.card.RowViewHolder
import tvcell.toTvHorizontalCell
import app.delegate.ForwardingListener
import homeeffect.TvHomeSideEffect
import kotlinx.coroutines.flow.filterIsInstance
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.tv.features.home.TvHomeViewModel
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import com.lorsatra.wplay.helpers.ScreenRefreshTracker
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.isOverOneDay
import app.time.setCellAlignment
import javax.inject.Inject
import kotlinx.coroutines.launch
import card.items.LimitedObjectAdapter
import app.dispatch.EpisodePagingFactory
import app.player.launch.PlayerLauncher
import presenter.ContentPresenterSelector
import row.ObjectRow
import app.leanback.HomeRowPresenterSelector
import app.tracking.Analytics
import app.cell.TvHorizontalCell
import app.tvhome.BannerItem
import app.tvhome.TvHomeRow
import app.tvhome.TvHomeRows
import app.tv.injection.HiltTvHomeRowsFragmentBase

@AndroidEntryPoint
class TvHomeRowsFragment : HiltTvHomeRowsFragmentBase() {

    /**
     * Both view models are owned by the parent fragment, so their state outlives this fragment's
     * view and is shared with the parent.
     */
    internal val homeViewModel: TvHomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val focusViewModel: TvFocusItemViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var playStatusBroadcastManager: PlayBroadcaster
    /**
     * Set once cached rows are restored, so a recreated view with saved state can report ready
     * without fetching.
     */
    internal var cachedDataSet = false

    override fun createCardPresenter(): HomeRowPresenterSelector =
        HomeRowPresenterSelector()

    override fun getCacheKeyPrefix(): String = "Home"

    /**
     * Tells the view model that cached rows are shown before setting the flag that onViewCreated
     * checks.
     */
    override fun onRowsRestored() {
        homeViewModel.onCachedDataSet()
        cachedDataSet = true
    }

    override fun updateTitleVisibility(item: Any?, row: Any?) {
        super.updateTitleVisibility(item, row)
        if (item is TvHorizontalCell) {
            focusViewModel.setSelectedItem(requireContext(), item)
        } else if (item is BannerItem) {
            // The false flag marks banner content as not part of a watching row, matching how
            // non-watching recommendation cells are built.
            val cell = item.content?.toTvHorizontalCell(false) { emptyList() }
            if (cell != null) {
                // A converted cell without a still cut borrows the banner's image for both sizes,
                // so the focus view still has a picture.
                if (cell.stillCut == null) {
                    val stillCut = StillCut().apply {
                        xlarge = item.banner?.stillCut
                        large = item.banner?.stillCut
                    }
                    focusViewModel.setSelectedItem(requireContext(), cell.copy(stillCut = stillCut))
                } else {
                    focusViewModel.setSelectedItem(requireContext(), cell)
                }
            } else {
                // When the content cannot be converted, the raw banner is passed instead.
                item.banner?.let { focusViewModel.setSelectedItem(it) }
            }
        }
        // Load the next page once one of the last rows gets selected
        val selectedIndex = getRowsAdapter().indexOf(row)
        // Prefetch rule: with 20 rows, focusing index 16 or later loads more; the isLoading check
        // stops a second request while one is running.
        if (!homeViewModel.tvHomeRowsUiState.isLoading && selectedIndex >= getRowsAdapter().size() - 4) {
            loadNextPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // A day after the last refresh time, the rows are rebuilt; initRefreshTime afterwards
        // restarts that one-day window.
        val shouldRefresh = isOverOneDay(homeViewModel.tvHomeRowsUiState.refreshedAt)

        if (shouldRefresh) {
            // Clearing comes first because the collector appends, and stale rows would otherwise
            // stay above the new ones.
            getRowsAdapter().clear()
            homeViewModel.refresh()
            loadNextPage()
            homeViewModel.initRefreshTime()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission is treated as a new page appended at the end, and each one also ends
            // the first-loading state.
            homeViewModel.tvHomeRows.collect { tvHomeRows ->
                val rows = convertTvHomeRowsToObjectRow(tvHomeRows)
                getRowsAdapter().addAll(getRowsAdapter().size(), rows.map { createRow(it) })
                onFirstLoadingFinished()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only PlayContent side effects are handled here; other kinds are filtered out.
            homeViewModel.sideEffect.filterIsInstance<TvHomeSideEffect.PlayContent>().collect { event ->
                playContent(event.contentCode, event.mappingSource, event.stats)
            }
        }

        val verticalGridView = verticalGridView
        verticalGridView?.setCellAlignment()

        // On a fresh start, page 0 means nothing is loaded yet; otherwise rows already exist and
        // are reloaded only if the tracker asks for a HOME refresh.
        if (savedInstanceState == null) {
            homeViewModel.initRefreshTime()
            if (homeViewModel.tvHomeRowsUiState.page == 0) {
                loadNextPage()
            } else if (ScreenRefreshTracker.getInstance().shouldRefreshScreen(ScreenRefreshTracker.ScreenKey.HOME)) {
                getRowsAdapter().clear()
                homeViewModel.refresh()
                loadNextPage()
            }
        } else if (cachedDataSet) {
            mainFragmentAdapter?.fragmentHost?.notifyDataReady(mainFragmentAdapter)
            isInFirstLoading = false
            onFirstLoadingFinishedListener?.invoke(this)
        }

        // Registration is tied to the view, matching the unregister in onDestroyView.
        playStatusBroadcastManager.registerBroadcastReceiver(requireActivity(), playStatusReceiver)
    }

    override fun onTransitionEnd(entering: Boolean) {
        super.onTransitionEnd(entering)
        if (entering) {
            Analytics.sendEvent(TrackingEvent.VIEW_HOME)
        }
    }

    /**
     * Does nothing when the view model reports no further page; clearing the tracker's HOME flag
     * marks a pending refresh request as handled.
     */
    private fun loadNextPage() {
        if (homeViewModel.tvHomeRowsUiState.hasNext) {
            ScreenRefreshTracker.getInstance().clearScreen(ScreenRefreshTracker.ScreenKey.HOME)
            homeViewModel.getTvHomeRows()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playStatusBroadcastManager.unregisterBroadcastReceiver(requireActivity(), playStatusReceiver)
    }

    override fun createRow(row: ObjectRow<*>): RowViewHolder {
        // The first item decides the row type, so empty rows and banner rows go to the base
        // implementation.
        val item = row.dataList.firstOrNull()
        if (item is TvHorizontalCell) {
            val isPlayRow = item.isPlayCell
            val presenterSelector = ContentPresenterSelector(requireContext())
            // Each cell row gets its own adapter, diffed with the shared callback below.
            val cellAdapter = LimitedObjectAdapter(presenterSelector, diffCallback)

            if (context != null) {
                // The paging result is observed with the view lifecycle and each list is submitted
                // to the adapter; if the factory returns null, no list is submitted here.
                EpisodePagingFactory().invoke(
                    (row.dataList.filterIsInstance<TvHorizontalCell>()),
                    row.codes,
                    isPlayRow,
                    {}
                )?.observe(viewLifecycleOwner) { cells -> cellAdapter.submitList(cells) }
            }
            val header = HeaderItem(row.title)
            return RowViewHolder(header, cellAdapter, row)
        } else {
            return super.createRow(row)
        }
    }

    /**
     * A null input or missing rows give an empty list; jumbotron rows become banner rows without
     * shadow, and recommendations become cell rows.
     */
    internal fun convertTvHomeRowsToObjectRow(tvHomeRows: TvHomeRows?): List<ObjectRow<*>> =
        tvHomeRows?.rows.orEmpty().map { homeRow ->
            when (homeRow) {
                is TvHomeRow.JumboTron -> ObjectRow<BannerItem>().apply {
                    title = getString(2132017357)
                    useShadow = false
                    dataList = homeRow.jumboTronItems.toMutableList()
                }
                is TvHomeRow.Recommendation -> {
                    val recommendationRow = homeRow.recommendationRow
                    val narration = recommendationRow.narration
                    // Putting the literal first makes a null narration simply not match; the
                    // narration is copied onto the row so the play receiver can find it later.
                    val isWatchingRow = "watching" == narration
                    val cells = recommendationRow.contents.map { it.toTvHorizontalCell(isWatchingRow) { emptyList() } }
                    ObjectRow<TvHorizontalCell>().apply {
                        title = recommendationRow.title
                        useShadow = true
                        dataList = cells.toMutableList()
                        codes = recommendationRow.codes
                        apiPath = recommendationRow.apiPath
                        this.narration = narration
                    }
                }
            }
        }

    /**
     * Called after every row emission as well as on restore, so the listener may be invoked more
     * than once.
     */
    internal fun onFirstLoadingFinished() {
        isInFirstLoading = false
        onFirstLoadingFinishedListener?.invoke(this)
    }

    internal fun playContent(contentCode: String, mappingSource: String?, stats: HomeRecommendationStats?) {
        val context = requireContext()
        // The nullable mapping source string is wrapped in a MappingSource object before launching
        // the player.
        val source = MappingSource().apply { this.mappingSource = mappingSource }
        PlayerLauncher.start(context, contentCode, stats, source, false)
    }

    // Keeps the "watching" row in sync when playback of a content quits or finishes
    private val playStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a non-empty content code are ignored, as are actions other than
            // quit and done, and any broadcast while the activity is finishing.
            intent?.getStringExtra("content_code")?.takeIf { it.isNotEmpty() }?.let {
                if (intent?.action == "com.lorsatra.wplay.play.quit" || intent?.action == "com.lorsatra.wplay.play.done") {
                    if (activity?.isFinishing == false) {
                        val rows = getRowsAdapter()
                        // Finds the first row whose narration is "watching"; if none exists, the
                        // cast below yields null and the receiver returns.
                        val watchingIndex = (0 until rows.size()).firstOrNull { index ->
                            (rows[index] as? RowViewHolder)?.row?.narration == "watching"
                        }
                        val headerRow = watchingIndex?.let { index -> rows[index] } as? RowViewHolder
                        val headerRowIndex = rows.indexOf(headerRow)
                        @Suppress("UNCHECKED_CAST")
                        val playingRow = headerRow?.row as? ObjectRow<Any> ?: return
                        // Items of the watching row are cast to TvHorizontalCell and matched by
                        // content code.
                        val cell = playingRow.dataList.find { item -> (item as TvHorizontalCell).contentCode == it } as TvHorizontalCell?
                        when (intent?.action) {
                            "com.lorsatra.wplay.play.quit" -> {
                                if (cell != null) {
                                    playingRow.dataList.remove(cell)
                                    // On quit, the content moves to the front: a row of A, B, C
                                    // with B quit becomes B, A, C.
                                    playingRow.dataList.add(0, cell)
                                    // The row is rebuilt via createRow because its cell adapter is
                                    // filled from dataList only when created.
                                    rows.replace(headerRowIndex, createRow(playingRow))
                                } else {
                                    // Content not yet in the row is looked up in the home rows,
                                    // converted as a watching cell and inserted first.
                                    val homeCell = homeViewModel.findContentInRows(it)?.toTvHorizontalCell(true) { emptyList() }
                                    if (homeCell != null) {
                                        playingRow.dataList.add(0, homeCell)
                                        rows.replace(headerRowIndex, createRow(playingRow))
                                    }
                                }
                            }
                            "com.lorsatra.wplay.play.done" -> {
                                if (cell != null) {
                                    // On done, the finished content is dropped from the watching
                                    // row; if it was absent, nothing changes.
                                    playingRow.dataList.remove(cell)
                                    rows.replace(headerRowIndex, createRow(playingRow))
                                }
                            }
                        }
                        // Runs after any handled quit or done, even when the row was left
                        // unchanged.
                        ScreenRefreshTracker.getInstance().clearScreen(ScreenRefreshTracker.ScreenKey.HOME)
                    }
                }
            }
        }
    }

    init {
        // The click listener is installed at construction time, before any view exists.
        setOnItemViewClickedListener(ForwardingListener(this, 0))
    }

    override fun onRowsEmpty() {
        // With no cache to show, the view model is told so and the first page is requested.
        homeViewModel.onNoCachedData()
        loadNextPage()
    }

    companion object {
        /**
         * Kept in the companion, so every cell adapter shares it: items match by content code, and
         * a matched item is redrawn only when data-class equality differs.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TvHorizontalCell>() {
            override fun areItemsTheSame(oldItem: TvHorizontalCell, newItem: TvHorizontalCell): Boolean {
                return oldItem.contentCode == newItem.contentCode
            }

            override fun areContentsTheSame(
                oldItem: TvHorizontalCell,
                newItem: TvHorizontalCell
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
