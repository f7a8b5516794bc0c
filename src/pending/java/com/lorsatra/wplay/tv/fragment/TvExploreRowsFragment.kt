/*
 * Shows a rows screen with three card rows (genres, nations, tags), each filled by its own
 * category request keyed by CategoryType ordinal. loadRows adds empty rows first, builds one
 * cached request per type, and sends only those not yet marked requested. Responses prepend items
 * into the matching row, and errors clear the flags so a later refresh or rows update sends that
 * type again. Clicking a card opens a grid screen, and selecting one publishes it to the view
 * model shared with the parent fragment.
 */
package com.lorsatra.wplay.tv.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter

import app.remote.api.ApiEndpoint as PageType

import com.lorsatra.remote.model.items.CategoriesListData
import com.lorsatra.remote.model.type.CategoryType
import com.lorsatra.tv.base.view.card.CardListRow
import com.lorsatra.tv.features.TvFocusItemViewModel
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.error.ErrorResponse
import com.lorsatra.wplay.core.dto.tag.LegacyCategoryItem

import app.navigation.TvArgsBuilder as CategoryRouteBuilder
import app.navigation.TvScreen as RouteType

import app.navigation3.NavigationRequest as Navigator

import app.time.setCellAlignment

import app.network2.ErrorCallback
import app.network2.ApiRequestBuilder as RequestBuilder

import app.analytics.TrackingEvent as AnalyticsEvent

import app.tracking.Analytics

import app.leanback.card.CardPresenter

import app.browse2.BaseRowsFragment

import wh.ListSection

class TvExploreRowsFragment : BaseRowsFragment() {

    /**
     * Guards loadRows against running twice; it is saved with the instance state and cleared on
     * refresh, rows update and request error.
     */
    private var hasLoaded = false
    /**
     * Request builders cached per CategoryType ordinal, so a retry sends the same builder again
     * instead of building a new one.
     */
    private val requests = arrayOfNulls<RequestBuilder<*>>(CategoryType.values().size)
    /**
     * Per-ordinal flag that a request has been sent or its row already has items.
     */
    private val requested = BooleanArray(CategoryType.values().size)

    // The view model is shared with the parent fragment.
    private val viewModel: TvFocusItemViewModel by viewModels({ requireParentFragment() })

    init {
        // Clicks on a category card open the grid screen with the item's name as title and its
        // apiPath, and "Category" as referrer.
        setOnItemViewClickedListener(OnItemViewClickedListener { viewHolder: Presenter.ViewHolder, item: Any?, _, _ ->
            if (item is LegacyCategoryItem) {
                val apiPath = item.apiPath
                Navigator.with(viewHolder.view.context, RouteType.GRID)
                    .setBundle(
                        CategoryRouteBuilder(viewHolder.view.context).title(item.name).apiPath(apiPath)
                            .referrer("Category").build()
                    ).start()
            }
        })
        // Pushes the selected card to the shared view model so the parent fragment can react to
        // focus.
        setOnItemViewSelectedListener { _, item, _, _ ->
            if (item is LegacyCategoryItem) {
                viewModel.setSelectedItem(item)
            }
        }
    }

    private fun createSection(title: String, items: List<LegacyCategoryItem>): ListSection<*> {
        val section = ListSection<LegacyCategoryItem>()
        section.title = title
        section.dataList = items.toMutableList()
        return section
    }

    /**
     * Only builds and caches the request; loadRows is what sends it.
     */
    private fun requestCategory(type: CategoryType) {
        if (requests[type.ordinal] == null) {
            requests[type.ordinal] = RequestBuilder<CategoriesListData>(PageType.CATEGORY)
                .withParams(mapOf("type" to type.typeName))
                .responseTo { _, result: CategoriesListData ->
                    val adapter = rowsAdapter()
                    // The first response to arrive removes the loading row before items are
                    // inserted.
                    if (isInFirstLoading()) {
                        removeLoadingRow()
                    }
                    // Any type other than these three returns without touching a row.
                    val items: List<LegacyCategoryItem> = when (type) {
                        CategoryType.GENRES -> result.genres
                        CategoryType.NATIONS -> result.nations
                        CategoryType.TAGS -> result.tags
                        else -> return@responseTo
                    }
                    // Rows are added in CategoryType order, so the ordinal is the row index.
                    val row = adapter.get(type.ordinal) as CardListRow
                    (row.adapter as ArrayObjectAdapter).addAll(0, items)
                }
                .setErrorCallback(object : ErrorCallback {
                    // Clearing both flags lets the next loadRows, from refresh or rows update,
                    // send this type again.
                    override fun onError(pageType: PageType?, message: String?, code: Int, response: ErrorResponse?) {
                        hasLoaded = false
                        requested[type.ordinal] = false
                    }
                })
        }
    }

    /**
     * Adds the three empty rows only once, so repeated loads never duplicate them.
     */
    private fun addSections() {
        val adapter = rowsAdapter()
        if (adapter.size() == 0) {
            adapter.add(toRow(createSection(getString(R.string.genres), ArrayList())))
            adapter.add(toRow(createSection(getString(R.string.nations), ArrayList())))
            adapter.add(toRow(createSection(getString(R.string.tags), ArrayList())))
        }
    }

    /**
     * Sends each request whose flag is false and sets the flag before sending.
     */
    private fun loadRows() {
        if (hasLoaded) {
            return
        }
        hasLoaded = true
        addSections()
        // Builds any missing request; already cached builders are kept.
        for (type in CategoryType.values()) {
            requestCategory(type)
        }
        for (i in requests.indices) {
            if (!requested[i]) {
                requested[i] = true
                requests[i]?.request()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_loaded", hasLoaded)
    }

    override fun onTransitionEnd(entered: Boolean) {
        super.onTransitionEnd(entered)
        if (entered) {
            Analytics.sendEvent(AnalyticsEvent.VIEW_CATEGORY)
        }
    }

    /**
     * Loads only on a fresh start; with a saved bundle the rows are expected to be restored.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        verticalGridView?.let { it.setCellAlignment() }
        if (bundle == null) {
            loadRows()
        }
    }

    /**
     * Rebuilds the requested flags from row contents, then forces a load. For example, if genres
     * has 5 items and nations and tags are empty, flags become true, false, false and only the
     * nations and tags requests are sent.
     */
    override fun onRowsUpdated() {
        val adapter = rowsAdapter()
        val size = adapter.size()
        // Rows that already have items are treated as requested, so only empty rows are fetched again.
        for (i in 0 until size) {
            val row = adapter.get(i) as CardListRow
            if (row.adapter != null) {
                // A row whose adapter is null keeps its previous flag.
                requested[i] = row.adapter.size() > 0
            }
        }
        hasLoaded = false
        loadRows()
    }

    /**
     * Reads the same "has_loaded" key that onSaveInstanceState writes.
     */
    override fun setBundle(bundle: Bundle?) {
        super.setBundle(bundle)
        if (bundle == null) {
            return
        }
        if (bundle.containsKey("has_loaded")) {
            hasLoaded = bundle.getBoolean("has_loaded")
        }
    }

    /**
     * Only requests still flagged false are sent again; rows that were already requested are
     * skipped.
     */
    override fun onRefresh() {
        hasLoaded = false
        loadRows()
    }

    /**
     * Every card in every row uses the same CardPresenter.
     */
    override fun createPresenter(): Any {
        return CardPresenter()
    }

    override fun getScreenName(): String {
        return "Explore"
    }

    companion object
}
