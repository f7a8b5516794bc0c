/*
 * Shows the library as TV rows, loading them through a view model shared with the parent fragment
 * and reloading after playback quits or finishes. The hasLoaded flag keeps load() from running
 * twice: it is set after each load call, saved in the instance state and read back in setBundle. A
 * broadcast receiver lives from onCreateView to onDestroyView and triggers reloads. Row lists
 * observed in onViewCreated are handed to ClickActionAdapter, and item clicks and selections go to
 * TvLibraryItemListener.
 */
package com.lorsatra.wplay.tv.fragment

import app.time.setCellAlignment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cell.TvHorizontalCell
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.tv.features.library.TvLibraryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.TrackingEvent
import javax.inject.Inject
import app.resources7.PlayBroadcaster
import app.leanback.HomeRowPresenterSelector
import app.ui.card.RowViewHolder
import app.tv.injection.HiltTvLibraryRowsFragmentBase
import app.tv.injection.TvLibraryItemListener
import app.tv.library.TvLibraryCellStats
import app.tracking.Analytics.sendEvent
import app.callbacks.ClickActionAdapter

@AndroidEntryPoint
class TvLibraryRowsFragment : HiltTvLibraryRowsFragmentBase() {
    companion object {}

    override fun getCacheKeyPrefix(): String = "MyPage"

    /**
     * True once load() has been called for the current data; each reload path clears it just
     * before its guarded load call.
     */
    private var hasLoaded = false

    @Inject lateinit var playStatusBroadcastManager: PlayBroadcaster

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // Registered against the activity and paired with the unregister in onDestroyView, so
        // reloads only arrive while this fragment has a view.
        playStatusBroadcastManager.registerBroadcastReceiver(requireActivity(), playStatusReceiver)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playStatusBroadcastManager.unregisterBroadcastReceiver(requireActivity(), playStatusReceiver)
    }

    override fun onRowsRestored() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_loaded", hasLoaded)
    }

    override fun setBundle(bundle: Bundle?) {
        super.setBundle(bundle)
        bundle?.run {
            if (containsKey("has_loaded")) {
                hasLoaded = getBoolean("has_loaded")
            }
        }
    }

    override fun onTransitionEnd(entering: Boolean) {
        super.onTransitionEnd(entering)
        if (entering) sendEvent(TrackingEvent.VIEW_MY_PAGE)
    }

    /**
     * Both view models are scoped to the parent fragment, so they outlive this fragment's view and
     * are shared with anything else using that parent.
     */
    internal val libraryViewModel: TvLibraryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    internal val focusItemViewModel: TvFocusItemViewModel by viewModels(ownerProducer = { requireParentFragment() })

    init {
        onItemViewClickedListener = TvLibraryItemListener(this)
        onItemViewSelectedListener = TvLibraryItemListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A load is started only on a fresh creation that has not loaded yet; after a state
        // restore the rows come from the parent-scoped view model.
        if (savedInstanceState == null) {
            if (!hasLoaded) {
                libraryViewModel.load()
                hasLoaded = true
            }
        }
        verticalGridView?.setCellAlignment()

        libraryViewModel.libraryRowList.observe(viewLifecycleOwner) {
            ClickActionAdapter(this, 9).invoke(it)
        }
    }

    // Reloads the library when playback is quit or finished
    private val playStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.lorsatra.wplay.play.quit",
                "com.lorsatra.wplay.play.done" -> {
                    // The flag is cleared just before the check, so the check depends only on
                    // isAdded; reading libraryViewModel needs an attached parent fragment.
                    hasLoaded = false
                    if (isAdded && !hasLoaded) {
                        libraryViewModel.load()
                        hasLoaded = true
                    }
                }
            }
        }
    }

    override fun onRowsEmpty() {
        hasLoaded = false
        libraryViewModel.load()
        hasLoaded = true
    }

    override fun createCardPresenter(): HomeRowPresenterSelector {
        return HomeRowPresenterSelector()
    }

    fun reload() {
        // A reload is ignored while the first load is still running.
        if (isInFirstLoading) return

        // Focus and old rows are cleared before loading, and isInFirstLoading is set so a second
        // reload is ignored until the first finishes.
        focusItemViewModel.clearItem()
        rowsAdapter.clear()
        isInFirstLoading = true
        hasLoaded = false

        if (isAdded && !hasLoaded) {
            libraryViewModel.load()
            hasLoaded = true
        }
    }

    internal fun createItemInfo(viewHolder: RowViewHolder, item: TvHorizontalCell): TvLibraryCellStats {
        val rowIndex = rowsAdapter.indexOf(viewHolder)
        val index = viewHolder.row.dataList.indexOf(item)
        // A cell with no relation gives empty strings for both type and id.
        return TvLibraryCellStats(viewHolder.row.rowType, rowIndex, index, item.relation?.type ?: "", item.relation?.id ?: "")
    }
}
