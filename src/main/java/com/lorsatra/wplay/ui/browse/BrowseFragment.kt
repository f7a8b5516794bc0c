/*
 * Shows a paged browse list in a RecyclerView whose ConcatAdapter stacks BrowseAdapter's paged
 * rows, a load-state footer adapter and a cell adapter. A click on any cell arrives as a Relation
 * and is routed by its type to navigation, playback, a dialog or a view-model action, and a browse
 * analytics event is sent afterwards. The view model feeds the list through browseItems paging
 * data and signals loading, errors and follow results through further streams. The view binding
 * exists only between onCreateView and onDestroyView. Filter changes, scroll-to-top and player
 * coverage all act on the shared adapter and binding.
 */
package com.lorsatra.wplay.ui.browse

import app.party.model.PagePath
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.cell.CellAdapter
import app.ui.common.BottomPaddingState
import app.browse.BrowseLoadStateAdapter as FooterAdapter
import app.browse.RelationClickListener
import app.di4.QualeZoDirections
import app.cell.row2.CellLayout
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.FooterRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.NewArrivalListRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.PersonRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagGroupRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.cell.entity.relation.UrlRelation
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.domain.cell.entity.relation.WebviewRelation
import com.lorsatra.domain.cell.entity.relation.ZendeskRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialog
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBrowseBinding
import app.tellenia.MessageDialog as CommonDialog
import app.error.paging.registerErrorReportHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.collectWithLifecycleOwner
import ui.flow.enforceSingleScrollDirection
import ui.flow.safeStartActivity
import io.TagNavActions
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.navigation3.NavigationRequest as FragmentTaskLauncher
import app.cell.row.CellEventListener
import app.di4.ShowListDetailDirections as ListDetailDirections
import app.di4.FenbeViaNavDirections
import app.scheme.Navigator as UrlNavigator
import app.scheme.SchemeArguments as WebViewArguments
import error.handling.ErrorCaseHandler as NetworkErrorHandlingController
import app.playback3.Passcode
import app.playback2.PlayerArguments as PlayRequest
import ads.playback.AdPlayer
import app.player.lookup.findPlayerAccessor
import app.resources7.DialogHost as DialogController
import app.resources7.PlayerCoverable
import app.resources7.TopScrollable
import app.login3.LoginNavigator as SessionNavigator
import app.passcode.ui.ViewUtil2.setStatusBarTransparent
import app.theme.MaltTheme
import app.navigation.appbar.TitleUpTopBarOther
import transition.SharedLiveData
import app.ui.common.setDefaultTransitionStartAnimation
import tutorial.TutorialGuideFragment
import webtoon.navigation.startWebtoonViewer
import app.network3.ZendeskHelper
import app.browse.HiltBrowseFragment
import browse.BrowseItemDecoration

/**
 * Implements TopScrollable and PlayerCoverable, so a host can ask it to scroll back to its
 * featuring row and can tell its rows whether a player covers them.
 */
@AndroidEntryPoint
class BrowseFragment : HiltBrowseFragment(), TopScrollable, PlayerCoverable {

    @Inject lateinit var networkErrorHandlingController: NetworkErrorHandlingController
    @Inject lateinit var urlNavigator: UrlNavigator
    @Inject lateinit var dialogController: DialogController
    @Inject lateinit var sessionNavigator: SessionNavigator
    @Inject lateinit var zendeskHelper: ZendeskHelper
    @Inject lateinit var partyNavigators: PartyNavigators
    /**
     * Used only by playVideo to start playback for a LastPlayRelation.
     */
    @Inject lateinit var playerController: AdPlayer

    companion object {}

    /**
     * Scoped to this fragment, so the filter, path and paging state survive view recreation but
     * not the fragment's removal.
     */
    internal val viewModel by viewModels<BrowseViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses below are valid only while
     * the view exists.
     */
    internal var binding: FragmentBrowseBinding? = null

