/*
 * Shows a paged, four-column grid of content fetched from an API path taken from the launch bundle
 * or saved state. loadPage sends the current page number plus the path's own query params, and
 * onSuccess appends the results, advances page and hasNext, and updates the title and tab
 * drop-down. Selecting an item near the end triggers the next page while no request is loading.
 * changeApiPath bumps requestGeneration so that replies to older requests are ignored, then clears
 * and reloads. The list type inferred from the path picks the analytics event on resume and the
 * referrer passed to the detail screen.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import app.tracking.Analytics
import app.analytics.TrackingEvent
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import app.tv.injection.HiltTvGridFragment
import app.util.UrlParser
import api.response.MetaResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.content.ContentsListData
import com.lorsatra.tv.ui.grid.TvDropDownView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.viewmodel.TvLegacyGridViewModel
import dagger.hilt.android.AndroidEntryPoint
import presenter.ContentPresenterSelector
import java.util.HashMap

@AndroidEntryPoint
class TvGridFragment : HiltTvGridFragment(), OnItemViewSelectedListener, OnItemViewClickedListener,
	ResponseCallback<ContentsListData> {
	internal val viewModel: TvLegacyGridViewModel by viewModels()
	private var title: String? = null
	var apiPath: String? = null
	var listType: ListType? = null
	private var referer: String? = null

	/**
	 * True from request start until a current-generation success or error, and checked only by
	 * onItemSelected to avoid stacking page requests.
	 */
	internal var loading = false
	private var initialized = false

	internal var dropDownView: TvDropDownView? = null

	var page = 1
	var hasNext = true
	/**
	 * Captured by each request; incremented on path change so late replies for the old path are
	 * dropped.
	 */
	private var requestGeneration = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		gridPresenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_MEDIUM).apply {
			numberOfColumns = 4
		}
		setOnItemViewSelectedListener(this)
		setOnItemViewClickedListener(this)

		adapter = ArrayObjectAdapter(ContentPresenterSelector(requireContext()))

		prepareEntranceTransition()

		// A fresh start reads the launch intent's bundle, while recreation uses the state written
		// by onSaveInstanceState with the same keys.
		if (savedInstanceState == null) {
			activity?.intent?.let { restoreArguments(it.getBundleExtra("com.lorsatra.wplay.Bundle")) }
		} else {
			restoreArguments(savedInstanceState)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val v = super.onCreateView(inflater, container, savedInstanceState)
		dropDownView = titleView.findViewById(R.id.drop_down_view)

		// Shows a loading placeholder until a response supplies a non-empty title.
		setTitle(title ?: getString(R.string.loading))
		return v
	}

	override fun onResume() {
		super.onResume()

		listType?.let { type ->
			val event = when (type) {
				ListType.WISH -> TrackingEvent.VIEW_WISH
				ListType.WATCHED -> TrackingEvent.VIEW_WATCHED
				ListType.WATCHING -> TrackingEvent.VIEW_WATCHING
				// Category-style lists send the title, plus the referer only when one was passed
				// in.
				ListType.ARRIVALS, ListType.CATEGORY_CONTENTS, ListType.LATEST_ARRIVAL, ListType.STAFF_MADE -> {
					TrackingEvent.VIEW_CATEGORY_DETAIL.setParameter(
						HashMap<String, String>(2).apply {
							put("category", title.orEmpty())
							if (!referer.isNullOrEmpty()) put("referer", referer!!)
						}
					)
				}
				else -> null
			}
			if (event != null) {
				Analytics.sendEvent(event)
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		// listType is not saved because restoreArguments derives it again from the saved path.
		with(outState) {
			putString("title", title)
			putString("SchemeApi", apiPath)
			putInt("page", page)
			putBoolean("has_next", hasNext)
			putString("referer", referer)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		updateDropDown()
		// Tabs are kept in the view model, so after the view is recreated the selected tab is
		// reapplied instead of reloading page 1. changeApiPath then skips the request if that
		// path's items are still in the adapter.
		if (viewModel.tabList.isNullOrEmpty()) {
			page = 1
			hasNext = true
			loadPage()
		} else {
			viewModel.tabList?.getOrNull(viewModel.getSelectedDropDownIndex())?.let {
				changeApiPath(it.apiPath)
				dropDownView?.text = it.name
			}
		}
	}

	override fun onItemClicked(
		itemViewHolder: Presenter.ViewHolder?,
		item: Any?,
		rowViewHolder: RowPresenter.ViewHolder?,
		row: Row?,
	) {
		if (item is Content) {
			NavigationRequest.with(activity, TvScreen.DETAIL)
				.setBundle(TvArgsBuilder(requireContext()).content(item).referrer(listType?.referrer).build())
				.start()
		}
	}

	override fun onItemSelected(
		itemViewHolder: Presenter.ViewHolder?,
		item: Any?,
		rowViewHolder: RowPresenter.ViewHolder?,
		row: Row?,
	) {
		if (loading) return

		val adapter = adapter as? ArrayObjectAdapter
		if (adapter != null) {
			// Load the next page once the selection reaches the last four rows
			val ratio = 4
			val position = adapter.indexOf(item)
			// Rows are groups of four. With 40 items the threshold is row 10 − 4 = 6, so position
			// 24 loads and 23 does not. With fewer than 16 items the threshold is negative, so any
			// selection loads while hasNext holds.
			if (position / ratio >= adapter.size() / ratio - ratio) {
				loadPage()
			}
		}
	}

	override fun onSuccess(queryType: ApiEndpoint, result: ContentsListData) {
		val meta: MetaResponse? = result.meta
		// Only the first response starts the entrance transition and stores the tab list. Later
		// pages keep the existing tabs.
		if (!initialized) {
			startEntranceTransition()

			viewModel.tabList = meta?.tabs
		}

		initialized = true
		loading = false
		// A response without meta ends paging.
		hasNext = meta?.hasNext == true

		meta?.let {
			page = it.nextPage
			title = it.title
		}

		title?.let { title ->
			if (title.isNotEmpty()) {
				setTitle(title)
			}
		}

		(adapter as? ArrayObjectAdapter)?.addAll(adapter!!.size(), result.contents)

		updateDropDown()
	}

	fun loadPage() {
		// Not guarded by loading itself; callers such as onItemSelected check that.
		if (!hasNext) return

		loading = true

		val generation = requestGeneration
		// A null path is parsed as an empty string, and its query params are merged after the page
		// param.
		val uriAndParams = UrlParser.extractPathAndParams(apiPath ?: "")
		ApiRequestBuilder<ContentsListData>(ApiEndpoint.GENERAL_CONTENTS, uriAndParams.apiPath)
			.withParams(mapOf("page" to page.toString()) + uriAndParams.params)
			.responseTo(object : ResponseCallback<ContentsListData> {
				override fun onSuccess(queryType: ApiEndpoint, result: ContentsListData) {
					if (generation == requestGeneration) this@TvGridFragment.onSuccess(queryType, result)
				}
			})
			.setErrorCallback { _, _, _, _ -> if (generation == requestGeneration) loading = false }
			.request()
	}

	fun changeApiPath(apiPath: String) {
		// The same path with an empty adapter still reloads, so a failed first load can be retried
		// by reselecting the tab.
		if (this.apiPath == apiPath && (adapter?.size() ?: 0) > 0) {
			return
		}

		this.apiPath = apiPath
		requestGeneration++
		page = 1
		hasNext = true
		(adapter as? ArrayObjectAdapter)?.clear()
		loadPage()
	}

	fun restoreArguments(args: Bundle?) {
		if (args == null) {
			return
		}

		title = args.getString("title")
		apiPath = args.getString("SchemeApi")
		apiPath?.let {
			// Checked in order, and any path matching none of the patterns is treated as
			// STAFF_MADE. Paths under arrivals/ that mention latest become LATEST_ARRIVAL.
			listType = when {
				it.contains("users/me/wishes") -> ListType.WISH
				it.contains("users/me/watchings") -> ListType.WATCHING
				it.contains("users/me/watched") -> ListType.WATCHED
				it.contains("arrivals/") -> {
					if (it.contains("latest")) ListType.LATEST_ARRIVAL
					else ListType.ARRIVALS
				}
				it.contains("categories/") -> ListType.CATEGORY_CONTENTS
				it.contains("staffmades/") -> ListType.STAFF_MADE
				else -> ListType.STAFF_MADE
			}
		}

		// page, hasNext and referer keep their current values when the bundle lacks the key.
		if (args.containsKey("page")) {
			page = args.getInt("page")
		}
		if (args.containsKey("has_next")) {
			hasNext = args.getBoolean("has_next")
		}
		if (args.containsKey("referer")) {
			referer = args.getString("referer")
		}
	}

	private fun updateDropDown() {
		val list = viewModel.tabList
		if (list.isNullOrEmpty()) {
			dropDownView?.visibility = View.GONE
		} else {
			dropDownView?.apply {
				visibility = View.VISIBLE
				// Assumes the view model's selected index is within the tab list.
				text = list[viewModel.getSelectedDropDownIndex()].name
				setOnClickListener { v ->
					val id = v.id
					if (id == R.id.drop_down_view) {
						PopupMenu(context, v).apply {
							// Each menu item's id is its tab index, which the click handler uses
							// to look the tab up again.
							list.forEachIndexed { index, item ->
								menu.add(0, index, index, item.name)
							}
							setOnMenuItemClickListener { menuItem ->
								val i = menuItem.itemId
								viewModel.setDropDownIndex(i)
								changeApiPath(list[i].apiPath)
								true
							}
						}.show()
					}
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Passes the result of any started activity through as this activity's result.
		activity?.setResult(resultCode)
	}

	companion object {}

	/**
	 * Each list type carries the referrer sent to the detail screen, and every category-style type
	 * shares "CategoryDetail".
	 */
	enum class ListType(
		val referrer: String,
	) {
		WISH("Wish"),
		WATCHING("Watching"),
		WATCHED("Watched"),
		LATEST_ARRIVAL("CategoryDetail"),
		ARRIVALS("CategoryDetail"),
		CATEGORY_CONTENTS("CategoryDetail"),
		STAFF_MADE("CategoryDetail"),
	}
}
