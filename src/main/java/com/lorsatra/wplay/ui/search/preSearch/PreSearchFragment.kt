/*
 * Shows the pre-search rows in a RecyclerView and sends clicks and errors to the view model. In
 * onCreateView the fragment inflates its binding and registers exposure information. onViewCreated
 * then builds the adapter and starts observing rows, loading state, errors and bottom padding, all
 * tied to the view's lifecycle. onDestroyView clears the binding and flushes exposure data. The
 * binding exists only between onCreateView and onDestroyView, so every `binding!!` use must fall
 * inside that window.
 */
package com.lorsatra.wplay.ui.search.preSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding2.ErrorLoadingListBinding
import cell3.RelationClickListener
import app.resources7.TopScrollable
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.enforceSingleScrollDirection
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.ui.adapter.PostAdapter
import app.ui.common.BottomPaddingState
import app.presearch.CellExposureDelegate
import app.presearch.PreSearchErrorHandler
import app.presearch.PreSearchFragmentBase
import app.presearch.PreSearchFunction
import search.action.SearchAction

@AndroidEntryPoint
class PreSearchFragment : PreSearchFragmentBase(), TopScrollable {
    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    /**
     * The delegate is kept as a Lazy, so the fragment-scoped view model is created on the first
     * read of viewModel.
     */
    private val viewModelLazy = viewModels<PreSearchViewModel>()
    val viewModel: PreSearchViewModel
        get() = viewModelLazy.value

    /**
     * Set in onCreateView and set back to null in onDestroyView, so scrollToTop and the other
     * users must run only while the view exists.
     */
    internal var binding: ErrorLoadingListBinding? = null
    internal lateinit var adapter: PostAdapter

    /**
     * A click turns the relation, row and cell into a SearchAction and runs it against this
     * fragment. It then reports the click event tagged with the view model's path.
     */
    private val itemClickListener = RelationClickListener { relation, row, cell ->
        val action = SearchAction.getSearchActionFromRelation(relation, row, cell)
        action.onClickAction(this)
        viewModel.sendClickEvent(action.getClickEventModel(SearchAction.ClickEventParams(viewModel.path)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ErrorLoadingListBinding.inflate(inflater, container, false)
        // Runs on every view creation, pairing with the sendCellExposedEvent call in
        // onDestroyView.
        viewModel.registerCellEventInformation()
        return binding!!.root
    }

    override fun onDestroyView() {
        binding!!.loadingProgress.isVisible = false
        binding = null
        // Exposure data is flushed only after the binding is released, once per destroyed view.
        viewModel.sendCellExposedEvent()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollStateHolder = viewModel.scrollStateHolder
        // The adapter is rebuilt for each new view, but the scroll state holder comes from the
        // view model, which outlives the view.
        adapter = PostAdapter(itemClickListener, scrollStateHolder, CellExposureDelegate(viewModel))

        binding!!.recyclerView.apply {
            adapter = this@PreSearchFragment.adapter
            setHasFixedSize(true)
            enforceSingleScrollDirection()
        }

        // Observers bound to viewLifecycleOwner stop at onDestroyView, so updates never reach a
        // cleared binding.
        viewModel.rows.observe(viewLifecycleOwner) { transition(it) }
        viewModel.showLoading.observe(viewLifecycleOwner) { setShowLoading(it) }
        // Null error values are dropped, so only real errors reach PreSearchErrorHandler.handle.
        viewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(
            viewLifecycleOwner,
            PreSearchErrorHandler(this@PreSearchFragment)::handle
        )

        BottomPaddingState.liveData.observe(viewLifecycleOwner) { adaptBottomPadding(it) }
    }

    // The row, loading and padding updates run the bodies PreSearchFunction holds for them.
    private fun transition(rows: Any?) {
        PreSearchFunction(this, 1)(rows)
    }

    private fun setShowLoading(isLoading: Any?) {
        PreSearchFunction(this, 2)(isLoading)
    }

    private fun adaptBottomPadding(bottomPadding: Any?) {
        PreSearchFunction(this, 0)(bottomPadding)
    }

    /**
     * Scrolls smoothly back to the first row.
     */
    override fun scrollToTop() {
        binding!!.recyclerView.smoothScrollToPosition(0)
    }
}
