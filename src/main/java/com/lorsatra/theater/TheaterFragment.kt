package com.lorsatra.theater

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import app.billing.PaymentResult
import app.cell.Cell2 as Cell
import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import app.cell.PlayingCell
import app.cell.RankCell
import app.cell.TagLandScapeCell
import app.cell.row.CellEventListener
import app.config.NavigationState
import app.error.paging.registerErrorReportHandler
import app.party.model.PagePath
import app.playback3.Passcode
import app.player.lookup.findPlayerAccessor
import app.resources7.PlayerCoverable
import app.resources7.TopScrollable
import app.scheme.Navigator
import app.theater.ActionInvoker
import app.theater.CellClickListener
import app.theater.CellEventTracker
import app.theater.CellExposedDelegate
import app.theater.HiltTheaterFragment
import app.theater.InitRecyclerViewCoroutine
import app.theater.LoadStateAdapter
import app.theater.networkErrorCoroutine
import app.theater.PlayCoroutine
import app.theater.setupViewModelCoroutine
import app.theater.TheaterCallback
import app.theater.TheaterFragmentListener
import app.theater.TheaterHomeAdapter
import app.theater.ViewIds
import app.theater.view.TheaterBinding
import app.ui.common.BottomPaddingState
import app.ui.common.setDefaultTransitionStartAnimation
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.LibraryRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ActionRunnable
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.playback2.PlayerArguments
import com.lorsatra.domain.share.entity.PositionAndDuration
import kotlin.time.Duration
import webtoon.navigation.startWebtoonViewer
import androidx.compose.ui.platform.ViewCompositionStrategy
import ads.playback.AdPlayer
import theater.sales.TheaterSalesDetailDialogFragment
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.enforceSingleScrollDirection
import app.theme.MaltTheme

@AndroidEntryPoint
class TheaterFragment : HiltTheaterFragment(), TopScrollable, PlayerCoverable {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: TheaterBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException when read before onCreateView or after
     * onDestroyView.
     */
    internal val binding: TheaterBinding get() = _binding!!

    /**
     * Assigned in onViewCreated, so setCoveredByPlayer throws UninitializedPropertyAccessException
     * if called before the view exists.
     */
    internal lateinit var theaterHomeAdapter: TheaterHomeAdapter

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject
    lateinit var partyNavigators: PartyNavigators

    @Inject
    lateinit var urlNavigator: Navigator

    @Inject
    lateinit var playerController: AdPlayer

    /**
     * Scoped to the fragment rather than its view, so it outlives view recreation; its tabType and
     * filter feed the watching URI and every click event.
     */
    internal val viewModel: TheaterViewModel by viewModels()

    /**
     * Placed after the home adapter in the ConcatAdapter, so load state shows below the last row.
     */
    internal val footerAdapter: LoadStateAdapter = LoadStateAdapter()
    /**
     * Built on first access by invoking an ActionInvoker for this fragment and casting the result;
     * a result of another type throws ClassCastException at that first access.
     */
    internal val statsController: CellEventTracker by lazy { ActionInvoker(this, 1).invoke() as CellEventTracker }

    /**
     * Given to the home adapter as featuringRowEventListener; both callbacks forward cell and row
     * metadata to the view model, sending null row fields when rowInformation is null.
     */
    private val cellEventListener: CellEventListener = object : CellEventListener {
        override fun onFocus(
            rowInformation: RowInformation?,
            relation: Relation,
            cellInformation: CellInformation,
            recId: String?,
            focused: Boolean,
        ) {
            // The focused argument is reported to the view model under the name isAuto.
            viewModel.sendFocusFeaturingCellEvent(
                cellIndex = cellInformation.index,
                relationType = relation.type,
                relationId = relation.relationId,
                remyNarration = rowInformation?.remyNarration,
                rowType = rowInformation?.type,
                featuringId = recId,
                isAuto = focused,
            )
        }

        override fun onPlay(
            rowInformation: RowInformation?,
            relation: Relation,
            cellInformation: CellInformation,
            recId: String?,
            playTimeSecond: Float,
        ) {
            // playTimeSecond is passed unchanged as elapsedProgress; for example, 12.5f seconds is
            // sent as 12.5f.
            viewModel.sendViewFeaturingCellEvent(
                cellIndex = cellInformation.index,
                cellType = cellInformation.type ?: "",
                relationType = relation.type,
                relationId = relation.relationId,
                remyNarration = rowInformation?.remyNarration,
                rowType = rowInformation?.type,
                featuringId = recId,
                elapsedProgress = playTimeSecond,
            )
        }
    }

