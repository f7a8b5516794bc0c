/*
 * After a one-second wait, shows a try-again toast and reports a video ad error to the view model,
 * but only if the state is still the interstitial video ad state.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel.ViewState
import com.zenvitec.selberen.benefit.presentation.feed.R

import kotlinx.coroutines.delay

internal class OnResumeVideoAdErrorCoroutine(private val activity: ElreRexActivity) {
    suspend fun execute() {
        delay(1000)

        if (activity.viewModel.viewState.value is ViewState.ShowInterstitialVideoAd) {
            val errorMessage =
                activity.getString(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            activity.showToast(errorMessage, null)

            activity.viewModel.onVideoAdError()
        }
    }
}
