/*
 * Shows a paged list of cells in a RecyclerView, in one of two modes chosen by the navigation
 * args. With a title it stands alone: it shows a top bar, turns cell clicks into actions and
 * reports click events to the view model. Without a title it is embedded: cell clicks and
 * scroll-state changes go to the parent as fragment results. In both modes the view model's
 * shownContents feeds the adapter, the adapter's load states go to LoadStatesCollector, and errors
 * go to the injected controller. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.ui.gridpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BottomPaddingState
import cell3.RelationClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.hilt.android.AndroidEntryPoint
import app.error.paging.registerErrorReportHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import gridpage.action.GridPageAction
import app.ui.cell.CellAdapter
import app.browse.BrowseLoadStateAdapter as LoadStateFooterAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.gridpage.GridPageFragmentArgs
import app.gridpage.LoadStatesCollector
import error.handling.ErrorCaseHandler as NetworkErrorHandlingController
import app.resources7.TopScrollable
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.binding2.GridPageBinding
import app.gridpage.HiltGridPageFragment

@AndroidEntryPoint
class GridPageFragment : HiltGridPageFragment(), TopScrollable {
    /**
     * The args are read lazily through .value on each access; title, topPadding and contentType
     * all come from them.
     */
    internal val argsDelegate = navArgs<GridPageFragmentArgs>()

    /**
     * This is non-null only between onCreateView and onDestroyView. Every binding!! use assumes
     * the view exists, so calling showLoading, hideLoading or scrollToTop outside that window
     * throws.
     */
    internal var binding: GridPageBinding? = null

    private val cellClickListener = object : RelationClickListener {
        override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            if (isSubFragment()) {
                // In embedded mode the relation and both info objects go to the parent in one
                // bundle; a null rowInformation or cellInformation is stored as null.
                parentFragmentManager.setFragmentResult(CELL_CLICK_EVENT, Bundle().apply {
                    putParcelable(CELL_RELATION, relation)
                    putParcelable(CELL_ROW_INFORMATION, rowInformation)
                    putParcelable(CELL_INFORMATION, cellInformation)
                })
            } else {
                // In standalone mode the action runs against this fragment, then a click event
                // built with the view model's path is sent.
                val action = GridPageAction.getGridPageActionFromRelation(relation, rowInformation, cellInformation)
                action.onClickAction(this@GridPageFragment)
                viewModel.sendClickEvent(action.getClickEventModel(
                        GridPageAction.ClickEventParams(viewModel.path)))
            }
        }
    }

    private val viewModel by viewModels<GridPageViewModel>()

    /**
     * Every scroll-state change goes to the parent under SCROLL_EVENT, in both modes, because the
     * listener is always added.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            parentFragmentManager.setFragmentResult(SCROLL_EVENT, Bundle().apply { putInt(SCROLL_STATE, newState) })
        }
    }

    /**
     * This is assigned anew in each onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gridAdapter: CellAdapter

    @Inject
    lateinit var networkErrorHandlingController: NetworkErrorHandlingController

    // Without a title the fragment is embedded and reports clicks to its parent.
    private fun isSubFragment(): Boolean = argsDelegate.value.title == null

    internal fun showLoading() {
        binding!!.loadingProgress.isVisible = true
    }

    internal fun hideLoading() {
        binding!!.loadingProgress.isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GridPageBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
    }

    override fun onDestroyView() {
        // The listener object outlives the view, so it is detached before the binding is dropped.
        binding!!.gcContents.removeOnScrollListener(scrollListener)
        binding = null
        activity?.hideLoading()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item acts as a back press and is consumed; other items go to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // The progress bar is hidden on every pause, whatever the load state.
        binding!!.loadingProgress.isVisible = false
    }

    override fun onResume() {
        super.onResume()

        // show() is called on each resume, including the first.
        viewModel.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Error reporting is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        gridAdapter = CellAdapter(cellClickListener).also {
            it.registerErrorReportHandler(viewLifecycleOwner, viewModel)
        }

        binding!!.gcContents.apply {
            // The RecyclerView gets the adapter wrapped with a footer that displays append load
            // states.
            adapter = gridAdapter.withLoadStateFooter(LoadStateFooterAdapter())
            // With no item animator, submitted pages and item changes appear without animation.
            itemAnimator = null
            // Only the top padding comes from the args; the other sides keep their current values.
            setPadding(paddingLeft, argsDelegate.value.topPadding, paddingRight, paddingBottom)
            // A gridSpan of 1 leaves the span count as it is; any other value is looked up as an
            // integer resource ID.
            if (argsDelegate.value.contentType.gridSpan != 1) {
                setSpanCount(resources.getInteger(argsDelegate.value.contentType.gridSpan))
            }
            setCellType(argsDelegate.value.contentType)
            addOnScrollListener(scrollListener)
        }

        // Only the refresh state drives the full-page progress bar; appending more pages is shown
        // by the load state footer. An empty page reports "no_data" to its parent.
        gridAdapter.loadStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { loadStates ->
            LoadStatesCollector(loadStates, this@GridPageFragment).collect()
        }

        // A title means standalone mode. setHasOptionsMenu(true) lets onOptionsItemSelected
        // receive the home item, and the action bar title is cleared so only the top bar shows the
        // title.
        if (argsDelegate.value.title != null) {
            (requireActivity() as? AppCompatActivity)?.let { activity ->
                binding!!.topNavigationView.setupActionBar(activity)
                setHasOptionsMenu(true)
                activity.supportActionBar?.title = null
            }
            binding!!.topNavigationView.isVisible = true
            binding!!.topNavigationView.setState(TitleUpTopBarCopy(argsDelegate.value.title, UpButton.BACK_ARROW))
        }

        // Null values are skipped, and each error is passed with the host activity to the
        // controller.
        viewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { error ->
            networkErrorHandlingController.handleErrorCase(this@GridPageFragment.requireActivity(), error)
        }

        // collectLatest cancels a pending submitData when newer PagingData arrives.
        viewModel.shownContents.collectLatestWithLifecycleOwner(viewLifecycleOwner) { pagingData ->
            gridAdapter.submitData(pagingData)
        }

        // A null LiveData value is treated as a bottom padding of 0.
        BottomPaddingState.liveData.observe(viewLifecycleOwner) { isBottomPaddingVisible ->
            binding!!.gcContents.updatePadding(bottom = isBottomPaddingVisible ?: 0)
        }
    }

    override fun scrollToTop() {
        binding!!.gcContents.smoothScrollToPosition(0)
    }

    /**
     * These are the request keys and bundle keys for the results this fragment posts through
     * parentFragmentManager.
     */
    companion object {
        const val CELL_CLICK_EVENT = "cell_click_event"
        const val CELL_RELATION = "cell_relation"
        const val CELL_ROW_INFORMATION = "cell_row_information"
        const val CELL_INFORMATION = "cell_information"
        const val SCROLL_EVENT = "scroll_event"
        const val SCROLL_STATE = "scroll_state"
        const val NO_DATA = "no_data"
    }
}