    /**
     * Handles two kinds of click: a cell click sends a cell-type-specific event and then
     * navigates, while a bare relation click navigates first and then logs a relation action
     * event.
     */
    private val itemClickListener: CellClickListener = object : CellClickListener {
        override fun onClick(
            cell: Cell,
            relation: Relation,
            rowInformation: RowInformation?,
            cellInformation: CellInformation?,
        ) {
            // Filter and referrer are read once per click, so whichever event branch runs gets the
            // same values.
            val filter = viewModel.filter
            val referrer: String? = NavigationState.getLastReferrer()
            // Branches are tested in order, and a cell matching none of them falls to the generic
            // event, which takes the relation instead of the cell.
            when (cell) {
                is JumboTronCell -> {
                    statsController.sendJumboTronCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is HomeLargeCell -> {
                    statsController.sendHomeLargeCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is RankCell -> {
                    statsController.sendRankCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is LandScapeCell -> {
                    statsController.sendLandscapeCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is TagLandScapeCell -> {
                    statsController.sendTagLandscapeCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is PlayingCell -> {
                    // Unlike the other typed branches, the playing-cell event is built from the
                    // relation rather than the cell.
                    statsController.sendPlayingCellClickEvent(
                        referrer,
                        relation,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is BundleSalesCell -> {
                    statsController.sendBundleSalesCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                is EventBannerCell -> {
                    statsController.sendEventBannerCellClickEvent(
                        referrer,
                        cell,
                        rowInformation,
                        cellInformation,
                        filter
                    )
                }

                else -> {
                    statsController.sendCellClickEvent(
                        referrer,
                        relation,
                        cellInformation,
                        rowInformation,
                        filter
                    )
                }
            }
            // Navigation follows the event for every cell type, including the generic branch.
            navigate(relation, rowInformation)
        }

        /**
         * @param relation 클릭이 생긴 Relation
         * @param rowInformation 관련된 Row 정보
         */
        override fun onClick(
            relation: Relation,
            rowInformation: RowInformation?,
            cellInformation: CellInformation?,
        ) {
            // Here navigation comes before the event, the reverse of the cell click above.
            navigate(relation, rowInformation)
            statsController.sendRelationActionEvent(relation, cellInformation, rowInformation)
        }

        // Maps a relation to a deep link URI for navigateByUri, or handles it directly and returns
        // early; types not listed fall to else and do nothing.
        private fun navigate(
            relation: Relation,
            rowInformation: RowInformation?,
        ) {
            val deepLink = when (relation) {
                is ContentRelation -> navigateToContent(relation, rowInformation?.remyId)
                is StaffMadeRelation -> navigateToStaffMade(relation)
                is LastPlayRelation -> {
                    // Playback does not use the navigation graph, so the method returns before
                    // navigateByUri.
                    play(relation, rowInformation)
                    return
                }

                is ContentDeckRelation -> navigateToContentDeck(relation)
                is ResumeMoreRelation -> navigateToPlayingPage()
                is PartyRelation, is FollowPartyRelation, is PartyDetailRelation, is PartyMoreRelation -> {
                    // All four party relation types go through one availability check in the view
                    // model.
                    handlePartyRelation(relation)
                    return
                }

                is BundleSalesRelation -> {
                    showSalesDetail(relation)
                    return
                }

                is ActionUrlRelation -> {
                    // The URL navigator suspends, so it runs in the view lifecycle scope and is
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        handleActionUrl(relation)
                    }
                    return
                }

                is LibraryRelation -> {
                    Uri.parse("nav://library/page").buildUpon()
                        .appendPath(relation.domain).appendPath(relation.filter).build()
                }

                is PeopleRelation -> navigateToPeople(relation)
                is TagRelation -> navigateToTag(relation)
                else -> return
            }
            navigateByUri(deepLink)
        }
    }

    private suspend fun handleActionUrl(relation: ActionUrlRelation) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        urlNavigator.navigate(requireActivity(), relation.url)
    }

    private fun handlePartyRelation(relation: Relation) {
        // The lambda wraps the relation and this fragment in an ActionRunnable and runs it;
        // whether and when it is called is left to the view model.
        viewModel.checkPartyActionAvailable(
            relation, viewLifecycleOwner.lifecycleScope,
            { ActionRunnable(17, relation, this)() },
        )
    }

    private fun navigateByUri(uri: Uri) {
        // Navigation matches the URI against deep links declared in the graph, and a URI with no
        // matching destination makes navigate throw IllegalArgumentException.
        val navDirection = NavDeepLinkRequest.Builder.fromUri(uri).build()
        NavHostFragment.findNavController(this).navigate(navDirection)
    }

    private fun navigateToContent(relation: ContentRelation, remyId: String?): Uri {
        // Delegates to the relation's deeplink extension and passes along the row's remyId, which
        // may be null.
        return relation.contentDetailDeeplink(remyId)
    }

    private fun navigateToContentDeck(relation: ContentDeckRelation): Uri {
        return Uri.parse("nav://content_decks/${relation.id}")
    }

    private fun navigateToPeople(relation: PeopleRelation): Uri {
        // The name is encoded into the query, so the works screen receives it as given.
        return Uri.parse("nav://people/${relation.id}/works?name=${Uri.encode(relation.name)}")
    }

    private fun navigateToPlayingPage(): Uri {
        val tab = Uri.encode(viewModel.tabType.apiPath + "/" + viewModel.filter)
        return Uri.parse("nav://watching/$tab")
    }

    private fun navigateToStaffMade(relation: StaffMadeRelation): Uri {
        return Uri.parse("nav://staffmades/${relation.id}")
    }

    private fun navigateToTag(relation: TagRelation): Uri {
        return Uri.parse("nav://tag?ids=${relation.id}&domain=${relation.domain}")
    }

    private fun play(relation: LastPlayRelation, rowInformation: RowInformation?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Starts PlayCoroutine by resuming it with Result.success(Unit) inside a coroutine
            // tied to the view lifecycle.
            PlayCoroutine(relation, this@TheaterFragment, rowInformation, null).invokeSuspend(Result.success(Unit))
        }
    }

    // PlayCoroutine picks one of these by the relation's content type; remyId is the row's.
    private fun playVideo(relation: LastPlayRelation, remyId: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing saved position or duration defaults to Duration.ZERO, so content with no
            // history is requested at position zero.
            playerController.play(
                requireActivity(),
                PlayerArguments(
                    contentCode = relation.id,
                    contentType = relation.contentType,
                    mappingSource = relation.mappingSource?.value,
                    positionAndDuration = PositionAndDuration(
                        position = relation.position ?: Duration.ZERO,
                        duration = relation.duration ?: Duration.ZERO
                    ),
                    remyId = remyId,
                )
            )
        }
    }

    private fun playWebtoon(relation: LastPlayRelation, remyId: String?) {
        // Opens the webtoon viewer directly from the current activity without launching a
        // coroutine.
        startWebtoonViewer(requireActivity(), relation.id, remyId)
    }

    /**
     * Also serves as the passcode dialog's onSubmit; the passcode is unwrapped to its value, or
     * null when no passcode was given.
     */
    internal fun playParty(partyCode: PartyCode, passcode: Passcode?) {
        partyNavigators.playParty(
            requireActivity(),
            partyCode,
            PagePath.THEATER,
            { ActionInvoker(this, 0)() },
            { TheaterCallback(this, 0)(it) },
            passcode = passcode?.value,
        )
    }

    private fun showSalesDetail(relation: BundleSalesRelation) {
        // Shown in the child fragment manager, which is where onActivityResult later searches for
        // it.
        TheaterSalesDetailDialogFragment.newInstance(relation.saleCode, "/tvod")
            .show(childFragmentManager, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1301 is handled: the result becomes a PaymentResult and goes to the
        // first sales dialog among the child fragments, or is dropped if none is present.
        when (requestCode) {
            1301 -> {
                val result = PaymentResult.makeResult(resultCode, data)
                childFragmentManager.fragments.filterIsInstance<TheaterSalesDetailDialogFragment>()
                    .firstOrNull()?.handleBillingContentResult(result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the default start transition on the rootContainer view id before any view is
        // created.
        setDefaultTransitionStartAnimation(ViewIds.rootContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return TheaterBinding.inflate(inflater, container, false).let { newBinding ->
            _binding = newBinding
            newBinding.dialogComposeView.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, matching
                // the binding's lifetime rather than the fragment's.
                this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaltTheme {
                        // The view model supplies the passcode state; submitting calls playParty,
                        // and showing the dialog reports the party id with the view model's event
                        // path as referrer.
                        PartyPasscodeDialog(
                            passcodeProvider = viewModel,
                            onSubmit = ::playParty,
                            onView = {
                                viewModel.sendOnViewPasscode(
                                    partyId = it,
                                    referrer = viewModel.eventPath,
                                )
                            },
                        )
                    }
                }
            }
            newBinding.root
        }
    }

    override fun onDestroyView() {
        // The binding is cleared first, and the pending exposed-cell event is then sent for the
        // view being torn down.
        _binding = null
        statsController.sendCellExposedEvent()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val accessor = requireContext().findPlayerAccessor()
        // The banner refreshes on every start unless a player accessor exists and reports itself
        // covered; with no accessor the refresh still runs.
        if (accessor == null || !accessor.isCovered) {
            viewModel.refreshEventBanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view but receives the view model's scrollStateHolder, so
        // state kept there outlives the view.
        theaterHomeAdapter = TheaterHomeAdapter(
            scrollStateHolder = viewModel.scrollStateHolder,
            itemClickListener = itemClickListener,
            onCellExposedCallback = CellExposedDelegate(statsController),
            featuringRowEventListener = cellEventListener,
        ).apply {
            // Error reporting for the adapter is bound to the view lifecycle and reports to the
            // view model.
            registerErrorReportHandler(viewLifecycleOwner, viewModel)
        }
        binding.recyclerView.apply {
            adapter = ConcatAdapter(theaterHomeAdapter, footerAdapter)
            setHasFixedSize(true)
            // A null item animator turns off change animations for the rows.
            itemAnimator = null
            enforceSingleScrollDirection()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            InitRecyclerViewCoroutine(this@TheaterFragment)
        }

        binding.swipeRefreshView.setOnRefreshListener(
            TheaterFragmentListener(this)
        )
        // Bottom padding updates are delivered only while the view lifecycle is active and stop
        // when the view is destroyed.
        BottomPaddingState.liveData.observe(viewLifecycleOwner) {
            TheaterCallback(this, 2).invoke(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@TheaterFragment.setupViewModelCoroutine(
            )
        }

        viewModel.shouldShowPageLoading.observe(viewLifecycleOwner) {
            TheaterCallback(this, 1).invoke(it)
        }

        viewModel.run {
            // Null error values are filtered out, and collectLatest cancels handling of an earlier
            // error when a newer one arrives.
            collectLatestWithLifecycleOwner(needToHandleError.filterNotNull(), viewLifecycleOwner) {
                this@TheaterFragment.networkErrorCoroutine(it)
            }
        }

        // The request key is the sales dialog's class name, and the listener is removed together
        // with the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "TheaterSalesDetailDialogFragment",
            viewLifecycleOwner,
            TheaterFragmentListener(this),
        )
    }

    override fun scrollToTop() {
        // Smoothly scrolls to adapter position 0, the first home row.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun setCoveredByPlayer(covered: Boolean) {
        // Forwards the covered state to the adapter, which only exists after onViewCreated.
        theaterHomeAdapter.setCoveredByPlayer(covered)
    }

    companion object {
        /**
         * Static entry points that let code outside the class call the private playVideo and
         * playWebtoon.
         */
        @JvmStatic
        fun `_access$playVideo`(fragment: TheaterFragment, relation: LastPlayRelation, remyId: String?) =
            fragment.playVideo(relation, remyId)

        @JvmStatic
        fun `_access$playWebtoon`(fragment: TheaterFragment, relation: LastPlayRelation, remyId: String?) =
            fragment.playWebtoon(relation, remyId)

        /**
         * Stores the tab type and filter under the keys tabType and filter; bundleOf throws
         * IllegalArgumentException if TabType is not a type a Bundle can hold.
         */
        fun newInstance(
            tabType: TabType,
            filter: String,
        ): TheaterFragment = TheaterFragment().apply {
            arguments = bundleOf(
                "tabType" to tabType,
                "filter" to filter,
            )
        }
    }
}
