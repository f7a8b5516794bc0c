/*
 * Shows the party page: a grid of summary and party rows fed by PartyPageViewModel.pageRowFlow,
 * above a header video played from a raw resource through ExoPlayer. Clicks on cells go through
 * cellClickListener, which runs an action only after the view model's checkPartyActionAvailable
 * calls back. The action opens party details, toggles a follow, plays a party, opens a row's list
 * page or asks for a passcode in the Compose PartyPasscodeDialog. The view model also emits follow
 * results, error reports and the loading state. onViewCreated must build the player and the
 * adapter wrapper before the observers that read them. The binding and the player live only
 * between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.party.partypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.databinding.FragPartyPageBinding
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragmentDirections
import com.lorsatra.wplay.party.partypage.adapter.PartyPageAdapterWrapper
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType.Companion.toViewType
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageCellDecoration
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageRowItemDecoration
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.party.showPartyAlarmToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import cell3.RelationClickListener
import app.resources7.DialogHost
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner
import logging.Logger
import app.ui.common.BottomPaddingState
import app.party.model.PagePath
import app.playback3.Passcode
import app.theme.MaltTheme
import app.tooltip3.TooltipController

@AndroidEntryPoint
class PartyPageFragment : Hilt_PartyPageFragment() {
    internal val viewModel: PartyPageViewModel by viewModels()
    private var _binding: FragPartyPageBinding? = null
    /**
     * Throws outside the view lifecycle, because onDestroyView sets _binding back to null.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var partyNavigator: PartyNavigators

    companion object {
        /**
         * The bottom padding observer of [initRecyclerView] as a static call: the base
         * [originBottomPadding] plus what BottomPaddingState reports (none when null).
         */
        @JvmStatic
        fun updateBottomPadding(fragment: PartyPageFragment, originBottomPadding: Int, bottomPadding: Int?) {
            fragment.binding.recyclerView.updatePadding(bottom = originBottomPadding + (bottomPadding ?: 0))
        }
    }

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject
    lateinit var tooltipController: TooltipController

    @Inject
    lateinit var dialogController: DialogHost

    /**
     * Assigned in initRecyclerView. partyPageAdapter and initObservers read it, so both must run
     * after that call.
     */
    private lateinit var pageRowAdapterWrapper: PartyPageAdapterWrapper

    /**
     * A new player is built in each onViewCreated and released in onDestroyView, so it never
     * outlives the view.
     */
    private lateinit var exoPlayer: Player

    private val partyPageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> get() = pageRowAdapterWrapper.adapter

    private val cellClickListener = object : RelationClickListener {
        override fun onClick(relation: Relation, rowInfo: RowInformation?, cellInfo: CellInformation?) {
            // The click body runs only if checkPartyActionAvailable invokes the callback. It uses
            // the view lifecycle scope, so work stops when the view is destroyed.
            viewModel.checkPartyActionAvailable(relation, viewLifecycleOwner.lifecycleScope) {
                // Branches are tested top to bottom, so a relation matching an earlier type never
                // reaches a later one such as PartyRelation.
                when (relation) {
                    is PartyDetailRelation -> {
                        partyNavigator.navigateToDetail(relation.code, "/parties", childFragmentManager)
                        viewModel.sendClickEvent(relation, rowInfo?.type, cellInfo?.type)
                    }
                    is FollowPartyRelation -> {
                        viewModel.togglePartyFollow(relation)
                        viewModel.sendFollowEvent(relation)
                    }
                    is PartyMoreRelation -> navigateToPartyListPage(rowInfo)
                    is PartyRelation -> {
                        playParty(relation.code)
                        viewModel.sendClickEvent(relation, rowInfo?.type, cellInfo?.type)
                    }
                    is PartyPasscodeRelation -> {
                        viewModel.showInputPasscode(relation)
                        viewModel.sendClickEvent(relation, rowInfo?.type, cellInfo?.type)
                    }
                    else -> {
                        Logger.i(relation.toString())
                    }
                }
            }
        }
    }

    private fun handleDeepLinks(rowList: List<PartyPageRowModel>) {
        viewModel.getPartyCodeFromDeeplink()?.let {
            partyNavigator.navigateToDetail(PartyCode(it), "/parties", childFragmentManager)
        }
        // The first row whose type equals the deep-link row type opens its list page. The return
        // then leaves handleDeepLinks, so at most one list page opens.
        viewModel.getPartyRowFromDeeplink()?.let { rowType ->
            rowList.forEach {
                if (it.rowInformation.type == rowType) {
                    navigateToPartyListPage(it.rowInformation)
                    return
                }
            }
        }
    }

    private fun initObservers() {
        // Runs on every emission of the (pageRow, summaryRow) pair. Because collectLatest is used,
        // a newer list cancels a block still running for an older one.
        viewModel.pageRowFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { (pageRow, summaryRow) ->
            pageRowAdapterWrapper.submitList(summaryRow, pageRow)
            handleDeepLinks(pageRow)
            // With a summary row the list starts flush at the top. Without one,
            // party_page_top_padding is added above the first row.
            binding.recyclerView.updatePadding(top = if (summaryRow != null) 0 else resources.getDimensionPixelOffset(R.dimen.party_page_top_padding))
        }

        viewModel.followCompleteEvent.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
            val type = result.getOrNull() ?: return@collectWithLifecycleOwner
            // Only a Follow result shows the alarm toast and checks notification permission. Any
            // other type does nothing here.
            if (type == FollowPartyRelation.Type.Follow) {
                requireContext().run {
                    showPartyAlarmToast()
                    checkPartyNotificationPermission(dialogController)
                }
            }
        }

        viewModel.needToHandleError
            .filterNotNull()
            .collectLatestWithLifecycleOwner(viewLifecycleOwner) { networkErrorReport ->
                if (networkErrorReport.isNotHandled) {
                    networkErrorHandlingController.handleErrorCase(
                        requireActivity(),
                        networkErrorReport,
                        binding.errorPage
                    )
                }
            }

        // Switches between the list and the loading view whenever the adapter wrapper reports a
        // change in its loading state.
        pageRowAdapterWrapper.loadingFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { isLoading ->
            setLoadingVisible(isLoading)
        }
    }

    private fun initPartyHeaderPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        prepareMediaSource()
        binding.playerView.apply {
            // No playback controls are shown, and zoom mode crops the video to fill the view
            // instead of letting it letterbox.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            player = exoPlayer
        }
    }

    private fun initRecyclerView() {
        pageRowAdapterWrapper = PartyPageAdapterWrapper(
            cellClickListener,
            viewLifecycleOwner.lifecycle
        )

        // The column count comes from the party cell type's integer resource.
        val gridLayoutManager = GridLayoutManager(requireContext(), resources.getInteger(CellType.PARTY.gridSpan))
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Party cells take one column and every other view type takes the whole line. With
                // a span count of 3, three party cells share a line and a row header fills all
                // three.
                return when (partyPageAdapter.getItemViewType(position).toViewType()) {
                    PartyPageViewType.PARTY_CELL -> 1
                    else -> {
                        gridLayoutManager.spanCount
                    }
                }
            }
        }

        binding.recyclerView.apply {
            adapter = partyPageAdapter
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            addItemDecoration(PartyPageRowItemDecoration())
            addItemDecoration(PartyPageCellDecoration.getScheduleRowDecoration(requireContext()))
            // With no item animator, submitted list changes appear without change animations.
            itemAnimator = null
        }
        val originBottomPadding = resources.getDimensionPixelOffset(R.dimen.party_page_bottom_padding)
        // The padding is recomputed from the fixed base on each emission, so values do not pile
        // up. For example, a base of 40 px and a report of 56 px give 96 px.
        BottomPaddingState.bottomPaddingLiveData.observe(viewLifecycleOwner) {
            binding.recyclerView.updatePadding(bottom = originBottomPadding + it)
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshView.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the page's own loading view shows progress
            // instead.
            binding.swipeRefreshView.isRefreshing = false
            setLoadingVisible(true)
            viewModel.refresh()
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationIcon(R.drawable.malt_ic_arrow_left_20)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    fun navigateToPartyListPage(rowInformation: RowInformation?) {
        // A null row, or a row type that PartyPageRowType.fromString cannot parse, makes this
        // return without navigating.
        rowInformation ?: return

        val rowType = PartyPageRowType.fromString(rowInformation.type) ?: return

        PartyListPageFragmentDirections.actionGlobalPartyList(
            rowType,
            rowInformation.name,
            "/parties"
        ).let { findNavController().navigate(it) }
    }

    private fun playParty(partyCode: PartyCode, passcode: Passcode? = null) {
        // The first callback closes the passcode input. The second flags a wrong passcode only
        // when the error symbol is pass_required; any other error is left alone here.
        partyNavigator.playParty(
            requireActivity(),
            partyCode,
            PagePath.PARTY_PAGE,
            { viewModel.closeInputPasscode() },
            {
                if (it.commonError?.symbol == "pass_required") {
                    viewModel.setWrongPasscode()
                }
            },
            passcode = passcode?.value
        )
    }

    private fun prepareMediaSource() {
        val mediaItem = MediaItem.fromUri(
            RawResourceDataSource.buildRawResourceUri(R.raw.as_party_header)
        )
        // The clip starts as soon as the view is set up, because prepare and play follow the media
        // item directly.
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    private fun sendViewEvent() {
        viewModel.sendViewEvent()
    }

    private fun setLoadingVisible(show: Boolean) {
        // The list and the loading view always show opposite visibility.
        binding.recyclerView.isGone = show
        binding.loadingView.isVisible = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view event is sent once per fragment creation and is not sent again when the
        // fragment is restored from saved state.
        if (savedInstanceState == null) {
            sendViewEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPartyPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Releasing the player here frees its resources each time the view goes away. A new one is
        // built in the next onViewCreated.
        exoPlayer.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView must run before initObservers, which reads
        // pageRowAdapterWrapper.loadingFlow.
        initPartyHeaderPlayer()
        initRecyclerView()
        initObservers()
        initToolbar()
        initSwipeRefresh()
        binding.dialogComposeView.run {
            // Ties disposal of the dialog's composition to the view tree lifecycle, so it ends
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaltTheme {
                    // A submitted passcode plays the party with that passcode. Showing the dialog
                    // reports a passcode view event for the party under the /parties path.
                    PartyPasscodeDialog(
                        viewModel,
                        { partyCode, passcode -> playParty(partyCode, passcode) },
                        { partyId -> viewModel.sendOnViewPasscode(partyId, "/parties") }
                    )
                }
            }
        }
    }
}
