/*
 * Shows a content detail screen as a Compose navigation graph inside a fragment, and turns the
 * view model's user actions into work on the platform: dialogs, purchase and gift pages, login,
 * sharing, external apps and playback. onCreateView builds a NavHost with a detail route and a sub
 * page route, and passes this fragment's private methods to them as callbacks. Results come back
 * through onActivityResult for launched activities and through fragment result listeners set in
 * onViewCreated for child dialogs; several of these end in a view model refresh. Coroutines run in
 * the view lifecycle scope, and Rx share subscriptions sit in a disposable set cleared in
 * onDestroyView.
 */
package com.lorsatra.wplay.contentDetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.ui.common.BottomPaddingState.liveData
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.theme.MaltTheme
import app.login3.ActivityNavigator2
import app.login3.LoginNavigator
import app.party2.PartyMakeArgument
import app.billing.PaymentResult
import app.playback2.PlayerArguments
import app.player.lookup.findPlayerAccessor
import cast.ui.PlayerArgumentsFactory
import ads.playback.AdPlayer
import app.purchase2.PurchaseNavigator
import app.layout.ShareController
import theater.sales.TheaterSalesDetailDialogFragment
import app.scheme.Navigator
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.safeStartActivity
import webtoon.navigation.WebtoonViewerLauncher
import webtoon.navigation.isActivityResultWebtoonViewer
import app.injection.contentdetail.FragmentResultHandler
import app.injection.contentdetail.BaseContentDetailFragment

@AndroidEntryPoint
class ContentDetailFragment : BaseContentDetailFragment() {

    /**
     * Scoped to this fragment, so the detail route, the sub page route (as its event controller)
     * and every callback here share this one instance.
     */
    internal val viewModel: ContentDetailViewModel by viewModels()

    @Inject lateinit var partyNavigators: PartyNavigators

    @Inject lateinit var shareAppController: ShareController

    @Inject
    lateinit var salesNavigator: PurchaseNavigator

    @Inject lateinit var youtubeNavigator: ActivityNavigator2

    @Inject lateinit var urlNavigator: Navigator


    @Inject lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject lateinit var playerController: AdPlayer

    @Inject lateinit var sessionNavigator: LoginNavigator


    /**
     * Holds the share subscription; it is cleared, not disposed, so a recreated view can add to it
     * again.
     */
    private val disposables = CompositeDisposable()


    fun openWebtoonViewer(webtoonId: String) {
        val context = requireActivity()
        // The view model's remyId is passed through unchanged alongside the webtoon id.
        WebtoonViewerLauncher.startWebtoonViewer(context, webtoonId, viewModel.remyId)
    }

