/*
 * Shows a TV "my page" browse screen. It observes the library view model's row list and turns each
 * row model into a list section for the base class to display. A click on a content cell either
 * starts playback or opens a detail screen, and a click on a show-all cell opens a full list
 * screen. Clicks and focus changes send cell events that carry row and column positions. A saved
 * "loaded" flag and a screen refresh tracker decide when the watching screen is cleared, and a
 * receiver resets the flag when playback quits or finishes.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.lorsatra.tv.base.view.card.CardListRow
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.tv.features.library.TvLibraryViewModel
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.helpers.BroadcastHelper
import com.lorsatra.wplay.helpers.ScreenRefreshTracker as ScreenManager
import dagger.hilt.android.AndroidEntryPoint
import content.ContentItem
import app.navigation.TvArgsBuilder as CategoryRouteBuilder
import app.navigation.TvScreen as RouteType
import player.PlayerLauncher
import app.navigation3.NavigationRequest as Navigator
import app.time.setCellAlignment
import app.analytics.TrackingEvent as AnalyticsEvent
import tracking.CellEvent
import app.tracking.Analytics
import presenter.MyPagePresenter
import section.ListSection
import showall.ShowAllItem
import mypage.MyPageRow

@AndroidEntryPoint
class TvMyPageFragment : TvBrowseFragment() {

    override val screenName: String
        get() = "MyPage"
    /**
     * While false, the next clearWatchingScreen call clears the watching screen without asking the
     * tracker; only that method sets it back to true.
     */
    private var loaded = false
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the two playback actions trigger a refresh, and any other broadcast is ignored.
            if (ACTION_PLAY_QUIT == intent.action || ACTION_PLAY_DONE == intent.action) {
                refresh()
            }
        }
    }
    private val libraryViewModel: TvLibraryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so focus state is shared with it; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val focusViewModel: TvFocusItemViewModel by viewModels(ownerProducer = { requireParentFragment() })

    init {
        // Listeners are set in the constructor, so they are in place before the base class builds
        // any views.
        setOnItemViewClickedListener(OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row -> onItemClicked(itemViewHolder, item, rowViewHolder, row) })
        onItemViewSelectedListener = OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row -> onItemSelected(itemViewHolder, item, rowViewHolder, row) }
    }

    override fun createPresenter(): Any {
        return MyPagePresenter()
    }

    override fun onFirstLoadComplete() {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Registration here is paired with unregistration in onDestroyView, so the receiver lives
        // exactly as long as the view.
        BroadcastHelper.registerBroadcastReceiver(requireActivity(), refreshReceiver)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        BroadcastHelper.unregisterBroadcastReceiver(requireActivity(), refreshReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Restored through setBundle, so a recreated fragment does not clear the watching screen
        // again just because it was rebuilt.
        outState.putBoolean(EXTRA_HAS_LOADED, loaded)
    }

    override fun onTransitionEnd(entered: Boolean) {
        super.onTransitionEnd(entered)

        if (entered) {
            Analytics.sendEvent(AnalyticsEvent.VIEW_MY_PAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on a fresh start; after a restore, clearing waits for a later reload or
        // refresh.
        if (savedInstanceState == null) {
            clearWatchingScreen()
        }

        setupView()
        setupViewModel()
    }

    override fun reload() {
        // Resetting first forces the following call to clear regardless of the tracker.
        loaded = false

        clearWatchingScreen()
    }

    override fun setBundle(bundle: Bundle?) {
        super.setBundle(bundle)

        if (bundle == null) return

        // A bundle without the key leaves the current flag untouched.
        if (bundle.containsKey(EXTRA_HAS_LOADED)) {
            loaded = bundle.getBoolean(EXTRA_HAS_LOADED)
        }
    }

    private fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        if (item is ContentItem) {
            if (item.isPlayCell) {
                playContent(item)
            } else {
                openDetail(item.contentCode)
            }

            // The row must be a CardListRow, or the cast throws; the analytics event is sent after
            // playback or navigation has already started.
            libraryViewModel.sendClickCell(null, item.isPlayCell, buildCellEvent(row as CardListRow, item))
        } else if (item is ShowAllItem) {
            // Show-all clicks require a non-null row, whose header name becomes the next screen's
            // title.
            openShowAll(item, row!!)
        }
    }

    private fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        if (item is ContentItem) {
            focusViewModel.setSelectedItem(requireContext(), item)
            libraryViewModel.sendFocusedCell(null, buildCellEvent(row as CardListRow, item))
        } else if (item is ShowAllItem) {
            // Show-all items need no context, so this uses the other setSelectedItem overload.
            focusViewModel.setSelectedItem(item)
        }
    }

    /**
     * Builds one section per model, in the same order; a row with no next URL gets an empty API
     * path.
     */
    private fun buildRows(models: List<MyPageRow>): List<ListSection<*>> {
        return buildList {
            models.forEach { myPageRow ->
                val apiPath = myPageRow.next?.nextUrl.orEmpty()

                add(ListSection<ContentItem>().apply {
                    title = myPageRow.title
                    dataList = myPageRow.cells.toMutableList()
                    setApiPath(apiPath)
                    rowType= myPageRow.rowType
                })
            }
        }
    }

    private fun clearWatchingScreen() {
        // Clears when not yet loaded or when the tracker reports the watching screen stale. For
        // example, after a playback broadcast sets loaded to false, this clears even if the
        // tracker says no refresh is needed.
        if (!loaded || ScreenManager.getInstance()
                .shouldRefreshScreen(ScreenManager.ScreenKey.WATCHING)
        ) {
            ScreenManager.getInstance().clearScreen(ScreenManager.ScreenKey.WATCHING)
            loaded = true
        }
    }

    private fun buildCellEvent(cardRow: CardListRow, item: ContentItem): CellEvent {
        // Both indexes are -1 if not found; the second cell of the third row gives rowIndex 2 and
        // columnIndex 1.
        val rowIndex = rows.indexOf(cardRow)
        val columnIndex = cardRow.row.dataList.indexOf(item)
        val relation = item.relation
        // A missing relation is reported as empty type and id.
        val relationType = relation?.type ?: ""
        val relationId = relation?.id ?: ""

        return CellEvent(cardRow.row.rowType, rowIndex, columnIndex, relationType, relationId)
    }

    private fun playContent(item: ContentItem) {
        PlayerLauncher.start(
            requireContext(),
            item.contentCode,
            null,
            MappingSource().apply { mappingSource = item.mappingSource },
            false)
    }

    private fun openDetail(contentCode: String?) {
        Navigator.with(requireActivity(), RouteType.DETAIL)
            .setBundle(CategoryRouteBuilder(requireActivity()).contentCode(contentCode).referrer(screenName).build()).start()
    }

    /**
     * The analytics event is sent only after navigation has started.
     */
    private fun openShowAll(row: ShowAllItem, listRow: Row) {
        val apiPath: String? = row.apiPath
        Navigator.with(requireActivity(), RouteType.LIBRARY_SHOW_ALL)
            .setBundle(CategoryRouteBuilder(requireActivity()).title(listRow.headerItem.name)
                .apiPath(apiPath).referrer(screenName).build()).start()

        sendClickAllEvent(apiPath)
    }

    private fun sendClickAllEvent(path: String?) {
        val event: AnalyticsEvent? = when {
            // Matching is exact apart from letter case, so a null or any other path sends no
            // event.
            API_WISH.equals(path, ignoreCase = true) -> AnalyticsEvent.CLICK_ALL_WISH
            API_WATCHING.equals(path, ignoreCase = true) -> AnalyticsEvent.CLICK_ALL_WATCHING
            API_WATCHED.equals(path, ignoreCase = true) -> AnalyticsEvent.CLICK_ALL_WATCHED
            else -> null
        }

        if (event != null) {
            Analytics.sendEvent(event)
        }
    }

    private fun onLibraryRowsChanged(models: List<MyPageRow>) {
        // The first delivery of rows ends the first-load state; later deliveries skip this.
        if (isInFirstLoading()) {
            completeFirstLoad()
        }

        // Clearing first makes each update replace the rows rather than append to them.
        rows.clear()
        updateRows(buildRows(models))

        // The host is told only when both the adapter and its host exist.
        mainFragmentAdapter?.fragmentHost?.notifyDataReady(mainFragmentAdapter)
    }

    private fun refresh() {
        loaded = false
        // The receiver can fire while the fragment is detached; the flag is still reset, so
        // clearing happens on the next reload or view creation.
        if (isAdded) {
            clearWatchingScreen()
        }
    }

    private fun setupView() {
        verticalGridView?.let {
            it.setCellAlignment()
        }
    }

    private fun setupViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        libraryViewModel.libraryRowList.observe(viewLifecycleOwner) {
            onLibraryRowsChanged(it)
        }
    }
    companion object {
        /**
         * The receiver matches these playback actions, sendClickAllEvent compares paths against
         * the three API constants, and the last key names the saved loaded flag.
         */
        private const val ACTION_PLAY_QUIT = "com.lorsatra.wplay.play.quit"
        private const val ACTION_PLAY_DONE = "com.lorsatra.wplay.play.done"
        private const val API_WISH = "users/me/wishes"
        private const val API_WATCHING = "users/me/watchings"
        private const val API_WATCHED = "users/me/watched"
        private const val EXTRA_HAS_LOADED = "has_loaded"
    }
}
