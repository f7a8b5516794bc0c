/*
 * Shows the search history as a one-column list, turns item taps into search actions plus click
 * events, and asks for confirmation before clearing the history. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated ties the view model's LiveData and error flow to
 * callback objects bound to the view lifecycle, builds a fresh adapter and attaches the scroll
 * listener. onDestroyView detaches that listener before dropping the binding. Starting to drag the
 * list moves focus onto it and hides the soft keyboard.
 */
package com.lorsatra.wplay.ui.search.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GridWithBorderBinding
import app.callbacks2.CallbackDispatcher
import app.tellenia.MessageDialog
import app.di3.RelationItemListener
import app.search.history.BaseSearchHistoryFragment
import app.search.history.MultiTypeDispatcher
import app.search.history.SearchHistoryCallback
import app.search.history.SearchHistoryErrorHandler
import app.ui.adapter.SearchHistoryAdapter
import app.ui.common.BottomPaddingState
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import search.action.SearchAction
import ui.flow.collectLatestWithLifecycleOwner

@AndroidEntryPoint
class SearchHistoryFragment : BaseSearchHistoryFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below depends on being
     * called inside that window.
     */
    internal var binding: GridWithBorderBinding? = null

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    /**
     * Reassigned on each onViewCreated, so a recreated view never reuses the previous adapter.
     */
    internal lateinit var adapter: SearchHistoryAdapter

    private val clickListener = object : RelationItemListener {
        override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            // Builds an action from the relation and the optional row and cell info, runs it
            // against this fragment, then reports a click event tagged with the view model's path.
            SearchAction.getSearchActionFromRelation(
                relation, rowInformation, cellInformation
            ).apply {
                onClickAction(this@SearchHistoryFragment)
                viewModel.sendClickEvent(getClickEventModel(SearchAction.ClickEventParams(path = viewModel.path)))
            }
        }

        override fun onClickHistoryClear() {
            // Cancel is wired to MultiTypeDispatcher(0) and the clear button to CallbackDispatcher
            // with this fragment and 23.
            MessageDialog.Builder(context)
                .content(resources.getString(R.string.dlg_clear_history))
                .negativeText(R.string.dlg_cancel)
                .onNegative(MultiTypeDispatcher(0))
                .positiveText(R.string.dlg_clear)
                .onPositive(CallbackDispatcher(this@SearchHistoryFragment, 23))
                .build().show()
        }
    }

    /**
     * Fragment-scoped and created on first access, so it outlives configuration changes that
     * recreate the view.
     */
    internal val viewModel by viewModels<SearchHistoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return GridWithBorderBinding.inflate(inflater, container, false).also { _binding ->
            binding = _binding
        }.root
    }


    override fun onDestroyView() {
        // Must run before binding is nulled, since the listener dereferences binding with !! and a
        // late scroll callback would otherwise throw.
        binding!!.gcContents.removeOnScrollListener(scrollListener)
        binding!!.loadingProgress.visibility = View.GONE
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            // Using viewLifecycleOwner stops these observers with the view, so they don't pile up
            // when the view is recreated.
            searchContents.observe(viewLifecycleOwner, SearchHistoryCallback(this@SearchHistoryFragment, 1))
            showLoadingProgress.observe(viewLifecycleOwner, SearchHistoryCallback(this@SearchHistoryFragment, 2))
            // Null values are dropped, so the handler only ever receives an actual error.
            needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(
                viewLifecycleOwner, action = SearchHistoryErrorHandler(this@SearchHistoryFragment, null)
            )
        }

        adapter = SearchHistoryAdapter(clickListener)

        binding!!.gcContents.run {
            setGridAdapter(this@SearchHistoryFragment.adapter)
            setSpanCount(1)
            setCellType(CellType.LIST_ITEM)

            // Attached once per view and removed in onDestroyView, keeping add and remove paired.
            addOnScrollListener(scrollListener)
        }

        // The shared bottom-padding LiveData is also bound to the view lifecycle, through callback
        // code 0.
        BottomPaddingState.liveData.observe(viewLifecycleOwner, SearchHistoryCallback(this, 0))
    }

    /**
     * Property initializers run at construction, so this exists before onViewCreated even though
     * it is declared below it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Reacts only when the user starts dragging, not while the list settles or stays idle.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Focus moves off the search input onto the list before the keyboard is hidden.
                binding!!.gcContents.requestFocus()
                hideKeyboard()
            }
        }
    }

    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.let {
            // With nothing focused, a new unattached View is used so a window token can still be
            // read.
            val currentFocusedView = activity?.currentFocus ?: View(activity)
            it.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }
}
