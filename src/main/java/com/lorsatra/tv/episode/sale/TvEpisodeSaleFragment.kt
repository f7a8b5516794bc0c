/*
 * Hosts the Compose episode sale screen in a fragment and sends purchase clicks to the cash
 * purchase page. Screen and system back both go through one helper that pops the nav back stack,
 * or finishes the activity when nothing is beneath. When the purchase page returns success, the
 * fragment flags the previous back stack entry to refresh, then leaves.
 */
package com.lorsatra.tv.episode.sale

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.focus.TvMaltTheme
import app.injection.tvepisodesale.BaseTvEpisodeSaleFragment
import app.ui.menu.CashNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** TV 에피소드 판매 화면 구현체. */
@AndroidEntryPoint
class TvEpisodeSaleFragment : BaseTvEpisodeSaleFragment() {

    @Inject
    lateinit var salesNavigator: CashNavigator

    private val viewModel by viewModels<TvEpisodeSaleViewModel>()

    /**
     * Finishes the activity when this is the first destination, since there is nothing to pop back
     * to; otherwise returns to the previous destination.
     */
    private fun onBackPress() {
        val fragment = this
        if (fragment.findNavController().previousBackStackEntry == null) {
            fragment.requireActivity().finish()
        } else {
            fragment.findNavController().popBackStack()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2002 is the request code the purchase page opens with (CashNavigator.PURCHASE_CONTENT_PAGE); only a successful return
        // from that screen triggers the refresh and exit.
        if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            // The flag is written before navigating away so the previous entry's saved state holds
            // it when that screen shows again; with no previous entry the write is skipped and the
            // activity finishes.
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(
                    "shouldRefresh",
                    true
                )
            onBackPress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TvMaltTheme {
                    // Both purchase callbacks open the same page with this screen's path, which
                    // matches SaleTrackingEvent.EVENT_PATH; one passes the given sales codes, the
                    // other the single sale's code.
                    TvEpisodeSaleRoute(
                        viewModel = viewModel,
                        onBackPress = ::onBackPress,
                        onClickPurchase = { title, salesCodes ->
                            salesNavigator.goToPurchaseContentPage(
                                requireContext(), title, salesCodes, "", false, "/payment_tvod_episode_list"
                            )
                        },
                        onEpisodePurchase = { title, sales ->
                            salesNavigator.goToPurchaseContentPage(
                                requireContext(), title, sales.code, "", false, "/payment_tvod_episode_list"
                            )
                        }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view and hardware back
        // shares the helper.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            },
        )
    }
}