    fun playVideo(playerArguments: PlayerArguments) {
        // Launched in the view lifecycle scope, so playback is cancelled if the view is destroyed;
        // calling this with no view throws, because viewLifecycleOwner is only available while the
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            playerController.play(requireContext(), playerArguments)
        }
    }

    fun refreshPage() {
        viewModel.refreshPage()
    }

    private fun buyNowContent(buyNowContentInfo: BuyNowContent) {
        // The referrer carries the episode number from the same content so the dialog knows where
        // the purchase began.
        val referrer = BuyNowReferrer.ContentDetail(episodeNumber = buyNowContentInfo.episodeNumber)
        BuyNowDialogFragment.newInstance(
            buyNowContent = buyNowContentInfo,
            referrer = referrer
        ).show(childFragmentManager, "")
    }

    private fun gift(contentId: String, mappingSources: List<MappingSource>, purchaseRequestLink: String) {
        // PurchaseNavigator's names for (hasRedirection, isPreOrder, referrer) are isFromDetail,
        // isAutoPurchase and message; the third argument of the gift action is the title.
        salesNavigator.goToGiftContentPage(
            activity = requireActivity(),
            contentId = contentId,
            title = purchaseRequestLink,
            mappingSources = mappingSources,
            isFromDetail = !viewModel.isPreOrder,
            isAutoPurchase = viewModel.isPreOrder,
            message = "/content_detail"
        )
    }

    /**
     * Any URL carried by a relation goes through the scheme navigator; banner clicks and
     * notification clicks both end here.
     */
    private fun handleUrlRelation(relation: ActionUrlRelation) {
        viewLifecycleOwner.lifecycleScope.launch {
            urlNavigator.navigate(
                requireActivity(),
                relation.url
            )
        }
    }

    private fun login() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The route string is the referrer the login dialog receives, the same one used by
            // purchase, gift, party and theater calls.
            sessionNavigator.showLoginDialog(requireActivity(), "/content_detail")
        }
    }

    private fun onClickEventBannerCell(cell: EventBannerCell) {
        // Navigation is started before the click is reported to the view model, and both happen on
        // every click.
        handleUrlRelation(cell.relation)
        viewModel.sendClickEventBannerCell(cell)
    }

    /**
     * Tries to open the URI in an app registered for the custom scheme; only
     * ActivityNotFoundException is caught, and in that case the same address is opened as a web
     * page.
     */
    private fun openPedia(url: Uri) {
        try {
            val schemeUrl = url.run {
                buildUpon()
                    .scheme("filmnotes")
                    .build()
            }

            Intent(Intent.ACTION_VIEW, schemeUrl).apply {
                // NEW_TASK together with CLEAR_TASK starts the target in a fresh task, clearing
                // any activities already in that task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.let {
                startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            // Fall back to the web page when no app handles the scheme
            url.buildUpon().run {
                scheme("https")
                authority("filmnotes.example")
                path(url.schemeSpecificPart.removePrefix("//").substringBefore('?'))
                build()
            }.let {
                Intent(Intent.ACTION_VIEW, it)
            }.let {
                // safeStartActivity is used here so that a missing browser does not raise a second
                // error from inside the catch block.
                requireContext().safeStartActivity(it)
            }
        }
    }

    private fun playYoutube(youtubeUrl: String) {
        youtubeNavigator.navigate(requireActivity(), youtubeUrl)
    }

    private fun purchase(requestUrl: String, mappingSources: List<MappingSource>) {
        // isFromDetail and isAutoPurchase are always opposites, both taken from the view model's
        // pre-order flag.
        salesNavigator.goToPurchaseContentPage(
            activity = requireActivity(),
            contentId = requestUrl,
            mappingSources = mappingSources,
            isFromDetail = !viewModel.isPreOrder,
            isAutoPurchase = viewModel.isPreOrder,
            message = "/content_detail"
        )
    }

    private fun share() {
        // The ordered list of share apps is fetched first; the sheet opens only when it arrives
        // and the view model has a share model, otherwise nothing is shown.
        disposables += shareAppController.getOrderedShares(requireContext())
            .subscribe({
                // The ordered app ids become the share apps of the bottom sheet for this content.
                val shareModel = viewModel.getContentShareModel() ?: return@subscribe
                shareAppController.showAioShareBottomSheetDialog(childFragmentManager, shareModel, shareAppController.getCustomShareAppList(requireContext(), it, shareModel.shareAssets))
            }, { })
    }

    private fun showMakeParty(packet: PartyMakeArgument) {
        // A current episode is passed only when the packet has an episode code, and it is paired
        // with the content title.
        partyNavigators.showPartyMakeDialog(
            childFragmentManager = childFragmentManager,
            contentCode = packet.contentCode,
            hasEpisodes = packet.hasEpisodes,
            currentSec = packet.currentPositionSec,
            mappingSource = packet.mappingSource,
            currentEpisode = packet.episodeCode?.let { CurrentPlayingEpisode(it, packet.contentTitle) },
            contentTitle = packet.contentTitle,
            referrer = "/content_detail",
            contentType = packet.contentType
        )
    }

    private fun showTheaterSalesDetailDialog(salesCode: SalesCode) {
        TheaterSalesDetailDialogFragment.newInstance(salesCode, "/content_detail").show(childFragmentManager, "")
    }

    private fun subscribe() {
        // Unlike purchase and gift, the ticket page always gets isFromDetail false and takes no
        // content id.
        salesNavigator.goToPurchaseTicketPage(
            context = requireActivity(),
            isFromDetail = false,
            title = "/content_detail"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A return from the webtoon viewer refreshes the page and then falls through to the checks
        // below.
        if (isActivityResultWebtoonViewer(requestCode)) {
            viewModel.refreshPage()
        }
        // Request code 1301 is always consumed here: the result is parsed, the page refreshes only
        // on success, and the first theater sales dialog among the child fragments, if there is
        // one, also receives the result.
        if (requestCode == 1301) {
            val paymentResult = PaymentResult.makeResult(resultCode, data)
            if (paymentResult is PaymentResult.PaymentSuccess) {
                viewModel.refreshPage()
            }
            childFragmentManager.fragments
                .filterIsInstance<TheaterSalesDetailDialogFragment>()
                .firstOrNull()
                ?.handleBillingContentResult(paymentResult)
            return
        }
        // Only this request and result code pair is read; the returned content then plays right
        // away, as a webtoon or as video depending on its type, after the episode list is
        // refreshed.
        if (requestCode == 2000 && resultCode == 2101) {
            val result = data?.getParcelableExtra<BuyNowContent>("result")
            if (result != null) {
                viewModel.refreshEpisodes()
                if (result.contentType.isWebtoon) {
                    openWebtoonViewer(result.id)
                } else {
                    playVideo(
                        PlayerArgumentsFactory.createPlayerArguments(
                            contentCode = result.id,
                            contentType = result.contentType,
                            mappingSource = result.mappingSource
                        )
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves slide along the X axis and backward moves slide the other way, so enter
        // and exit share one direction and return and reenter the other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, not when the
            // fragment is, so it matches each recreated ComposeView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaltTheme {
                    val navController = rememberNavController()
                    // The shared bottom padding value is in pixels and starts at 0 until the
                    // LiveData emits.
                    val bottomPadding by liveData.asFlow().collectAsStateWithLifecycle(initialValue = 0)
                    // Keep the content clear of the bottom area whose height is published in pixels
                    val modifier = Modifier.padding(bottom = with(LocalDensity.current) { bottomPadding.toDp() })
                    NavHost(
                        navController = navController,
                        startDestination = ContentDetailRoute.ContentRouteWithParams.INSTANCE.route,
                        modifier = modifier
                    ) {
                        // The detail destination (ContentDetailNavKt) takes each action of the
                        // view model's side effects as one callback. Both graphs take the
                        // fragment's own controller for in-graph moves, while plain navigate and
                        // popBackStack calls go to this NavHost's controller.
                        contentDetail(
                                viewModel = viewModel,
                                navController = findNavController(),
                                onOpenSubPage = navController::navigate,
                                onClickEventBannerCell = ::onClickEventBannerCell,
                                onClickNotification = ::handleUrlRelation,
                                onLogin = ::login,
                                onSubScribe = ::subscribe,
                                onPurchase = ::purchase,
                                onGift = ::gift,
                                onBuyNowContent = ::buyNowContent,
                                onPlayYoutube = ::playYoutube,
                                onPlayVideo = ::playVideo,
                                onClickParty = ::showMakeParty,
                                onClickBundlePackage = ::showTheaterSalesDetailDialog,
                                onPlayWebtoon = ::openWebtoonViewer,
                                onOpenPedia = ::openPedia,
                                onShareContent = ::share,
                            )
                        // The sub page's close action pops this NavHost's back stack, which
                        // returns to the detail route.
                        contentDetailSubPage(
                            navController = findNavController(),
                            onOpenPedia = ::openPedia,
                            onClose = navController::popBackStack,
                            contentDetailEventController = viewModel,
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending share subscription so its callback cannot touch childFragmentManager
        // after the view is gone.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        val accessor = requireContext().findPlayerAccessor()
        // The event banner refreshes whenever no player accessor is found, or the one found
        // reports that it is not covered.
        if (accessor == null || !accessor.isCovered) {
            viewModel.refreshEventBanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener is tied to the view lifecycle, so it is set again for every new view; each
        // key gets its own FragmentResultHandler with a distinct index, 0 to 3.
        childFragmentManager.setFragmentResultListener(
            "PartyMakeDialog",
            viewLifecycleOwner,
            FragmentResultHandler(this, 0),
        )
        childFragmentManager.setFragmentResultListener(
            "BuyNowDialogFragment",
            viewLifecycleOwner,
            FragmentResultHandler(this, 1),
        )
        childFragmentManager.setFragmentResultListener(
            "share_event",
            viewLifecycleOwner,
            FragmentResultHandler(this, 2),
        )
        childFragmentManager.setFragmentResultListener(
            "TheaterSalesDetailDialogFragment",
            viewLifecycleOwner,
            FragmentResultHandler(this, 3),
        )

        // region flow
        viewModel.toastEventFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { messageRes ->
            Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
        }
        // Null values are filtered out, so only real errors reach the handler, which receives the
        // activity and the error.
        viewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { error ->
            networkErrorHandlingController.handleErrorCase(requireActivity(), error)
        }
        // Each non-null download exception makes the view model handle it against the current
        // activity; collection stops with the view lifecycle.
        viewModel.downloadExceptionStateFlow.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { (exception, retry) ->
            viewModel.handleDownloadException(requireActivity())
        }
        // endregion
    }
}
