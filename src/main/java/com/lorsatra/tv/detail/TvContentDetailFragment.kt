package com.lorsatra.tv.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.detail.HiltTvFragment
import app.detail.TvContentDetailActions
import app.detail.TvContentDetailRoute
import app.focus.TvMaltTheme
import app.login3.HomeRecommendationLauncher
import app.player2.ExoPlayerWrapper
import app.tv.rating.TvContentEvaluateDialog
import app.ui.menu.CashNavigator
import app.ui.menu.CertificationActionHandler
import app.ui.menu.CommentDialogLauncher
import app.ui.menu.LoginActionHandler
import app.ui.menu.ProfileMenuListener
import app.ui.menu.PurchaseActionHandler
import app.ui.menu.SeasonSelectAction
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.MappingSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theater2.TheaterEpicCell

/**
 * TV content detail. Its arguments (contentCode, referrer) come from nav_tv_content_graph and are
 * read by [TvContentDetailViewModel] from its SavedStateHandle; the menu actions go through
 * [TvContentDetailActions].
 */
@AndroidEntryPoint
class TvContentDetailFragment : HiltTvFragment() {

    @Inject
    lateinit var tvContentEvaluateNavigator: SeasonSelectAction

    @Inject
    lateinit var settingNavigator: ProfileMenuListener

    @Inject
    lateinit var playerNavigator: HomeRecommendationLauncher

    @Inject
    lateinit var tvSalesNavigator: CashNavigator

    @Inject
    lateinit var navigateContentCommentDialog: CommentDialogLauncher

    @Inject
    lateinit var exoPlayerWrapper: ExoPlayerWrapper

    @Inject
    lateinit var tvLoginNavigator: PurchaseActionHandler

    @Inject
    lateinit var tvSubscribeNavigator: CertificationActionHandler

    @Inject
    lateinit var groupMemberNavigator: LoginActionHandler

    val viewModel: TvContentDetailViewModel by viewModels()

    private val actions by lazy { TvContentDetailActions(this) }

    /**
     * Plays the selected episode of a series, else the content itself, from the chosen source.
     */
    private fun play(mappingSource: com.lorsatra.domain.content.entity.MappingSource) {
        viewModel.updateLastedFocusOnNavigate(InitFocus.Play)
        val state = viewModel.state.value
        playerNavigator.start(
            requireContext(),
            state.currentEpisodeCode ?: viewModel.contentCode,
            null,
            MappingSource().apply { this.mappingSource = mappingSource.value },
            false
        )
    }

    /**
     * A series goes to its episode sale screen; any other content opens the purchase page for the
     * chosen sale, as a pre-order when the sale is upcoming.
     */
    private fun purchase(purchaseType: PurchaseType, salesCode: SalesCode, isUpcoming: Boolean) {
        viewModel.updateLastedFocusOnNavigate(InitFocus.Purchase(purchaseType))
        val state = viewModel.state.value
        val seasonCode = state.seasonCode
        if (state.hasSeasonOrEpisodes && seasonCode != null) {
            findNavController().navigate(
                TvContentDetailFragmentDirections.actionTvContentDetailFragmentToTvEpisodeSaleFragment(
                    seasonCode,
                    MappingSource().apply { mappingSource = viewModel.playMappingSource.value },
                    purchaseType,
                    state.seasons.toTypedArray(),
                )
            )
        } else {
            tvSalesNavigator.goToPurchaseContentPage(
                requireContext(),
                state.headerInfo.title,
                salesCode,
                state.media.background.orEmpty(),
                isUpcoming,
                "/content_detail"
            )
        }
    }

    private fun navigateToDetail(position: Int, cell: TheaterEpicCell) {
        viewModel.updateLastedFocusOnNavigate(InitFocus.SimilarContent(position))
        // Navigates to the same detail destination with the cell's relation id as the new
        // content code.
        findNavController().navigate(
            R.id.tvContentDetailFragment,
            bundleOf("contentCode" to cell.relation.id, "referrer" to "/content_detail")
        )
    }

    /**
     * TvContentDetailNavFragment forwards its results here; a completed purchase (RESULT_OK) or
     * subscription (the plan page's -4) reloads the page, a screen backed out of (RESULT_CANCELED)
     * does not.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            viewModel.refreshTheaterRow()
            viewModel.refreshPage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TvMaltTheme {
                    TvContentDetailRoute(
                        backPress = { actions() },
                        rating = actions::openReview,
                        comment = actions::openComment,
                        play = ::play,
                        purchase = ::purchase,
                        episode = actions::openSeasonEpisode,
                        login = actions::openLogin,
                        subscribe = actions::openSubscription,
                        navigateToDetail = ::navigateToDetail,
                        exoPlayerWrapper = exoPlayerWrapper,
                        viewModel = viewModel,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The star's dialog (TvContentDetailActions.openReview) hands the new rating back here.
        childFragmentManager.setFragmentResultListener("request_rating", viewLifecycleOwner) { _, result ->
            viewModel.updateRating(result.getFloat(TvContentEvaluateDialog.KEY_RATING))
        }
        // TvEpisodeSaleFragment sets "shouldRefresh" on this entry after a successful purchase.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("shouldRefresh")
            ?.observe(viewLifecycleOwner) { shouldRefresh ->
                if (shouldRefresh == true) {
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("shouldRefresh", false)
                    viewModel.refreshTheaterRow()
                    viewModel.refreshPage()
                }
            }
    }
}
