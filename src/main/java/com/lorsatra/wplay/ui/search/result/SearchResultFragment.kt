/*
 * Shows search results as a tab bar paired with a pager of result pages, a list of tag rows for
 * the no-result case, and a passcode dialog hosted in Compose. onCreateView inflates the binding
 * and sets up the dialog. onViewCreated then wires view model observers, child fragment result
 * listeners, adapters and scroll handling, all tied to the view lifecycle. Cell clicks reach
 * relationClickListener: party relations go through a view model availability check, and any other
 * relation becomes a SearchAction that runs and is reported. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.ui.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.callbacks.SwitchCallback
import cell3.RelationClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.ui.search.adapter.SearchResultAdapter
import com.lorsatra.wplay.ui.search.tab.SearchTabViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchResultsBinding
import app.resources7.DialogHost
import error.handling.ActionRunnable
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner
import ui.flow.enforceSingleScrollDirection
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.ui.common.BottomPaddingState
import app.party.model.PagePath
import app.search.history.MultiTypeDispatcher
import app.playback3.Passcode
import search.action.SearchAction
import app.search.event.SearchPath
import app.search.injection.CellExposedFunctionAdapter
import app.search.injection.FollowPartyCollector
import app.search.injection.HiltBaseFragment
import app.search.injection.SearchResultErrorCollector
import app.search.injection.SearchResultFragmentAction
import app.search.injection.SearchResultFragmentResultListener
import app.search.injection.SearchResultPageChangeCallback
import app.search.injection.SearchResultUiUpdater
import app.ui.adapter.PostAdapter
import app.theme.MaltTheme
import app.ui.listener.TouchListener

@AndroidEntryPoint
class SearchResultFragment : HiltBaseFragment() {

    /**
     * Holds the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: SearchResultsBinding? = null
    /**
     * Throws a NullPointerException when read outside the view lifecycle, for example from a
     * callback that arrives after onDestroyView.
     */
    internal val binding get() = _binding!!


    /**
     * Assigned in onViewCreated and replaced with a new instance each time the view is recreated;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var pageAdapter: SearchResultAdapter

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    /**
     * Backs the noResultTag list and is rebuilt with each new view, like pageAdapter.
     */
    internal lateinit var tagRowsAdapter: PostAdapter

    @Inject
    lateinit var partyNavigators: PartyNavigators

    @Inject
    lateinit var dialogController: DialogHost

    /**
     * This view model is scoped to the search tab so it is shared with it: this page's parent is the
     * tab's nav host, whose parent is the tab. requireParentFragment throws if this fragment is not
     * nested so.
     */
    private val searchTabViewModel: SearchTabViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    /**
     * Uses the default owner, so unlike searchTabViewModel this instance belongs to this fragment
     * alone and outlives its views.
     */
    val searchResultViewModel: SearchResultViewModel by viewModels()

    /**
     * Returns without doing anything when the fragment has no activity or the input service is not
     * an InputMethodManager.
     */
    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Uses the focused view's window token, or a newly made View when nothing in the activity
        // has focus.
        imm.hideSoftInputFromWindow((activity?.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Reacts only when a drag starts, not to settling or idle states.
     */
    internal fun handleScrollState(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Moves focus onto the pager first, so the view that held focus loses it before the
            // keyboard is hidden.
            binding.searchTabPager.requestFocus()
            hideKeyboard()
        }
    }

    /**
     * Kept in a field so the same instance added in onViewCreated can be removed in onDestroyView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            handleScrollState(newState)
        }
    }

    /**
     * Handed to PostAdapter, so it receives clicks on the tag row cells.
     */
    internal val relationClickListener = object : RelationClickListener {
        override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            when (relation) {
                is PartyRelation,
                is PartyDetailRelation,
                is FollowPartyRelation,
                is PartyMoreRelation,
                is PartyPasscodeRelation,
                -> {
                    // The check runs in the view lifecycle scope, so it is cancelled when the view
                    // is destroyed. The view model decides whether the block that wraps
                    // ActionRunnable is run.
                    searchResultViewModel.checkPartyActionAvailable(
                        relation = relation,
                        coroutineScope = viewLifecycleOwner.lifecycleScope,
                        block = { ActionRunnable(26, relation, this@SearchResultFragment).invoke() }
                    )
                    // The party click event may come back null, and then nothing is sent. The
                    // filter type is read at the moment of the click.
                    SearchAction.getSearchPartyClickEventModel(
                        path = SearchPath.SEARCH_RESULT,
                        relation = relation,
                        rowInformation = rowInformation,
                        cellInformation = cellInformation,
                        filterType = searchResultViewModel.getCurrentFilterType()
                    )?.let {
                        searchResultViewModel.sendClickEvent(it)
                    }
                }

                else -> {
                    // For any other relation, the action is built from the relation, run against
                    // this fragment, and then always reported with the view model's path and
                    // current filter type.
                    SearchAction.getSearchActionFromRelation(
                        relation = relation,
                        rowInformation = rowInformation,
                        cellInformation = cellInformation
                    ).apply {
                        onClickAction(this@SearchResultFragment)
                        searchResultViewModel.sendClickEvent(
                            getClickEventModel(
                                params = SearchAction.ClickEventParams(
                                    path = searchResultViewModel.path,
                                    filterType = searchResultViewModel.getCurrentFilterType()
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = SearchResultsBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        // Ties the composition to the view tree lifecycle, so it is disposed with this fragment's
        // view rather than with the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            MaltTheme {
                // The view model supplies the passcode state. Submitting plays the party with the
                // entered passcode, and viewing reports the party id with the path string as
                // referrer.
                PartyPasscodeDialog(
                    passcodeProvider = searchResultViewModel,
                    onSubmit = { code, passcode ->
                        playParty(code, passcode)
                    },
                    onView = { partyId ->
                        searchResultViewModel.sendOnViewPasscode(
                            partyId = partyId,
                            referrer = searchResultViewModel.path.path
                        )
                    }
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // These steps need the binding, so they must come before _binding is cleared.
        binding.noResultTag.removeOnScrollListener(scrollListener)
        binding.loadingProgress.visibility = View.GONE
        _binding = null
        // The exposed cell event is sent once each time the view goes away.
        searchResultViewModel.sendCellExposedEvent()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab bar starts hidden and is forced to scroll.
        binding.searchTabBar.apply {
            forceScrollable = true
            visibility = View.GONE
        }
        // Every observer here uses viewLifecycleOwner, so it stops with the view and is registered
        // again on the next view.
        searchResultViewModel.getTabs().observe(
            viewLifecycleOwner,
            SearchResultUiUpdater(this, 2)
        )
        searchResultViewModel.noResultTagRows.observe(
            viewLifecycleOwner,
            SearchResultUiUpdater(this, 3)
        )
        // Null values are dropped, and collectLatest cancels handling of an earlier error when a
        // newer one arrives.
        searchResultViewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(
            viewLifecycleOwner,
            action = SearchResultErrorCollector(this)::collect
        )
        // Unlike the error flow, each follow completion is collected in turn, without cancelling
        // the previous one.
        searchResultViewModel.followCompleteEvent.collectWithLifecycleOwner(
            viewLifecycleOwner,
            collector = FollowPartyCollector(this)
        )

        // The search bar text comes from the tab-scoped view model, so this page follows the tab's
        // input.
        searchTabViewModel.searchBarInputText.observe(viewLifecycleOwner, SearchResultUiUpdater(this, 4))
        // Results under these keys are set by child fragments through childFragmentManager. The
        // listeners are cleared with the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "no_data",
            viewLifecycleOwner, SearchResultFragmentResultListener(this, 0)
        )
        childFragmentManager.setFragmentResultListener(
            "cell_click_event",
            viewLifecycleOwner, SearchResultFragmentResultListener(this, 1)
        )

        // The scroll state holder lives in the view model, so it outlives view recreation and is
        // shared with the new adapter.
        val scrollStateHolder = searchResultViewModel.scrollStateHolder
        val exposedFunctionAdapter = CellExposedFunctionAdapter(searchResultViewModel)
        tagRowsAdapter =
            PostAdapter(relationClickListener, scrollStateHolder, exposedFunctionAdapter)
        binding.noResultTag.adapter = tagRowsAdapter
        binding.noResultTag.enforceSingleScrollDirection()
        // The kids profile flag and the tab list are read once per view. The tabs fall back to an
        // empty list if the LiveData has no value yet.
        val isKidsProfile = GroupMembersHolder.isKidsProfile()
        val originalTabs = searchResultViewModel.getTabs().value.orEmpty()
        pageAdapter =
            SearchResultAdapter(this, isKidsProfile, originalTabs)
        binding.searchTabPager.setPageTransformer(MultiTypeDispatcher(12))
        binding.searchTabPager.adapter = pageAdapter
        // The result of each callback is cast to TabLayout.Tab, which throws if it returns
        // anything else.
        binding.searchTabBar.setUpPager(binding.searchTabPager) { tab, position -> SwitchCallback(this, 8)(tab, position) as TabLayout.Tab }
        binding.searchTabPager.registerOnPageChangeCallback(SearchResultPageChangeCallback(this))
        binding.searchNoResultLayout.setOnTouchListener(TouchListener(this, 1))
        // Added after the adapter is set, and paired with the removal in onDestroyView.
        binding.noResultTag.addOnScrollListener(scrollListener)
        childFragmentManager.setFragmentResultListener(
            "scroll_event", viewLifecycleOwner,
            SearchResultFragmentResultListener(this, 2)
        )
        BottomPaddingState.liveData.observe(viewLifecycleOwner, SearchResultUiUpdater(this, 0))
    }

    /**
     * requireActivity throws if the fragment is detached. The passcode is passed as its value, or
     * as null when none was given.
     */
    internal fun playParty(code: PartyCode, passcode: Passcode?) {
        partyNavigators.playParty(
            activity = requireActivity(),
            partyCode = code,
            referrer = PagePath.SEARCH,
            success = { SearchResultFragmentAction(this, 1)() },
            failed = SearchResultUiUpdater(this, 1),
            passcode = passcode?.value
        )
    }

    /**
     * Called once a party started from the passcode dialog plays and the view model has closed the
     * dialog; like the other party lists, the search result keeps its page as it is.
     */
    internal fun onPasscodeClosed() {
    }

}
