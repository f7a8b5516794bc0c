/*
 * Shows a paged grid of parties for one row type and lets the user open, follow or play them. The
 * view model's paging stream feeds `partyPageCellAdapter`, and the adapter's load state decides
 * whether the loading, list or empty view is visible. Cell taps go to
 * `PartyListPageFragmentCellClickListener`, which calls back into this fragment's view model,
 * navigator and `playParty`. The view binding exists only between `onCreateView` and
 * `onDestroyView`, and `onViewCreated` must create the adapter before the observers that read it.
 */
package com.lorsatra.wplay.party.partylistpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.databinding.FragPartyListBinding
import com.lorsatra.wplay.party.partypage.adapter.PartyListPageFooterStateAdapter
import com.lorsatra.wplay.party.partypage.adapter.PartyPageCellAdapter
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter
import com.lorsatra.wplay.party.partypage.adapter.PartyPageRowLoadStateAdapter.LayoutType
import com.lorsatra.wplay.party.partypage.model.isEmpty
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPageRowEmptyView
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageCellDecoration
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.party.showPartyAlarmToast
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.party.entity.PartyCode
import app.error.paging.registerErrorReportHandler
import app.party.model.PagePath
import app.resources7.DialogHost
import app.ui.common.BottomPaddingState
import app.playback3.Passcode
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner

@AndroidEntryPoint
internal class PartyListPageFragment : Hilt_PartyListPageFragment() {
    /**
     * Non-null only from `onCreateView` until `onDestroyView`; reading `binding` outside that
     * window throws.
     */
    private var _binding: FragPartyListBinding? = null
    private val binding: FragPartyListBinding get() = _binding!!

    internal val args: PartyListPageFragmentArgs by navArgs()
    internal val viewModel: PartyListPageViewModel by viewModels()
    private lateinit var partyPageCellAdapter: PartyPageCellAdapter

    /**
     * The listener reads the fragment's view model, navigator and args on each click, not at
     * construction, so it can be created with the fragment.
     */
    private val cellClickListener = PartyListPageFragmentCellClickListener(this)

    @Inject
    lateinit var partyNavigator: PartyNavigators

    @Inject
    lateinit var dialogController: DialogHost

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    private fun initObservers() {
        // `collectLatest` cancels submitting the previous `PagingData` when a new one arrives.
        viewModel.partyListStream.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            partyPageCellAdapter.submitData(it)
        }

        viewModel.followCompleteEvent.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
            val followType = result.getOrNull() ?: return@collectWithLifecycleOwner
            if (followType == FollowPartyRelation.Type.Follow) {
                requireContext().run {
                    showPartyAlarmToast()
                    checkPartyNotificationPermission(dialogController)
                }
            }
        }

        // Only error states not yet handled are passed to the handler, which draws into
        // `errorPage`.
        viewModel.needToHandleError
            .filterNotNull()
            .collectLatestWithLifecycleOwner(viewLifecycleOwner) { errorState ->
                if (errorState.isNotHandled) {
                    networkErrorHandlingController.handleErrorCase(requireActivity(), errorState, binding.errorPage)
                }
            }

        // Example: a refresh that is loading with 0 items shows the spinner and hides the list,
        // while the same refresh with items keeps the list and hides the spinner. A refresh error
        // hides both.
        partyPageCellAdapter.loadStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { loadState ->
            binding.loadingView.isVisible = loadState.refresh is LoadState.Loading && !isNotPartyItemEmpty()
            binding.recyclerView.isVisible = (loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Loading) && isNotPartyItemEmpty()
            binding.emptyView.isVisible = loadState.isEmpty(partyPageCellAdapter.itemCount)
        }
    }

    private fun initRecyclerView() {
        // The adapter gives no row information, so clicks rely on the listener's fallback to
        // `args.rowType`.
        partyPageCellAdapter = PartyPageCellAdapter { relation, cellInformation ->
            cellClickListener.onClick(relation, null, cellInformation)
        }
        partyPageCellAdapter.registerErrorReportHandler(viewLifecycleOwner, viewModel)

        // The span count comes from the integer resource for party cells.
        val gridSpan = requireContext().resources.getInteger(CellType.PARTY.gridSpan)
        val gridLayoutManager = GridLayoutManager(requireContext(), gridSpan)

        binding.recyclerView.apply {
            // The header load-state adapter takes the adapter's `retry` so its row can restart a
            // failed load.
            adapter = partyPageCellAdapter.withLoadStateAdapter(
                PartyPageRowLoadStateAdapter(LayoutType.MATCH_BOTH, partyPageCellAdapter::retry),
                PartyListPageFooterStateAdapter(),
            )
            layoutManager = gridLayoutManager
            // With no item animator, paged items are replaced without change animations.
            itemAnimator = null
            addItemDecoration(
                PartyPageCellDecoration(
                    context = requireContext(),
                    horizontalMarginDimension = 0,
                    margin = 0,
                )
            )
        }

        // Only the bottom padding follows the shared value; the other three sides are kept as they
        // are.
        BottomPaddingState.bottomPaddingLiveData.observe(viewLifecycleOwner) { paddingBottom ->
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                paddingBottom
            )
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshView.setOnRefreshListener {
            // The swipe spinner is stopped at once and the fragment's own loading view is shown
            // instead. The list becomes visible again through the load-state collector.
            binding.swipeRefreshView.isRefreshing = false
            binding.recyclerView.isVisible = false
            binding.loadingView.isVisible = true
            partyPageCellAdapter.refresh()
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.malt_ic_arrow_left_20)
            title = args.title
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun isNotPartyItemEmpty(): Boolean {
        return partyPageCellAdapter.itemCount > 0
    }

    /**
     * Used both for plain taps (no passcode) and from the passcode dialog. A failure whose symbol
     * is "pass_required" marks the passcode wrong, and success closes the passcode input.
     */
    internal fun playParty(code: PartyCode, passcode: Passcode? = null) {
        partyNavigator.playParty(
            activity = requireActivity(),
            partyCode = code,
            referrer = PagePath.PARTIES_OPEN,
            failed = { e ->
                val commonError = e.commonError
                if (commonError?.symbol == "pass_required") {
                    viewModel.setWrongPasscode()
                }
            },
            success = {
                viewModel.closeInputPasscode()
            },
            passcode = passcode?.value
        )
    }

    private fun sendViewEvent() {
        viewModel.sendViewEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, not when restored from saved state, so a recreation does
        // not send the view event again.
        if (savedInstanceState == null) {
            sendViewEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPartyListBinding.inflate(inflater, container, false).apply {
            // The same Compose content holds both the empty placeholder and the passcode dialog.
            emptyView.setContent {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    PartyPageRowEmptyView(rowType = args.rowType)
                }
                PartyPasscodeDialog(
                    viewModel,
                    { code, passcode -> playParty(code, passcode) },
                    { partyId ->
                        viewModel.sendOnViewPasscode(partyId, "/parties_open")
                    },
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding is not used after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before `initObservers`, which reads the lateinit `partyPageCellAdapter` and its
        // `loadStateFlow`.
        initRecyclerView()
        initObservers()
        initToolbar()
        initSwipeRefresh()
    }
}
