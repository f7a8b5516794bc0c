/*
 * Leanback search screen that serves as its own result provider and as its own click and selection
 * listener. Typed and submitted queries go to TvSearchViewModel, and each value of its
 * searchContents replaces all rows in resultsAdapter with rows from the injected row builder.
 * Selecting an item near the end of a row fetches the next page and appends it to that row.
 * Clicking a Content opens the detail screen, a denied microphone permission shows a guidance
 * dialog, and a speech result becomes the query.
 */
package com.lorsatra.wplay.tv.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.SearchBar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.TrackingEvent
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.search.SearchResultData
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.util.DeviceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.extensions.ActivityBundles
import app.tracking.Analytics
import app.tvsearch.di.HiltTvSearchFragment
import app.tvsearch.di.SearchRowsBuilder as TvSearchItemRowProvider

@AndroidEntryPoint
class TvSearchFragment : HiltTvSearchFragment(), SearchSupportFragment.SearchResultProvider,
    OnItemViewClickedListener, OnItemViewSelectedListener {

    @Inject
    lateinit var tvSearchItemRowProvider: TvSearchItemRowProvider
    private val viewModel: TvSearchViewModel by viewModels()
    /**
     * Leanback reads the rows through getResultsAdapter. The adapter lives as long as the fragment
     * instance, so its rows outlast a view recreation until the next result replaces them.
     */
    private val resultsAdapter: ArrayObjectAdapter by lazy {
        ArrayObjectAdapter(ListRowPresenter())
    }

    override fun getResultsAdapter(): ObjectAdapter = resultsAdapter

    fun hasResults(): Boolean {
        return viewModel.hasResults()
    }


    /**
     * Expects the view to exist and to contain the leanback search bar; with a null view the cast
     * throws.
     */
    fun focusToSearchButton() {
        (view?.findViewById<View>(R.id.lb_search_bar) as SearchBar).requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())

        // These are registered in onCreate so that leanback has the provider and the listeners
        // before its view is built.
        setSearchResultProvider(this)
        setOnItemViewClickedListener(this)
        setOnItemViewSelectedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            (this.view?.findViewById<View>(R.id.lb_search_bar) as SearchBar)
                .setTitle(getString(R.string.search))
        }

        // A query passed in by the starting activity is filled in and submitted at once, which
        // reaches onQueryTextSubmit and starts a search.
        val searchQuery = ActivityBundles.getActivityStarterBundle(this)?.getString(KEY_SEARCH_QUERY)
        if (!searchQuery.isNullOrEmpty()) {
            setSearchQuery(searchQuery, true)
        }

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed
        // and resume for a new view.
        viewModel.searchContents.observe(
            viewLifecycleOwner,
            Observer(::onLoadSearchResult)
        )
    }

    private fun onLoadSearchResult(data: SearchResultData) {
        val adapter = resultsAdapter
        // Each new result replaces every row, so pages that onItemSelected appended earlier are
        // dropped.
        adapter.clear()

        tvSearchItemRowProvider.createListRows(data).forEach { listRow ->
            adapter.add(listRow)
        }
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Items that are not Content are ignored; the detail screen receives the item with a
        // Search referrer.
        if (item is Content) {
            NavigationRequest.with(activity, TvScreen.DETAIL)
                .setBundle(TvArgsBuilder(requireContext()).content(item).referrer("Search").build())
                .start()
        }
    }

    override fun onQueryTextChange(newQuery: String): Boolean {
        viewModel.searchContents(newQuery)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        viewModel.searchContents(query)
        return true
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Selections in rows other than ListRow are ignored.
        if (row !is ListRow) return

        run {
            val adapter = row.adapter as ArrayObjectAdapter
            // Example: in a row of 20 items, selecting positions 16 to 19 loads more; in a row of
            // 3 items, positions 1 and 2 do. Position 0 and an item that is not found (-1) never
            // load more.
            val position = adapter.indexOf(item)
            // Load the next page once one of the last items of the row is selected
            if (position > 0 && position >= adapter.size() - 4 && item != null) {
                viewLifecycleOwner
                    .lifecycleScope
                    .launch {
                        val result = viewModel.searchMoreContents()
                        if (result != null) {
                            // The new page is appended to the end of the selected row's own
                            // adapter, not to resultsAdapter; a null result adds nothing.
                            adapter.addAll(adapter.size(), result.results)
                        }
                    }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first permission and its grant result are checked. A RECORD_AUDIO denial
        // explains why the permission is needed and offers to open the app settings.
        if (permissions.firstOrNull() == Manifest.permission.RECORD_AUDIO) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                GuidanceDialogFragment.Builder(requireContext())
                    .title(R.string.tv_record_audio_permission_guidance_title)
                    .description(R.string.tv_record_audio_permission_guidance)
                    .buttonATitle(R.string.tv_record_audio_permission_guidance_button_a)
                    .buttonBTitle(R.string.ok)
                    .onButtonA { _ ->
                        DeviceUtil.openAppSettings(requireContext())
                    }
                    .onButtonB { }
                    .onDismissListener { }
                    .build().show(parentFragmentManager)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A successful speech result is submitted as the query; any other outcome moves focus
            // back to the search bar when no results are shown.
            REQUEST_SPEECH -> when (resultCode) {
                Activity.RESULT_OK -> setSearchQuery(data, true)
                else -> if (!hasResults()) {
                    focusToSearchButton()
                }
            }
        }

        // These result codes are passed on to the hosting activity
        when (resultCode) {
            -4, -3 -> {
                activity?.setResult(resultCode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including each return from the detail screen.
        Analytics.sendEvent(TrackingEvent.VIEW_SEARCH)
    }

    companion object {
        private const val REQUEST_SPEECH = 16
        private const val KEY_SEARCH_QUERY = "SearchQuery"
    }
}
