package com.lorsatra.tv.episode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import app.contentdetail2.SortOrder
import app.focus.TvMaltTheme
import app.res3.HiltTvEpisodeSelectFragment
import app.ui.menu.CashNavigator
import com.lorsatra.wplay.tv.activity.TvPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.episode.sort.TvEpisodeSortDialog
import tvplayer.PlayerArgs

/**
 * TV season/episode selection. Its arguments (mappingSource, seasonCode, seriesCode, episodeCode,
 * seasons, referrer) come from TvContentDetailFragmentDirections and are read by
 * [TvEpisodeSelectViewModel] from its SavedStateHandle.
 */
@AndroidEntryPoint
class TvEpisodeSelectFragment : HiltTvEpisodeSelectFragment() {

    @Inject
    lateinit var appConfigProvider: AppConfig

    @Inject
    lateinit var salesNavigator: CashNavigator

    private val viewModel by viewModels<TvEpisodeSelectViewModel>()

    private fun onBackPress() {
        // popBackStack throws IllegalStateException when no NavController is attached. The
        // activity is then finished instead.
        try {
            findNavController().popBackStack()
        } catch (_: IllegalStateException) {
            requireActivity().finish()
        }
    }

    /**
     * Opens the TV player for an episode; the player reads its arguments from the bundle extra
     * keyed by the application id, the key TvContentDetailNavFragment reads its own from.
     */
    private fun play(episodeCode: String) {
        startActivity(
            Intent(requireContext(), TvPlayerActivity::class.java)
                .putExtra(appConfigProvider.applicationId + ".Bundle", PlayerArgs.create(episodeCode, null, null))
        )
    }

    /**
     * The sort button shows the current order and hands it on: the sort dialog offers the orders
     * with it marked, and the one chosen there sorts the episodes.
     */
    private fun showSortDialog(sortType: SortOrder) {
        TvEpisodeSortDialog.newInstance(SORT_REQUEST_KEY, sortType).show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.setFragmentResultListener(SORT_REQUEST_KEY, viewLifecycleOwner) { _, result ->
            viewModel.sortEpisode(result.getSerializable(TvEpisodeSortDialog.KEY_SELECTED_EPISODE_SORT) as SortOrder)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TvMaltTheme {
                    TvEpisodeSelectRoute(
                        viewModel = viewModel,
                        onBackPress = ::onBackPress,
                        onClickSort = ::showSortDialog,
                        onPlay = ::play,
                        onEpisodePurchase = { seasonId, selectedSale ->
                            // The season code goes in the content-code slot; the title stays
                            // empty and the page is not a pre-order.
                            salesNavigator.goToPurchaseContentPage(
                                requireContext(),
                                seasonId,
                                selectedSale.code,
                                "",
                                false,
                                "/content_detail/episode_list"
                            )
                        },
                    )
                }
            }
        }

    private companion object {
        const val SORT_REQUEST_KEY = "TvEpisodeSortDialog"
    }
}