    /**
     * Assigned in onViewCreated; scrollToTop and setCoveredByPlayer throw
     * UninitializedPropertyAccessException if they are called before the first view is created.
     */
    internal lateinit var adapter: BrowseAdapter
    /**
     * Shared by BrowseAdapter and CellAdapter, so clicks from both parts of the list go through
     * the same dispatch.
     */
    private val relationClickListener = object : RelationClickListener {
        // The when runs first, and then the analytics event is sent for every relation, including
        // PersonRelation, which does nothing. Missing row or cell information is reported as index
        // -1, ad id -1 and not sponsored.
        override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            when (relation) {
                is ContentRelation -> findNavController().navigate(relation.contentDetailDeeplink(rowInformation?.remyId))
                is StaffMadeRelation -> findNavController().navigate(ListDetailDirections.showListDetail(null, relation.id, viewModel.path))
                is TagRelation -> findNavController().navigate(TagNavActions.actionGlobalTagPage(relation.domain ?: "", arrayOf(relation.id.toString())))
                is TagGroupRelation -> findNavController().navigate(TagNavActions.actionGlobalTagPage(relation.domain ?: "", arrayOf(relation.tagId1.toString(), relation.tagId2.toString())))
                is LastPlayRelation -> viewLifecycleOwner.lifecycleScope.launch {
                    // Webtoons open the viewer with the page path. Every other content type goes
                    // to the video player, which needs a coroutine because playVideo suspends.
                    if (relation.contentType == ContentType.WEBTOONS) {
                        playWebtoon(relation, viewModel.path)
                    } else {
                        playVideo(relation, rowInformation)
                    }
                }
                is FilterRelation -> {
                    val filterType = relation.filter
                    // Only a filter that differs from the current one resets the list: it scrolls
                    // to the top, switches the view model's filter, and then empties the chip
                    // group.
                    if (filterType != viewModel.filterType) {
                        scrollToTop()
                        viewModel.changeFilter(filterType)
                        binding!!.filterChipGroup.removeAllViews()
                    }
                }
                is FooterRelation -> {
                    // Falls back to "all" when no filter is selected.
                    val action = QualeZoDirections.actionGlobalQualeZoFragment(relation.title, viewModel.filterType ?: "all", relation.footerType)
                    findNavController().navigate(action)
                }
                is ContentDeckRelation -> {
                    // Deck ids go in the first argument and staff-made list ids in the second, and
                    // each call leaves the other argument null.
                    val action = ListDetailDirections.showListDetail(relation.id, null, viewModel.path)
                    findNavController().navigate(action)
                }
                is PeopleRelation -> findNavController().navigate(R.id.search_people, bundleOf("person_id" to relation.id, "person_name" to relation.name))
                is ResumeMoreRelation -> {
                    val action = FenbeViaNavDirections.actionGlobalFenbeViaPage("video", FenbeViaType.RESUME, FenbeViaPageType.PLAY)
                    findNavController().navigate(action)
                }
                is NewArrivalListRelation -> {
                    // Navigates through a fixed in-app deeplink instead of a generated direction.
                    val parsedDeeplink = Uri.parse("nav://arrivals/latest")
                    findNavController().navigate(parsedDeeplink)
                }
                is UrlRelation -> requireContext().safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(relation.url)))
                is ZendeskRelation -> zendeskHelper.showZendeskPage(requireContext(), relation.redirectTarget)
                is WebviewRelation -> {
                    // The relation url is a path appended to WEB_DOMAIN, and a missing title is
                    // passed as an empty string.
                    FragmentTaskLauncher.with(requireContext(), FragmentTask.WEBVIEW)
                        .setBundle(WebViewArguments
                            .SchemeArgumentsBuilder().putUrl("${WPlayApplication.WEB_DOMAIN}${relation.url}", relation.title ?: "").build().bundle)
                        .start()
                }
                is PersonRelation -> Unit
                is ActionUrlRelation -> {
                    // Runs in the view lifecycle scope, so the work is cancelled if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        urlNavigator.navigate(requireActivity(), relation.url)
                    }
                }
                is UserRelation -> {
                    // Asks for confirmation before following. Only the positive button calls
                    // requestFollow, and a successful follow later refreshes the list through
                    // followCompleteEvent.
                    CommonDialog.Builder(requireContext()).title(getString(2132019000, relation.name))
                        .content(getString(2132018997, relation.name))
                        .cancelable(true).positiveText(getString(2132018999)).negativeText(getString(2132018998))
                        .onPositive { _, _ ->
                            viewModel.requestFollow(relation)
                        }
                        .onNegative { _, _ -> }
                        .build().show()
                }
                else -> {
                    // Every relation not matched above goes through checkPartyActionAvailable. Its
                    // callback plays only a PartyRelation, and it starts without a passcode; the
                    // passcode path runs through PartyPasscodeDialog instead.
                    viewModel.checkPartyActionAvailable(relation, viewLifecycleOwner.lifecycleScope) {
                        (relation as? PartyRelation)?.let { playParty(it.code, null) }
                    }
                }
            }
            viewModel.sendBrowseEvent(
                relation,
                rowInformation?.remyId,
                rowInformation?.remyNarration,
                rowInformation?.index ?: -1,
                cellInformation?.index ?: -1,
                cellInformation?.type.toString(),
                viewModel.filterType,
                rowInformation?.type,
                cellInformation?.adId ?: -1,
                cellInformation?.isSponsored ?: false
            )
        }

        // Single-argument click: it reports the filter click and then applies the same change as
        // the full onClick. Every other relation type is ignored.
        override fun onClick(relation: Relation) {
            if (relation is FilterRelation) {
                viewModel.sendFilterClick(relation)
                val filterType = relation.filter
                if (filterType != viewModel.filterType) {
                    scrollToTop()
                    viewModel.changeFilter(filterType)
                    binding!!.filterChipGroup.removeAllViews()
                }
            }
        }
    }

    /**
     * Forwards featuring-cell focus and play exposure to view-model analytics and performs no
     * navigation.
     */
    private val cellFocusListener = object : CellEventListener {
        override fun onFocus(rowInformation: RowInformation?, relation: Relation, cellInformation: CellInformation, reason: String?, focused: Boolean) {
            viewModel.sendFocusFeaturingCellEvent(
                cellInformation.index,
                relation.type,
                relation.relationId,
                rowInformation?.remyNarration,
                rowInformation?.type,
                reason,
                focused
            )
        }

        // exposureRatio is passed through unchanged, and a null cell type is sent as an empty
        // string.
        override fun onPlay(rowInformation: RowInformation?, relation: Relation, cellInformation: CellInformation, reason: String?, exposureRatio: Float) {
            viewModel.sendViewFeaturingCellEvent(
                cellInformation.index,
                cellInformation.type ?: "",
                relation.type,
                relation.relationId,
                rowInformation?.remyNarration,
                rowInformation?.type,
                reason,
                exposureRatio)
        }
    }
    /**
     * Both adapters are created once per fragment and appended after BrowseAdapter, which is why
     * onDestroyView detaches them before the view is dropped.
     */
    internal val footerAdapter = FooterAdapter()
    internal val cellAdapter = CellAdapter(relationClickListener)

    /**
     * Read from the isDoingDeepLinking argument in onCreate and reset in onViewCreated.
     */
    private var doingDeepLinking: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitionStartAnimation(2131429247)
        setStatusBarTransparent(requireActivity())
        // True only when the key is present and set to true; a missing bundle or key gives false.
        doingDeepLinking = arguments?.containsKey("isDoingDeepLinking") == true && arguments?.getBoolean("isDoingDeepLinking") == true
    }

    /**
     * Set to true by scrollToTop after it expands the top bar.
     */
    internal var appBarExpanded: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the binding and hosts the passcode dialog in a ComposeView. The dialog's first
        // callback plays the party with the entered passcode, and its second reports the party id
        // together with the page path.
        binding = FragmentBrowseBinding.inflate(inflater, container, false)
        viewModel.registerCellEventInformation()
        binding!!.dialogComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // lifetime of the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaltTheme {
                    PartyPasscodeDialog(
                        viewModel,
                        { code: PartyCode, passcode: Passcode -> playParty(code, passcode) },
                        { partyId: PartyId -> viewModel.sendOnViewPasscode(partyId, viewModel.path) }
                    )
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Flushes exposure analytics before teardown. It then detaches the long-lived footer and
        // cell adapters, so they are not left attached to a destroyed view, and clears both the
        // adapter and the binding.
        viewModel.sendCellExposedEvent()
        (binding!!.recyclerView.adapter as? ConcatAdapter)?.let {
            it.removeAdapter(footerAdapter)
            it.removeAdapter(cellAdapter)
        }
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Skips the banner refresh while a player covers the screen; a missing player accessor
        // counts as not covered.
        if (requireContext().findPlayerAccessor()?.isCovered != true) {
            viewModel.refreshEventBanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.topNavigationView.setState(TitleUpTopBarOther(getString(2132018455)))
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.topNavigationView.toolbar)

        // A new BrowseAdapter is built for each view. It receives the view model's
        // scrollStateHolder, which outlives this adapter.
        val adapter = BrowseAdapter(relationClickListener, viewModel.scrollStateHolder, viewModel::onCellExposed, cellFocusListener)
        adapter.registerErrorReportHandler(viewLifecycleOwner, viewModel)
        this.adapter = adapter
        // The order sets the layout: paged rows first, then the load-state footer, then the cell
        // adapter.
        val concatAdapter = ConcatAdapter(adapter, footerAdapter, cellAdapter)
        binding!!.recyclerView.let {
            it.adapter = concatAdapter
            it.setHasFixedSize(true)
            // With no item animator, submitted pages replace items without change animations.
            it.itemAnimator = null
            it.enforceSingleScrollDirection()
            concatAdapter.registerAdapterDataObserver(BrowseFragmentCallback(this))
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Stops the pull-to-refresh spinner once the refresh load is no longer Loading,
                // whether it succeeded or failed. The binding?. call skips emissions that arrive
                // after the view is gone.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh !is LoadState.Loading) {
                        binding?.swipeRefreshView?.isRefreshing = false
                    }
                }
            }
        }
        // The decoration reads the item count on each pass, and that count covers only
        // BrowseAdapter's items, not the footer or cell items.
        binding!!.recyclerView.addItemDecoration(BrowseItemDecoration { adapter.itemCount })
        // Pull-to-refresh bypasses the cache.
        binding!!.swipeRefreshView.setOnRefreshListener { viewModel.requestRefreshIgnoringCache() }
        // The list's bottom padding follows BottomPaddingState, so its last row scrolls above the mini player.
        BottomPaddingState.liveData.observe(viewLifecycleOwner) { paddingBottom ->
            binding!!.recyclerView.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom) }
        }

        if (doingDeepLinking) {
            doingDeepLinking = false
        }

        with(viewModel) {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, for
            // example after a filter change.
            browseItems.collectLatestWithLifecycleOwner(viewLifecycleOwner) { pagingData ->
                adapter.submitData(pagingData)
            }

            // This stream and the load-state collector above both drive the same refresh spinner.
            shouldShowPageLoading.observe(viewLifecycleOwner) { isLoading ->
                binding!!.swipeRefreshView.isRefreshing = isLoading
            }

            needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { error ->
                networkErrorHandlingController.handleErrorCase(requireActivity(), error)
            }

            // Only a successful follow refreshes the list; failures are ignored here.
            followCompleteEvent.collectWithLifecycleOwner(viewLifecycleOwner) { result ->
                result.onSuccess {
                    adapter.refresh()
                }
            }
        }

        // The tutorial guide is added as a child fragment inside contentContainer, so it follows
        // this fragment's lifecycle.
        if (viewModel.isFromTutorial()) {
            childFragmentManager.beginTransaction()
                .add(binding!!.contentContainer.id, TutorialGuideFragment.newInstance())
                .commit()
        }
        // Every SharedLiveData emission refreshes the event banner, whatever its value.
        SharedLiveData.liveData.observe(viewLifecycleOwner) {
            viewModel.refreshEventBanner()
        }
    }

    /**
     * Position and duration are sent only when a duration exists, and a missing position then
     * starts at zero. Example: a duration of 1500 s with no position gives PositionAndDuration(0
     * s, 1500 s), while no duration sends null. The season id takes precedence over the content
     * id.
     */
    internal suspend fun playVideo(relation: LastPlayRelation, rowInformation: RowInformation?) {
        val positionAndDuration = relation.duration?.let { duration ->
            PositionAndDuration(relation.position ?: 0.seconds, duration)
        }
        playerController.play(
            requireContext(),
            PlayRequest(
                contentCode = relation.seasonId ?: relation.id,
                contentType = relation.contentType,
                mappingSource = relation.mappingSource?.value,
                positionAndDuration = positionAndDuration,
                remyId = rowInformation?.remyId,
                sourcePath = viewModel.path
            )
        )
    }

    /**
     * Opens the webtoon viewer by content id and passes along the page path.
     */
    internal fun playWebtoon(relation: LastPlayRelation, path: String?) {
        requireActivity().startWebtoonViewer(relation.id, path)
    }

    /**
     * Called with null from the list and with the entered passcode from the dialog. The first
     * callback closes the passcode input.
     */
    internal fun playParty(partyCode: PartyCode, passcode: Passcode?) {
        partyNavigators.playParty(
            requireActivity(),
            partyCode,
            PagePath.BROWSE,
            { viewModel.closeInputPasscode() },
            // As on the other party lists, only "pass_required" marks the passcode wrong so the
            // passcode dialog asks again.
            { if (it.commonError?.symbol == "pass_required") viewModel.setWrongPasscode() },
            passcode = passcode?.value
        )
    }

    // Scrolls to the first featuring cell, or to the top when there is none.
    override fun scrollToTop() {
        // snapshot() holds only the items BrowseAdapter has already loaded, so a featuring row
        // that is not yet paged in is not found.
        val heroPosition = adapter.snapshot().items.indexOfFirst {
            it is BrowseUiItem.Row && it.row.cellType == CellLayout.FEATURING
        }
        // Example: a featuring row at index 2 scrolls the list to 2. With none, indexOfFirst
        // returns -1, and coerceAtLeast(0) turns that into 0.
        binding!!.recyclerView.smoothScrollToPosition(heroPosition.coerceAtLeast(0))
        // Also expands the top bar and records this in appBarExpanded.
        binding!!.topNavigationView.setExpanded(true)
        appBarExpanded = true
    }

    /**
     * Passes player coverage on to the rows; adapter must already be set, which happens in
     * onViewCreated.
     */
    override fun setCoveredByPlayer(covered: Boolean) {
        adapter.setCoveredByPlayer(covered)
    }
}
